// Stand-in for the AppSync client runtime (not served by any registry): the call that
// AWSAppSyncClient hands out for a query or mutation.
package com.apollographql.apollo;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import javax.annotation.Nonnull;

public interface GraphQLCall<T> {

  /** Sends the operation; the answer reaches callback on a background thread. */
  void enqueue(@Nonnull Callback<T> callback);

  abstract class Callback<T> {
    public abstract void onResponse(@Nonnull Response<T> response);

    public abstract void onFailure(@Nonnull ApolloException e);
  }
}

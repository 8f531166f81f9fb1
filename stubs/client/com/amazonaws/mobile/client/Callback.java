// Stand-in for the sign-in service client (AWSMobileClient talks only to a sign-in service, which
// can not be had here); it asks the stand-in server in stubs/.
package com.amazonaws.mobile.client;

public interface Callback<R> {
  void onResult(R result);

  void onError(Exception e);
}

/*
 * Holds the arguments of a listing request. user_id, bucket_id and team_id are required, while
 * next_token is optional and wrapped in Apollo's Input. Builder.build() null-checks the three
 * required strings. marshaller() always writes those, but writes next_token only once the builder
 * setter has defined it.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class ListMyRequestsInput implements InputType {
  @Nonnull private final String user_id;

  @Nonnull private final String bucket_id;

  /**
   * Absent unless next_token() was called on the builder. Its value can be null even when it is
   * defined.
   */
  private final Input<String> next_token;

  @Nonnull private final String team_id;

  ListMyRequestsInput(@Nonnull String user_id, @Nonnull String bucket_id, Input<String> next_token,
      @Nonnull String team_id) {
    this.user_id = user_id;
    this.bucket_id = bucket_id;
    this.next_token = next_token;
    this.team_id = team_id;
  }

  @Nonnull
  public String user_id() {
    return this.user_id;
  }

  @Nonnull
  public String bucket_id() {
    return this.bucket_id;
  }

  /**
   * Gives null both for a token that was never set and for one set to null. The defined flag, read
   * only in marshal, tells them apart.
   */
  @Nullable
  public String next_token() {
    return this.next_token.value;
  }

  @Nonnull
  public String team_id() {
    return this.team_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("user_id", user_id);
        writer.writeString("bucket_id", bucket_id);
        // A builder whose next_token() was never called leaves next_token out of the payload.
        // Passing null to that setter instead sends an explicit null, because Input.fromNullable
        // marks it defined.
        if (next_token.defined) {
          writer.writeString("next_token", next_token.value);
        }
        writer.writeString("team_id", team_id);
      }
    };
  }

  public static final class Builder {
    @Nonnull private String user_id;

    @Nonnull private String bucket_id;

    private Input<String> next_token = Input.absent();

    @Nonnull private String team_id;

    Builder() {
    }

    public Builder user_id(@Nonnull String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder bucket_id(@Nonnull String bucket_id) {
      this.bucket_id = bucket_id;
      return this;
    }

    public Builder next_token(@Nullable String next_token) {
      this.next_token = Input.fromNullable(next_token);
      return this;
    }

    public Builder team_id(@Nonnull String team_id) {
      this.team_id = team_id;
      return this;
    }

    /**
     * next_token needs no check, since it starts as Input.absent() and the setter always replaces
     * it with a non-null Input.
     */
    public ListMyRequestsInput build() {
      Utils.checkNotNull(user_id, "user_id == null");
      Utils.checkNotNull(bucket_id, "bucket_id == null");
      Utils.checkNotNull(team_id, "team_id == null");
      return new ListMyRequestsInput(user_id, bucket_id, next_token, team_id);
    }
  }
}

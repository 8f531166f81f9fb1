/*
 * Holds the arguments of a listing request with two required strings, user_id and bucket_id, and
 * two optional ones, next_token and team_id, each kept in Apollo's Input. Unlike
 * ListMyRequestsInput, team_id is optional here. So build() checks only user_id and bucket_id, and
 * marshaller() omits either optional field that was never set.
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

public final class ListPendingRequestsInput implements InputType {
  @Nonnull private final String user_id;

  @Nonnull private final String bucket_id;

  private final Input<String> next_token;

  /**
   * Optional in this class: an unset team_id is left out of the payload rather than making build()
   * fail.
   */
  private final Input<String> team_id;

  ListPendingRequestsInput(@Nonnull String user_id, @Nonnull String bucket_id, Input<String> next_token,
      Input<String> team_id) {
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

  @Nullable
  public String next_token() {
    return this.next_token.value;
  }

  /**
   * Returns null whether team_id was never set or was set to null.
   */
  @Nullable
  public String team_id() {
    return this.team_id.value;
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
        if (next_token.defined) {
          writer.writeString("next_token", next_token.value);
        }
        // Written only when defined. Calling team_id(null) on the builder defines it with a null
        // value, so the key is sent as null instead of being omitted.
        if (team_id.defined) {
          writer.writeString("team_id", team_id.value);
        }
      }
    };
  }

  public static final class Builder {
    @Nonnull private String user_id;

    @Nonnull private String bucket_id;

    private Input<String> next_token = Input.absent();

    private Input<String> team_id = Input.absent();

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

    public Builder team_id(@Nullable String team_id) {
      this.team_id = Input.fromNullable(team_id);
      return this;
    }

    /**
     * Throws NullPointerException only for user_id or bucket_id, checked in that order. Both
     * optional fields start as Input.absent() and the setters never make them null.
     */
    public ListPendingRequestsInput build() {
      Utils.checkNotNull(user_id, "user_id == null");
      Utils.checkNotNull(bucket_id, "bucket_id == null");
      return new ListPendingRequestsInput(user_id, bucket_id, next_token, team_id);
    }
  }
}

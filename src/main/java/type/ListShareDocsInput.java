/*
 * Holds the arguments of a list-shared-documents request as an immutable GraphQL input object and
 * serializes them through Apollo's InputFieldWriter. Callers fill a Builder, whose build() rejects
 * a missing user, bucket or team id before calling the package-private constructor. The resulting
 * object's marshaller() later writes the three ids and writes the paging token only when it was
 * set.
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

public final class ListShareDocsInput implements InputType {
  private final @Nonnull String user_id;

  private final @Nonnull String bucket_id;

  private final @Nonnull String team_id;

  /**
   * Wraps the optional token so that marshalling can tell an unset value apart from one set to
   * null; see the defined check in marshal below.
   */
  private final Input<String> next_token;

  ListShareDocsInput(@Nonnull String user_id, @Nonnull String bucket_id, @Nonnull String team_id,
      Input<String> next_token) {
    this.user_id = user_id;
    this.bucket_id = bucket_id;
    this.team_id = team_id;
    this.next_token = next_token;
  }

  public @Nonnull String user_id() {
    return this.user_id;
  }

  public @Nonnull String bucket_id() {
    return this.bucket_id;
  }

  public @Nonnull String team_id() {
    return this.team_id;
  }

  /**
   * Returns null both when the token was never set and when it was set to null, so this getter
   * cannot tell those two cases apart.
   */
  public @Nullable String next_token() {
    return this.next_token.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("user_id", ListShareDocsInput.this.user_id);
        writer.writeString("bucket_id", ListShareDocsInput.this.bucket_id);
        writer.writeString("team_id", ListShareDocsInput.this.team_id);
        // An absent token is left out of the written object entirely, while a token set through
        // the builder with null is still defined and is written as a null value.
        if (ListShareDocsInput.this.next_token.defined) {
          writer.writeString("next_token", ListShareDocsInput.this.next_token.value);
        }
      }
    };
  }

  public static final class Builder {
    private @Nonnull String user_id;

    private @Nonnull String bucket_id;

    private @Nonnull String team_id;

    private Input<String> next_token = Input.absent();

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

    public Builder team_id(@Nonnull String team_id) {
      this.team_id = team_id;
      return this;
    }

    public Builder next_token(@Nullable String next_token) {
      this.next_token = Input.fromNullable(next_token);
      return this;
    }

    public ListShareDocsInput build() {
      Utils.checkNotNull(user_id, "user_id == null");
      Utils.checkNotNull(bucket_id, "bucket_id == null");
      Utils.checkNotNull(team_id, "team_id == null");
      return new ListShareDocsInput(user_id, bucket_id, team_id, next_token);
    }
  }
}

/*
 * Carries a team id and an optional paging token for a list-users request, built through a Builder
 * that rejects a null team id and written out by marshaller() with the token included only when it
 * was set.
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

public final class ListUsersInput implements InputType {
  private final @Nonnull String team_id;

  private final Input<String> next_token;

  ListUsersInput(@Nonnull String team_id, Input<String> next_token) {
    this.team_id = team_id;
    this.next_token = next_token;
  }

  public @Nonnull String team_id() {
    return this.team_id;
  }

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
        writer.writeString("team_id", ListUsersInput.this.team_id);
        if (ListUsersInput.this.next_token.defined) {
          writer.writeString("next_token", ListUsersInput.this.next_token.value);
        }
      }
    };
  }

  public static final class Builder {
    private @Nonnull String team_id;

    /**
     * Starts absent, so a builder that never calls next_token produces input without that key,
     * whereas calling next_token(null) makes it defined with a null value.
     */
    private Input<String> next_token = Input.absent();

    Builder() {
    }

    public Builder team_id(@Nonnull String team_id) {
      this.team_id = team_id;
      return this;
    }

    public Builder next_token(@Nullable String next_token) {
      this.next_token = Input.fromNullable(next_token);
      return this;
    }

    /**
     * Only the team id is checked here; the token needs no check because it defaults to absent
     * rather than null.
     */
    public ListUsersInput build() {
      Utils.checkNotNull(team_id, "team_id == null");
      return new ListUsersInput(team_id, next_token);
    }
  }
}

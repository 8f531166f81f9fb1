/*
 * Represents one recipient of a share request: a user id, that user's email address and the access
 * level granted. It is built through a Builder that requires all three values. Its marshaller()
 * writes it as a nested object inside ShareDocumentInput's shared_to_users list.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class SharedToUsers implements InputType {
  private final @Nonnull String user_id;

  private final @Nonnull String user_email_id;

  /**
   * Typed as AccessEnum so that only its declared constants can be set; serialization turns the
   * chosen constant into its name.
   */
  private final @Nonnull AccessEnum access;

  SharedToUsers(@Nonnull String user_id, @Nonnull String user_email_id,
      @Nonnull AccessEnum access) {
    this.user_id = user_id;
    this.user_email_id = user_email_id;
    this.access = access;
  }

  public @Nonnull String user_id() {
    return this.user_id;
  }

  public @Nonnull String user_email_id() {
    return this.user_email_id;
  }

  public @Nonnull AccessEnum access() {
    return this.access;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("user_id", SharedToUsers.this.user_id);
        writer.writeString("user_email_id", SharedToUsers.this.user_email_id);
        // Access goes out as the string from name(), so the GraphQL side receives the constant's
        // exact spelling.
        writer.writeString("access", SharedToUsers.this.access.name());
      }
    };
  }

  public static final class Builder {
    private @Nonnull String user_id;

    private @Nonnull String user_email_id;

    private @Nonnull AccessEnum access;

    Builder() {
    }

    public Builder user_id(@Nonnull String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder user_email_id(@Nonnull String user_email_id) {
      this.user_email_id = user_email_id;
      return this;
    }

    public Builder access(@Nonnull AccessEnum access) {
      this.access = access;
      return this;
    }

    /**
     * Rejects a builder that is missing any of the three values, naming the first missing one; the
     * checks run in the order user id, email, access.
     */
    public SharedToUsers build() {
      Utils.checkNotNull(user_id, "user_id == null");
      Utils.checkNotNull(user_email_id, "user_email_id == null");
      Utils.checkNotNull(access, "access == null");
      return new SharedToUsers(user_id, user_email_id, access);
    }
  }
}

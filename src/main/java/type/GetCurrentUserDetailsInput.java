package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * Input for looking up the signed-in user's details by email.
 */
public final class GetCurrentUserDetailsInput implements InputType {
  private final @Nonnull String user_email_id;

  GetCurrentUserDetailsInput(@Nonnull String user_email_id) {
    this.user_email_id = user_email_id;
  }

  public @Nonnull String user_email_id() {
    return this.user_email_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("user_email_id", user_email_id);
      }
    };
  }

  public static final class Builder {
    private @Nonnull String user_email_id;

    Builder() {
    }

    public Builder user_email_id(@Nonnull String user_email_id) {
      this.user_email_id = user_email_id;
      return this;
    }

    public GetCurrentUserDetailsInput build() {
      Utils.checkNotNull(user_email_id, "user_email_id == null");
      return new GetCurrentUserDetailsInput(user_email_id);
    }
  }
}

/*
 * Holds six required values for an Apollo GraphQL input: a creater_user_id, a user email, a
 * UserTypeEnum, a team_id, the logged device and its IP address. Values go onto a Builder, build()
 * rejects nulls, and marshaller() writes every field as a string. Both enums are sent by constant
 * name, so the two enum fields have no dedicated writer.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

// Type: InputType
public final class CreateUserInput implements InputType {
  private final @Nonnull String creater_user_id;

  private final @Nonnull String user_email_id;

  private final @Nonnull UserTypeEnum user_type;

  private final @Nonnull String team_id;

  private final @Nonnull LoggedDeviceEnum logged_device;

  private final @Nonnull String device_ip_address;

  /**
   * Package-private and unchecked; Builder.build() is where the non-null rule for all six
   * parameters is enforced.
   */
  CreateUserInput(@Nonnull String creater_user_id, @Nonnull String user_email_id, @Nonnull UserTypeEnum user_type, @Nonnull String team_id, @Nonnull LoggedDeviceEnum logged_device, @Nonnull String device_ip_address) {
    this.creater_user_id = creater_user_id;
    this.user_email_id = user_email_id;
    this.user_type = user_type;
    this.team_id = team_id;
    this.logged_device = logged_device;
    this.device_ip_address = device_ip_address;
  }

  public @Nonnull String creater_user_id() {
    return this.creater_user_id;
  }

  public @Nonnull String user_email_id() {
    return this.user_email_id;
  }

  public @Nonnull UserTypeEnum user_type() {
    return this.user_type;
  }

  public @Nonnull String team_id() {
    return this.team_id;
  }

  public @Nonnull LoggedDeviceEnum logged_device() {
    return this.logged_device;
  }

  public @Nonnull String device_ip_address() {
    return this.device_ip_address;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("creater_user_id", creater_user_id);
        writer.writeString("user_email_id", user_email_id);
        // user_type is written through writeString using name(), the same way as logged_device
        // below, so each enum value reaches the writer as its Java constant name.
        writer.writeString("user_type", user_type.name());
        writer.writeString("team_id", team_id);
        writer.writeString("logged_device", logged_device.name());
        writer.writeString("device_ip_address", device_ip_address);
      }
    };
  }

  /**
   * Mutable holder used only until build(); each setter overwrites its field and returns this, so
   * the last call for a field wins.
   */
  public static final class Builder {
    private @Nonnull String creater_user_id;

    private @Nonnull String user_email_id;

    private @Nonnull UserTypeEnum user_type;

    private @Nonnull String team_id;

    private @Nonnull LoggedDeviceEnum logged_device;

    private @Nonnull String device_ip_address;

    Builder() {
    }

    public Builder creater_user_id(@Nonnull String creater_user_id) {
      this.creater_user_id = creater_user_id;
      return this;
    }

    public Builder user_email_id(@Nonnull String user_email_id) {
      this.user_email_id = user_email_id;
      return this;
    }

    public Builder user_type(@Nonnull UserTypeEnum user_type) {
      this.user_type = user_type;
      return this;
    }

    public Builder team_id(@Nonnull String team_id) {
      this.team_id = team_id;
      return this;
    }

    public Builder logged_device(@Nonnull LoggedDeviceEnum logged_device) {
      this.logged_device = logged_device;
      return this;
    }

    public Builder device_ip_address(@Nonnull String device_ip_address) {
      this.device_ip_address = device_ip_address;
      return this;
    }

    /**
     * Checks all six fields in this order and stops at the first null; for example, omitting both
     * user_type and team_id reports user_type. Because nothing is cleared, calling build() again
     * creates a further instance with the same values.
     */
    public CreateUserInput build() {
      Utils.checkNotNull(creater_user_id, "creater_user_id == null");
      Utils.checkNotNull(user_email_id, "user_email_id == null");
      Utils.checkNotNull(user_type, "user_type == null");
      Utils.checkNotNull(team_id, "team_id == null");
      Utils.checkNotNull(logged_device, "logged_device == null");
      Utils.checkNotNull(device_ip_address, "device_ip_address == null");
      return new CreateUserInput(creater_user_id, user_email_id, user_type, team_id, logged_device, device_ip_address);
    }
  }
}

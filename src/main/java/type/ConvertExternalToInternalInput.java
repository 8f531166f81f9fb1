/*
 * Holds five required values for an Apollo GraphQL input: a user_id, a team_id, an
 * external_user_id, the logged device and that device's IP address. Values are set on a Builder,
 * build() refuses any that are null, and marshaller() writes all five as strings in declaration
 * order.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

// Type: InputType
public final class ConvertExternalToInternalInput implements InputType {
  private final @Nonnull String user_id;

  private final @Nonnull String team_id;

  private final @Nonnull String external_user_id;

  private final @Nonnull LoggedDeviceEnum logged_device;

  private final @Nonnull String device_ip_address;

  /**
   * Package-private and unchecked: the null checks exist only in Builder.build(), so code in this
   * package that calls the constructor directly skips them.
   */
  ConvertExternalToInternalInput(@Nonnull String user_id, @Nonnull String team_id, @Nonnull String external_user_id, @Nonnull LoggedDeviceEnum logged_device, @Nonnull String device_ip_address) {
    this.user_id = user_id;
    this.team_id = team_id;
    this.external_user_id = external_user_id;
    this.logged_device = logged_device;
    this.device_ip_address = device_ip_address;
  }

  public @Nonnull String user_id() {
    return this.user_id;
  }

  public @Nonnull String team_id() {
    return this.team_id;
  }

  public @Nonnull String external_user_id() {
    return this.external_user_id;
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
    // All five fields are required, so nothing is written conditionally; each marshal call emits
    // exactly five fields.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("user_id", user_id);
        writer.writeString("team_id", team_id);
        writer.writeString("external_user_id", external_user_id);
        // The enum is sent as its name() string, so renaming a LoggedDeviceEnum constant changes
        // the value that gets written.
        writer.writeString("logged_device", logged_device.name());
        writer.writeString("device_ip_address", device_ip_address);
      }
    };
  }

  /**
   * Each setter stores its argument and returns this; setters may be called in any order and more
   * than once, and the last value is kept.
   */
  public static final class Builder {
    private @Nonnull String user_id;

    private @Nonnull String team_id;

    private @Nonnull String external_user_id;

    private @Nonnull LoggedDeviceEnum logged_device;

    private @Nonnull String device_ip_address;

    Builder() {
    }

    public Builder user_id(@Nonnull String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder team_id(@Nonnull String team_id) {
      this.team_id = team_id;
      return this;
    }

    public Builder external_user_id(@Nonnull String external_user_id) {
      this.external_user_id = external_user_id;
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
     * Checks run in field order, so if user_id and external_user_id are both missing, the failure
     * reports user_id. All checks run before construction, so no partly filled instance is ever
     * created.
     */
    public ConvertExternalToInternalInput build() {
      Utils.checkNotNull(user_id, "user_id == null");
      Utils.checkNotNull(team_id, "team_id == null");
      Utils.checkNotNull(external_user_id, "external_user_id == null");
      Utils.checkNotNull(logged_device, "logged_device == null");
      Utils.checkNotNull(device_ip_address, "device_ip_address == null");
      return new ConvertExternalToInternalInput(user_id, team_id, external_user_id, logged_device, device_ip_address);
    }
  }
}

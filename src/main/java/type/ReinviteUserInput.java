/*
 * Bundles the five required values of a reinvite-user request into an immutable GraphQL input
 * object. A Builder collects them with chained setters, and build() checks each one for null in
 * declaration order before constructing, so the first missing field is named in the failure
 * message. marshaller() then writes every field as a string, the device enum included, in a fixed
 * order; nothing here is optional.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class ReinviteUserInput implements InputType {
  private final @Nonnull String user_id;

  private final @Nonnull String team_id;

  private final @Nonnull String creater_user_id;

  /**
   * Kept as the enum rather than as text, so only IOS or ANDROID can reach the writer.
   */
  private final @Nonnull LoggedDeviceEnum logged_device;

  private final @Nonnull String device_ip_address;

  ReinviteUserInput(@Nonnull String user_id, @Nonnull String team_id,
      @Nonnull String creater_user_id, @Nonnull LoggedDeviceEnum logged_device,
      @Nonnull String device_ip_address) {
    this.user_id = user_id;
    this.team_id = team_id;
    this.creater_user_id = creater_user_id;
    this.logged_device = logged_device;
    this.device_ip_address = device_ip_address;
  }

  public @Nonnull String user_id() {
    return this.user_id;
  }

  public @Nonnull String team_id() {
    return this.team_id;
  }

  public @Nonnull String creater_user_id() {
    return this.creater_user_id;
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
        writer.writeString("user_id", ReinviteUserInput.this.user_id);
        writer.writeString("team_id", ReinviteUserInput.this.team_id);
        writer.writeString("creater_user_id", ReinviteUserInput.this.creater_user_id);
        // The enum is sent by name(), so for example ANDROID goes out as the string "ANDROID", and
        // renaming a constant changes what is sent.
        writer.writeString("logged_device", ReinviteUserInput.this.logged_device.name());
        writer.writeString("device_ip_address", ReinviteUserInput.this.device_ip_address);
      }
    };
  }

  /**
   * Setters store whatever they are given, null included, and return the builder for chaining;
   * null is caught only when build() runs.
   */
  public static final class Builder {
    private @Nonnull String user_id;

    private @Nonnull String team_id;

    private @Nonnull String creater_user_id;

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

    public Builder creater_user_id(@Nonnull String creater_user_id) {
      this.creater_user_id = creater_user_id;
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
     * Calling build() again after changing a setter yields a separate object, since each call
     * passes the builder's current field values to a new constructor call.
     */
    public ReinviteUserInput build() {
      Utils.checkNotNull(user_id, "user_id == null");
      Utils.checkNotNull(team_id, "team_id == null");
      Utils.checkNotNull(creater_user_id, "creater_user_id == null");
      Utils.checkNotNull(logged_device, "logged_device == null");
      Utils.checkNotNull(device_ip_address, "device_ip_address == null");
      return new ReinviteUserInput(user_id, team_id, creater_user_id, logged_device,
          device_ip_address);
    }
  }
}

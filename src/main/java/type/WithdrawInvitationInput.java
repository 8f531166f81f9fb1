/*
 * Wraps a user id, a team id, a creator user id, a logged device and a device IP address in an
 * immutable Apollo GraphQL input object. The values are gathered on a mutable Builder, and build()
 * rejects any null before constructing the object. marshaller() turns the instance into five
 * string fields written through an InputFieldWriter.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class WithdrawInvitationInput implements InputType {
  private final @Nonnull String user_id;

  private final @Nonnull String team_id;

  private final @Nonnull String creater_user_id;

  private final @Nonnull LoggedDeviceEnum logged_device;

  private final @Nonnull String device_ip_address;

  /**
   * Package-private and unchecked; the null guarantees come only from Builder.build().
   */
  WithdrawInvitationInput(@Nonnull String user_id, @Nonnull String team_id,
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

  /**
   * Every call builds a new marshaller that reads this object's final fields, so the output never
   * varies for one instance.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("user_id", user_id);
        writer.writeString("team_id", team_id);
        // The key written here is spelled exactly as the field, "creater_user_id"; changing the
        // spelling changes the name the server receives.
        writer.writeString("creater_user_id", creater_user_id);
        // The enum goes out as its constant name from name(); the other four fields are written as
        // the Strings they hold.
        writer.writeString("logged_device", logged_device.name());
        writer.writeString("device_ip_address", device_ip_address);
      }
    };
  }

  /**
   * Mutable collector with chainable setters that do no validation. It can be reused after
   * build(), since each build() copies the current references into a new object.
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
     * Checks the fields in declaration order and fails at the first null, so a Builder missing
     * only creater_user_id reports "creater_user_id == null".
     */
    public WithdrawInvitationInput build() {
      Utils.checkNotNull(user_id, "user_id == null");
      Utils.checkNotNull(team_id, "team_id == null");
      Utils.checkNotNull(creater_user_id, "creater_user_id == null");
      Utils.checkNotNull(logged_device, "logged_device == null");
      Utils.checkNotNull(device_ip_address, "device_ip_address == null");
      return new WithdrawInvitationInput(user_id, team_id, creater_user_id, logged_device, device_ip_address);
    }
  }
}

/*
 * Carries an updater user id, a target user id, a user status, a team id, a logged device and a
 * device IP address as an immutable Apollo GraphQL input object. A Builder gathers the six values,
 * and build() stops on the first null before calling the package-private constructor. marshaller()
 * returns a callback that writes each value as a string under its input field name.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class UpdateUserAccessInput implements InputType {
  private final @Nonnull String updater_user_id;

  private final @Nonnull String user_id;

  private final @Nonnull UserStatus user_status;

  private final @Nonnull String team_id;

  private final @Nonnull LoggedDeviceEnum logged_device;

  private final @Nonnull String device_ip_address;

  /**
   * The two leading String parameters are easy to swap, since both are user ids of the same type;
   * build() passes updater_user_id first and user_id second.
   */
  UpdateUserAccessInput(@Nonnull String updater_user_id, @Nonnull String user_id,
      @Nonnull UserStatus user_status, @Nonnull String team_id,
      @Nonnull LoggedDeviceEnum logged_device, @Nonnull String device_ip_address) {
    this.updater_user_id = updater_user_id;
    this.user_id = user_id;
    this.user_status = user_status;
    this.team_id = team_id;
    this.logged_device = logged_device;
    this.device_ip_address = device_ip_address;
  }

  public @Nonnull String updater_user_id() {
    return this.updater_user_id;
  }

  public @Nonnull String user_id() {
    return this.user_id;
  }

  public @Nonnull UserStatus user_status() {
    return this.user_status;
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

  /**
   * Each call returns a new marshaller bound to this instance, writing its six fields to whatever
   * writer the Apollo runtime supplies.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("updater_user_id", updater_user_id);
        writer.writeString("user_id", user_id);
        // The status is written as its constant name. For example, UserStatus.INVITED becomes the
        // string "INVITED", and ACTIVE and INACTIVE map the same way.
        writer.writeString("user_status", user_status.name());
        writer.writeString("team_id", team_id);
        // The second enum, logged_device, is converted the same way through name().
        writer.writeString("logged_device", logged_device.name());
        writer.writeString("device_ip_address", device_ip_address);
      }
    };
  }

  /**
   * Setters only assign and return this Builder. A field can be set repeatedly, and only the last
   * value reaches build().
   */
  public static final class Builder {
    private @Nonnull String updater_user_id;

    private @Nonnull String user_id;

    private @Nonnull UserStatus user_status;

    private @Nonnull String team_id;

    private @Nonnull LoggedDeviceEnum logged_device;

    private @Nonnull String device_ip_address;

    Builder() {
    }

    public Builder updater_user_id(@Nonnull String updater_user_id) {
      this.updater_user_id = updater_user_id;
      return this;
    }

    public Builder user_id(@Nonnull String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * Accepts one of the three UserStatus constants, ACTIVE, INACTIVE or INVITED. A null is stored
     * as given and rejected later by build().
     */
    public Builder user_status(@Nonnull UserStatus user_status) {
      this.user_status = user_status;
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
     * Checks run from updater_user_id down to device_ip_address. If only user_status is missing,
     * the failure message is "user_status == null" and no object is created.
     */
    public UpdateUserAccessInput build() {
      Utils.checkNotNull(updater_user_id, "updater_user_id == null");
      Utils.checkNotNull(user_id, "user_id == null");
      Utils.checkNotNull(user_status, "user_status == null");
      Utils.checkNotNull(team_id, "team_id == null");
      Utils.checkNotNull(logged_device, "logged_device == null");
      Utils.checkNotNull(device_ip_address, "device_ip_address == null");
      return new UpdateUserAccessInput(updater_user_id, user_id, user_status, team_id, logged_device, device_ip_address);
    }
  }
}

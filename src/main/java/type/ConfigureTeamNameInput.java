/*
 * Holds the six values of a team-name input for an Apollo GraphQL call; subscribe_to_emails is
 * optional and the other five are required. A Builder collects them, build() rejects nulls among
 * the five required values, and marshaller() writes them out. The optional flag is wrapped in
 * Apollo's Input, so the marshaller can tell a value that was never supplied, which it leaves out,
 * from one that was supplied, which it writes even when it is null.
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

// Type: InputType
public final class ConfigureTeamNameInput implements InputType {
  private final @Nonnull String creater_user_id;

  private final @Nonnull String team_name;

  private final @Nonnull String team_id;

  /**
   * The wrapper itself is never null once built: the builder starts it as Input.absent(), and the
   * setter always replaces it with another wrapper.
   */
  private final Input<Boolean> subscribe_to_emails;

  private final @Nonnull LoggedDeviceEnum logged_device;

  private final @Nonnull String device_ip_address;

  ConfigureTeamNameInput(@Nonnull String creater_user_id, @Nonnull String team_name, @Nonnull String team_id, Input<Boolean> subscribe_to_emails, @Nonnull LoggedDeviceEnum logged_device, @Nonnull String device_ip_address) {
    this.creater_user_id = creater_user_id;
    this.team_name = team_name;
    this.team_id = team_id;
    this.subscribe_to_emails = subscribe_to_emails;
    this.logged_device = logged_device;
    this.device_ip_address = device_ip_address;
  }

  public @Nonnull String creater_user_id() {
    return this.creater_user_id;
  }

  public @Nonnull String team_name() {
    return this.team_name;
  }

  public @Nonnull String team_id() {
    return this.team_id;
  }

  /**
   * Returns the wrapped value, which is null both when the flag was never set and when it was set
   * to null; this accessor cannot tell those cases apart, and only the marshaller looks at
   * defined.
   */
  public @Nullable Boolean subscribe_to_emails() {
    return this.subscribe_to_emails.value;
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
        writer.writeString("team_name", team_name);
        writer.writeString("team_id", team_id);
        // Only a defined Input is written. Example: a builder that never calls subscribe_to_emails
        // produces five fields, while one that calls subscribe_to_emails(null) produces six, with
        // subscribe_to_emails written as null.
        if (subscribe_to_emails.defined) {
          writer.writeBoolean("subscribe_to_emails", subscribe_to_emails.value);
        }
        writer.writeString("logged_device", logged_device.name());
        writer.writeString("device_ip_address", device_ip_address);
      }
    };
  }

  public static final class Builder {
    private @Nonnull String creater_user_id;

    private @Nonnull String team_name;

    private @Nonnull String team_id;

    /**
     * With this absent default, the field is left out of the marshalled output unless the setter
     * runs.
     */
    private Input<Boolean> subscribe_to_emails = Input.absent();

    private @Nonnull LoggedDeviceEnum logged_device;

    private @Nonnull String device_ip_address;

    Builder() {
    }

    public Builder creater_user_id(@Nonnull String creater_user_id) {
      this.creater_user_id = creater_user_id;
      return this;
    }

    public Builder team_name(@Nonnull String team_name) {
      this.team_name = team_name;
      return this;
    }

    public Builder team_id(@Nonnull String team_id) {
      this.team_id = team_id;
      return this;
    }

    public Builder subscribe_to_emails(@Nullable Boolean subscribe_to_emails) {
      // fromNullable marks the Input as defined even for null, so passing null here differs from
      // not calling the setter at all.
      this.subscribe_to_emails = Input.fromNullable(subscribe_to_emails);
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
     * subscribe_to_emails is not checked, because its wrapper is never null and its value may be.
     * The other five are checked in this order, and the first null one fails the build.
     */
    public ConfigureTeamNameInput build() {
      Utils.checkNotNull(creater_user_id, "creater_user_id == null");
      Utils.checkNotNull(team_name, "team_name == null");
      Utils.checkNotNull(team_id, "team_id == null");
      Utils.checkNotNull(logged_device, "logged_device == null");
      Utils.checkNotNull(device_ip_address, "device_ip_address == null");
      return new ConfigureTeamNameInput(creater_user_id, team_name, team_id, subscribe_to_emails, logged_device, device_ip_address);
    }
  }
}

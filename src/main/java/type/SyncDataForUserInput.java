/*
 * Holds a user id, a bucket type, a team id, a logged device and a device IP address as an
 * immutable GraphQL input object for an Apollo request. Callers fill the mutable Builder, and its
 * build() rejects any field left null before calling the constructor. marshaller() then emits each
 * value as a string under its input field name.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class SyncDataForUserInput implements InputType {
  private final @Nonnull String user_id;

  private final @Nonnull BucketTypeEnum bucket_type;

  private final @Nonnull String team_id;

  private final @Nonnull LoggedDeviceEnum logged_device;

  private final @Nonnull String device_ip_address;

  /**
   * Package-private and without null checks of its own, so code outside this package can only
   * create instances through Builder.build(), which runs the checks first.
   */
  SyncDataForUserInput(@Nonnull String user_id, @Nonnull BucketTypeEnum bucket_type,
      @Nonnull String team_id, @Nonnull LoggedDeviceEnum logged_device,
      @Nonnull String device_ip_address) {
    this.user_id = user_id;
    this.bucket_type = bucket_type;
    this.team_id = team_id;
    this.logged_device = logged_device;
    this.device_ip_address = device_ip_address;
  }

  public @Nonnull String user_id() {
    return this.user_id;
  }

  public @Nonnull BucketTypeEnum bucket_type() {
    return this.bucket_type;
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
   * Returns a new marshaller on each call. It reads this object's final fields, so marshalling one
   * instance again writes the same values.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("user_id", user_id);
        // The enum is sent as its constant name from name(), so renaming a BucketTypeEnum constant
        // changes the string the server receives.
        writer.writeString("bucket_type", bucket_type.name());
        writer.writeString("team_id", team_id);
        writer.writeString("logged_device", logged_device.name());
        writer.writeString("device_ip_address", device_ip_address);
      }
    };
  }

  /**
   * Setters store their argument unchecked and return this same Builder for chaining, so setting a
   * field twice keeps only the last value.
   */
  public static final class Builder {
    private @Nonnull String user_id;

    private @Nonnull BucketTypeEnum bucket_type;

    private @Nonnull String team_id;

    private @Nonnull LoggedDeviceEnum logged_device;

    private @Nonnull String device_ip_address;

    Builder() {
    }

    public Builder user_id(@Nonnull String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder bucket_type(@Nonnull BucketTypeEnum bucket_type) {
      this.bucket_type = bucket_type;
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
     * The checks run in field order, so when several values are missing, the failure message names
     * the first one, user_id. The built object keeps its own references, so the Builder can be
     * changed and built again without affecting it.
     */
    public SyncDataForUserInput build() {
      Utils.checkNotNull(user_id, "user_id == null");
      Utils.checkNotNull(bucket_type, "bucket_type == null");
      Utils.checkNotNull(team_id, "team_id == null");
      Utils.checkNotNull(logged_device, "logged_device == null");
      Utils.checkNotNull(device_ip_address, "device_ip_address == null");
      return new SyncDataForUserInput(user_id, bucket_type, team_id, logged_device, device_ip_address);
    }
  }
}

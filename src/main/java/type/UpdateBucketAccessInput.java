/*
 * Packs a user id, a bucket status, a team id, a logged device and a device IP address into an
 * immutable Apollo GraphQL input object. A mutable Builder collects the values, and build()
 * refuses to create the object while any of them is null. The anonymous marshaller from
 * marshaller() writes every field as a string keyed by its input field name.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class UpdateBucketAccessInput implements InputType {
  private final @Nonnull String user_id;

  private final @Nonnull BucketTypeEnum bucket_status;

  private final @Nonnull String team_id;

  private final @Nonnull LoggedDeviceEnum logged_device;

  private final @Nonnull String device_ip_address;

  /**
   * Does no validation itself; only Builder.build(), which checks each argument for null first,
   * calls it from outside the package.
   */
  UpdateBucketAccessInput(@Nonnull String user_id, @Nonnull BucketTypeEnum bucket_status,
      @Nonnull String team_id, @Nonnull LoggedDeviceEnum logged_device,
      @Nonnull String device_ip_address) {
    this.user_id = user_id;
    this.bucket_status = bucket_status;
    this.team_id = team_id;
    this.logged_device = logged_device;
    this.device_ip_address = device_ip_address;
  }

  public @Nonnull String user_id() {
    return this.user_id;
  }

  public @Nonnull BucketTypeEnum bucket_status() {
    return this.bucket_status;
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
   * Each call creates a fresh marshaller that captures this instance, so it always writes the
   * values fixed at construction time.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("user_id", user_id);
        // bucket_status is typed BucketTypeEnum and is written as its constant name via name(),
        // not as an object.
        writer.writeString("bucket_status", bucket_status.name());
        writer.writeString("team_id", team_id);
        writer.writeString("logged_device", logged_device.name());
        writer.writeString("device_ip_address", device_ip_address);
      }
    };
  }

  /**
   * Nothing is checked while setting fields, so a null passed to a setter only shows up as a
   * failure when build() runs.
   */
  public static final class Builder {
    private @Nonnull String user_id;

    private @Nonnull BucketTypeEnum bucket_status;

    private @Nonnull String team_id;

    private @Nonnull LoggedDeviceEnum logged_device;

    private @Nonnull String device_ip_address;

    Builder() {
    }

    public Builder user_id(@Nonnull String user_id) {
      this.user_id = user_id;
      return this;
    }

    /**
     * Sets the status field, which is of type BucketTypeEnum. It overwrites any earlier value and
     * returns this Builder.
     */
    public Builder bucket_status(@Nonnull BucketTypeEnum bucket_status) {
      this.bucket_status = bucket_status;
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
     * Checks the fields in declaration order and stops at the first null. For example, if both
     * team_id and logged_device are unset, the message reports "team_id == null". Only when all
     * five are present does it construct the input.
     */
    public UpdateBucketAccessInput build() {
      Utils.checkNotNull(user_id, "user_id == null");
      Utils.checkNotNull(bucket_status, "bucket_status == null");
      Utils.checkNotNull(team_id, "team_id == null");
      Utils.checkNotNull(logged_device, "logged_device == null");
      Utils.checkNotNull(device_ip_address, "device_ip_address == null");
      return new UpdateBucketAccessInput(user_id, bucket_status, team_id, logged_device, device_ip_address);
    }
  }
}

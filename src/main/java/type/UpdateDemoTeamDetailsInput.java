/*
 * Collects a team id, a user id, a bucket name, a bucket region, a logged device and a device IP
 * address into an immutable Apollo GraphQL input object. The values are set on a mutable Builder,
 * whose build() checks all six for null before calling the package-private constructor. The
 * marshaller from marshaller() writes them in the order the fields are declared.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class UpdateDemoTeamDetailsInput implements InputType {
  private final @Nonnull String team_id;

  private final @Nonnull String user_id;

  private final @Nonnull String bucket_name;

  private final @Nonnull String bucket_region;

  private final @Nonnull LoggedDeviceEnum logged_device;

  private final @Nonnull String device_ip_address;

  /**
   * The argument order here, team_id first, matches the order of the build() call. Because all six
   * fields but one are Strings, swapping two String arguments would still compile.
   */
  UpdateDemoTeamDetailsInput(@Nonnull String team_id, @Nonnull String user_id,
      @Nonnull String bucket_name, @Nonnull String bucket_region,
      @Nonnull LoggedDeviceEnum logged_device, @Nonnull String device_ip_address) {
    this.team_id = team_id;
    this.user_id = user_id;
    this.bucket_name = bucket_name;
    this.bucket_region = bucket_region;
    this.logged_device = logged_device;
    this.device_ip_address = device_ip_address;
  }

  public @Nonnull String team_id() {
    return this.team_id;
  }

  public @Nonnull String user_id() {
    return this.user_id;
  }

  public @Nonnull String bucket_name() {
    return this.bucket_name;
  }

  public @Nonnull String bucket_region() {
    return this.bucket_region;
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
   * The marshaller is created anew per call and writes the six final fields of this instance
   * through the given writer.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Five fields are plain Strings passed through unchanged; the checks in build() ensure
        // none of them is null here.
        writer.writeString("team_id", team_id);
        writer.writeString("user_id", user_id);
        writer.writeString("bucket_name", bucket_name);
        writer.writeString("bucket_region", bucket_region);
        // logged_device is the only enum in this input and is sent as its constant name from
        // name().
        writer.writeString("logged_device", logged_device.name());
        writer.writeString("device_ip_address", device_ip_address);
      }
    };
  }

  /**
   * Mutable holder whose setters accept values without checks and return this Builder, so calls
   * can be chained in any order before build().
   */
  public static final class Builder {
    private @Nonnull String team_id;

    private @Nonnull String user_id;

    private @Nonnull String bucket_name;

    private @Nonnull String bucket_region;

    private @Nonnull LoggedDeviceEnum logged_device;

    private @Nonnull String device_ip_address;

    Builder() {
    }

    public Builder team_id(@Nonnull String team_id) {
      this.team_id = team_id;
      return this;
    }

    public Builder user_id(@Nonnull String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder bucket_name(@Nonnull String bucket_name) {
      this.bucket_name = bucket_name;
      return this;
    }

    public Builder bucket_region(@Nonnull String bucket_region) {
      this.bucket_region = bucket_region;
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
     * Validates all six fields in declaration order, beginning with team_id, and fails on the
     * first null it meets. The Strings are checked only for null, so an empty bucket_name or
     * bucket_region passes through to the constructed input.
     */
    public UpdateDemoTeamDetailsInput build() {
      Utils.checkNotNull(team_id, "team_id == null");
      Utils.checkNotNull(user_id, "user_id == null");
      Utils.checkNotNull(bucket_name, "bucket_name == null");
      Utils.checkNotNull(bucket_region, "bucket_region == null");
      Utils.checkNotNull(logged_device, "logged_device == null");
      Utils.checkNotNull(device_ip_address, "device_ip_address == null");
      return new UpdateDemoTeamDetailsInput(team_id, user_id, bucket_name, bucket_region, logged_device, device_ip_address);
    }
  }
}

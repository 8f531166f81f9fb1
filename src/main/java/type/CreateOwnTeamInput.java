/*
 * Holds six required values for an Apollo GraphQL input: a user email, a team name, a demo bucket
 * name and region, the logged device and its IP address. A Builder collects the values through
 * chained setters, build() verifies that none is null, and the instance exposes them through
 * accessors and a marshaller. The marshaller writes all six as string fields in declaration order,
 * converting the enum to its constant name.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

// Type: InputType
public final class CreateOwnTeamInput implements InputType {
  private final @Nonnull String user_email_id;

  private final @Nonnull String team_name;

  /**
   * The bucket name and region are separate plain strings; nothing here checks their format or
   * that they belong together, only that they are non-null.
   */
  private final @Nonnull String demo_bucket_name;

  private final @Nonnull String demo_bucket_region;

  private final @Nonnull LoggedDeviceEnum logged_device;

  private final @Nonnull String device_ip_address;

  /**
   * Package-private and only assigns; callers outside the package must use builder(), whose
   * build() performs the null checks first.
   */
  CreateOwnTeamInput(@Nonnull String user_email_id, @Nonnull String team_name, @Nonnull String demo_bucket_name, @Nonnull String demo_bucket_region, @Nonnull LoggedDeviceEnum logged_device, @Nonnull String device_ip_address) {
    this.user_email_id = user_email_id;
    this.team_name = team_name;
    this.demo_bucket_name = demo_bucket_name;
    this.demo_bucket_region = demo_bucket_region;
    this.logged_device = logged_device;
    this.device_ip_address = device_ip_address;
  }

  public @Nonnull String user_email_id() {
    return this.user_email_id;
  }

  public @Nonnull String team_name() {
    return this.team_name;
  }

  public @Nonnull String demo_bucket_name() {
    return this.demo_bucket_name;
  }

  public @Nonnull String demo_bucket_region() {
    return this.demo_bucket_region;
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
    // Reads the final fields of the enclosing instance each time marshal runs; all six writes are
    // unconditional, so the output always has six fields.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("user_email_id", user_email_id);
        writer.writeString("team_name", team_name);
        writer.writeString("demo_bucket_name", demo_bucket_name);
        writer.writeString("demo_bucket_region", demo_bucket_region);
        // name() yields the Java constant name, so the written string follows the enum's declared
        // constants rather than any toString() override.
        writer.writeString("logged_device", logged_device.name());
        writer.writeString("device_ip_address", device_ip_address);
      }
    };
  }

  /**
   * Starts with every field null; a setter that is never called leaves its field null, which
   * build() then rejects.
   */
  public static final class Builder {
    private @Nonnull String user_email_id;

    private @Nonnull String team_name;

    private @Nonnull String demo_bucket_name;

    private @Nonnull String demo_bucket_region;

    private @Nonnull LoggedDeviceEnum logged_device;

    private @Nonnull String device_ip_address;

    Builder() {
    }

    public Builder user_email_id(@Nonnull String user_email_id) {
      this.user_email_id = user_email_id;
      return this;
    }

    public Builder team_name(@Nonnull String team_name) {
      this.team_name = team_name;
      return this;
    }

    public Builder demo_bucket_name(@Nonnull String demo_bucket_name) {
      this.demo_bucket_name = demo_bucket_name;
      return this;
    }

    public Builder demo_bucket_region(@Nonnull String demo_bucket_region) {
      this.demo_bucket_region = demo_bucket_region;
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
     * Verifies the six fields in this order and throws at the first null. For example, a builder
     * given everything except demo_bucket_region and device_ip_address fails naming
     * demo_bucket_region. The builder keeps its values, so a second build() yields another equal
     * instance.
     */
    public CreateOwnTeamInput build() {
      Utils.checkNotNull(user_email_id, "user_email_id == null");
      Utils.checkNotNull(team_name, "team_name == null");
      Utils.checkNotNull(demo_bucket_name, "demo_bucket_name == null");
      Utils.checkNotNull(demo_bucket_region, "demo_bucket_region == null");
      Utils.checkNotNull(logged_device, "logged_device == null");
      Utils.checkNotNull(device_ip_address, "device_ip_address == null");
      return new CreateOwnTeamInput(user_email_id, team_name, demo_bucket_name, demo_bucket_region, logged_device, device_ip_address);
    }
  }
}

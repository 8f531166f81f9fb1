/*
 * Holds the nine values of one Apollo GraphQL input object and turns them into named request
 * fields: seven strings, one LoggedDeviceEnum and one boolean. Callers fill a Builder through
 * chained setters, and build() rejects any missing reference value before creating the instance.
 * The instance exposes its final fields through accessors and through marshaller(). Each marshal
 * call writes all nine fields in declaration order, with the enum sent as its constant name.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

// Type: InputType
public final class ConfigureBucketInput implements InputType {
  private final @Nonnull String creater_user_id;

  private final @Nonnull String cloud_provider;

  /**
   * Primitive, so it can never be null; unlike the other eight fields it has no null check in
   * build() and is always written.
   */
  private final boolean is_encrypt;

  private final @Nonnull String bucket_name;

  private final @Nonnull String access_key;

  private final @Nonnull String secret_access_key;

  private final @Nonnull String team_id;

  private final @Nonnull LoggedDeviceEnum logged_device;

  private final @Nonnull String device_ip_address;

  /**
   * Package-private and assigns without checking, so the null checks in Builder.build() are the
   * only gate on these values for callers that go through builder().
   */
  ConfigureBucketInput(@Nonnull String creater_user_id, @Nonnull String cloud_provider, boolean is_encrypt, @Nonnull String bucket_name, @Nonnull String access_key, @Nonnull String secret_access_key, @Nonnull String team_id, @Nonnull LoggedDeviceEnum logged_device, @Nonnull String device_ip_address) {
    this.creater_user_id = creater_user_id;
    this.cloud_provider = cloud_provider;
    this.is_encrypt = is_encrypt;
    this.bucket_name = bucket_name;
    this.access_key = access_key;
    this.secret_access_key = secret_access_key;
    this.team_id = team_id;
    this.logged_device = logged_device;
    this.device_ip_address = device_ip_address;
  }

  public @Nonnull String creater_user_id() {
    return this.creater_user_id;
  }

  public @Nonnull String cloud_provider() {
    return this.cloud_provider;
  }

  public boolean is_encrypt() {
    return this.is_encrypt;
  }

  public @Nonnull String bucket_name() {
    return this.bucket_name;
  }

  public @Nonnull String access_key() {
    return this.access_key;
  }

  public @Nonnull String secret_access_key() {
    return this.secret_access_key;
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
    // The anonymous marshaller reads the enclosing instance's final fields when marshal runs, so
    // repeated marshal calls write the same values each time.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("creater_user_id", creater_user_id);
        writer.writeString("cloud_provider", cloud_provider);
        writer.writeBoolean("is_encrypt", is_encrypt);
        writer.writeString("bucket_name", bucket_name);
        writer.writeString("access_key", access_key);
        writer.writeString("secret_access_key", secret_access_key);
        writer.writeString("team_id", team_id);
        // The enum goes out as the string returned by name(), its Java constant name, so an
        // overridden toString() would not change what is sent.
        writer.writeString("logged_device", logged_device.name());
        writer.writeString("device_ip_address", device_ip_address);
      }
    };
  }

  /**
   * Holds values between setter calls; each setter overwrites the previous value and returns this,
   * so calls chain, can come in any order and may repeat, with the last call winning.
   */
  public static final class Builder {
    private @Nonnull String creater_user_id;

    private @Nonnull String cloud_provider;

    /**
     * Stays false when is_encrypt(...) is never called, and build() passes that default through
     * without complaint.
     */
    private boolean is_encrypt;

    private @Nonnull String bucket_name;

    private @Nonnull String access_key;

    private @Nonnull String secret_access_key;

    private @Nonnull String team_id;

    private @Nonnull LoggedDeviceEnum logged_device;

    private @Nonnull String device_ip_address;

    Builder() {
    }

    public Builder creater_user_id(@Nonnull String creater_user_id) {
      this.creater_user_id = creater_user_id;
      return this;
    }

    public Builder cloud_provider(@Nonnull String cloud_provider) {
      this.cloud_provider = cloud_provider;
      return this;
    }

    public Builder is_encrypt(boolean is_encrypt) {
      this.is_encrypt = is_encrypt;
      return this;
    }

    public Builder bucket_name(@Nonnull String bucket_name) {
      this.bucket_name = bucket_name;
      return this;
    }

    public Builder access_key(@Nonnull String access_key) {
      this.access_key = access_key;
      return this;
    }

    public Builder secret_access_key(@Nonnull String secret_access_key) {
      this.secret_access_key = secret_access_key;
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
     * Checks the eight reference fields in this order and stops at the first null, so a builder
     * missing both bucket_name and team_id fails reporting bucket_name. Nothing is reset
     * afterwards, so the same builder can build again and give a new instance with the same
     * values.
     */
    public ConfigureBucketInput build() {
      Utils.checkNotNull(creater_user_id, "creater_user_id == null");
      Utils.checkNotNull(cloud_provider, "cloud_provider == null");
      Utils.checkNotNull(bucket_name, "bucket_name == null");
      Utils.checkNotNull(access_key, "access_key == null");
      Utils.checkNotNull(secret_access_key, "secret_access_key == null");
      Utils.checkNotNull(team_id, "team_id == null");
      Utils.checkNotNull(logged_device, "logged_device == null");
      Utils.checkNotNull(device_ip_address, "device_ip_address == null");
      return new ConfigureBucketInput(creater_user_id, cloud_provider, is_encrypt, bucket_name, access_key, secret_access_key, team_id, logged_device, device_ip_address);
    }
  }
}

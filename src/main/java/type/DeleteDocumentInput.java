/*
 * Carries the seven required values of a delete-document request and turns them into named GraphQL
 * input fields for an Apollo call. Callers fill a Builder. Its build() rejects any value left
 * unset before calling the package-private constructor, so every built instance holds only
 * non-null fields. marshaller() later writes those fields by name: strings as they are, and the
 * two enums by their constant names.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class DeleteDocumentInput implements InputType {
  @Nonnull private final String user_id;

  @Nonnull private final String key;

  @Nonnull private final String bucket_id;

  @Nonnull private final String team_id;

  @Nonnull private final LoggedDeviceEnum logged_device;

  @Nonnull private final String device_ip_address;

  @Nonnull private final DocTypeEnum doc_type;

  /**
   * Package-private, so outside the package construction goes through Builder.build(), which
   * null-checks every argument. This constructor checks nothing itself.
   */
  DeleteDocumentInput(@Nonnull String user_id, @Nonnull String key, @Nonnull String bucket_id, @Nonnull String team_id, @Nonnull LoggedDeviceEnum logged_device, @Nonnull String device_ip_address, @Nonnull DocTypeEnum doc_type) {
    this.user_id = user_id;
    this.key = key;
    this.bucket_id = bucket_id;
    this.team_id = team_id;
    this.logged_device = logged_device;
    this.device_ip_address = device_ip_address;
    this.doc_type = doc_type;
  }

  @Nonnull
  public String user_id() {
    return this.user_id;
  }

  @Nonnull
  public String key() {
    return this.key;
  }

  @Nonnull
  public String bucket_id() {
    return this.bucket_id;
  }

  @Nonnull
  public String team_id() {
    return this.team_id;
  }

  @Nonnull
  public LoggedDeviceEnum logged_device() {
    return this.logged_device;
  }

  @Nonnull
  public String device_ip_address() {
    return this.device_ip_address;
  }

  @Nonnull
  public DocTypeEnum doc_type() {
    return this.doc_type;
  }

  /**
   * Returns a fresh Builder with every field null. Each setter must be called before build(), or
   * build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("user_id", user_id);
        // The wire name here is "Key" with a capital K, while the accessor is key(). The writer
        // emits this string as the field name exactly, so any change must keep this spelling.
        writer.writeString("Key", key);
        writer.writeString("bucket_id", bucket_id);
        writer.writeString("team_id", team_id);
        // Enums go out as their constant names, so renaming a LoggedDeviceEnum or DocTypeEnum
        // constant changes the value sent. For example, DocTypeEnum.FOLDER is written as "FOLDER".
        writer.writeString("logged_device", logged_device.name());
        writer.writeString("device_ip_address", device_ip_address);
        writer.writeString("doc_type", doc_type.name());
      }
    };
  }

  public static final class Builder {
    @Nonnull private String user_id;

    @Nonnull private String key;

    @Nonnull private String bucket_id;

    @Nonnull private String team_id;

    @Nonnull private LoggedDeviceEnum logged_device;

    @Nonnull private String device_ip_address;

    @Nonnull private DocTypeEnum doc_type;

    Builder() {
    }

    public Builder user_id(@Nonnull String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder key(@Nonnull String key) {
      this.key = key;
      return this;
    }

    public Builder bucket_id(@Nonnull String bucket_id) {
      this.bucket_id = bucket_id;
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

    public Builder doc_type(@Nonnull DocTypeEnum doc_type) {
      this.doc_type = doc_type;
      return this;
    }

    /**
     * Checks fields in declaration order and throws NullPointerException naming the first missing
     * one. For example, a builder with only user_id set fails with "key == null". The builder is
     * not reset, so it can build again.
     */
    public DeleteDocumentInput build() {
      Utils.checkNotNull(user_id, "user_id == null");
      Utils.checkNotNull(key, "key == null");
      Utils.checkNotNull(bucket_id, "bucket_id == null");
      Utils.checkNotNull(team_id, "team_id == null");
      Utils.checkNotNull(logged_device, "logged_device == null");
      Utils.checkNotNull(device_ip_address, "device_ip_address == null");
      Utils.checkNotNull(doc_type, "doc_type == null");
      return new DeleteDocumentInput(user_id, key, bucket_id, team_id, logged_device, device_ip_address, doc_type);
    }
  }
}

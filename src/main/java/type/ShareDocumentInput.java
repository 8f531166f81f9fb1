/*
 * Assembles a document-sharing request as an immutable GraphQL input object: who shares, from
 * which bucket, to which registered users and which external email addresses, which documents, in
 * which team, and from which device and IP address. A Builder gathers the eight required values,
 * and build() null-checks each one before construction. marshaller() writes the scalar fields as
 * strings and the three lists through ListWriter callbacks. The two object lists delegate to each
 * element's own marshaller, so a SharedToUsers or ShareDocDetailsInput item is written as a nested
 * object inside this one.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;

public final class ShareDocumentInput implements InputType {
  private final @Nonnull String shared_by_user_id;

  private final @Nonnull String bucket_id;

  /**
   * Each element supplies its own marshaller, so changing the fields of SharedToUsers changes what
   * appears inside this list without touching this class.
   */
  private final @Nonnull List<SharedToUsers> shared_to_users;

  /**
   * Plain strings written one by one, kept separate from shared_to_users, so recipients given only
   * by address travel apart from those given with a user id and an access level.
   */
  private final @Nonnull List<String> shared_to_exernal_users_email;

  private final @Nonnull List<ShareDocDetailsInput> share_doc_details;

  private final @Nonnull String team_id;

  private final @Nonnull LoggedDeviceEnum logged_device;

  private final @Nonnull String device_ip_address;

  /**
   * Stores each list reference as passed, without copying, so a caller who keeps mutating a list
   * after build() changes this object too.
   */
  ShareDocumentInput(@Nonnull String shared_by_user_id, @Nonnull String bucket_id,
      @Nonnull List<SharedToUsers> shared_to_users,
      @Nonnull List<String> shared_to_exernal_users_email,
      @Nonnull List<ShareDocDetailsInput> share_doc_details, @Nonnull String team_id,
      @Nonnull LoggedDeviceEnum logged_device, @Nonnull String device_ip_address) {
    this.shared_by_user_id = shared_by_user_id;
    this.bucket_id = bucket_id;
    this.shared_to_users = shared_to_users;
    this.shared_to_exernal_users_email = shared_to_exernal_users_email;
    this.share_doc_details = share_doc_details;
    this.team_id = team_id;
    this.logged_device = logged_device;
    this.device_ip_address = device_ip_address;
  }

  public @Nonnull String shared_by_user_id() {
    return this.shared_by_user_id;
  }

  public @Nonnull String bucket_id() {
    return this.bucket_id;
  }

  public @Nonnull List<SharedToUsers> shared_to_users() {
    return this.shared_to_users;
  }

  public @Nonnull List<String> shared_to_exernal_users_email() {
    return this.shared_to_exernal_users_email;
  }

  public @Nonnull List<ShareDocDetailsInput> share_doc_details() {
    return this.share_doc_details;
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
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("shared_by_user_id", ShareDocumentInput.this.shared_by_user_id);
        writer.writeString("bucket_id", ShareDocumentInput.this.bucket_id);
        // Among the lists, shared_to_users is written first, then the external emails, then the
        // document details; the fields are emitted in this fixed order on every call.
        writer.writeList("shared_to_users", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // For two recipients the callback writes two nested objects, each with user_id,
            // user_email_id and access, in the list's iteration order.
            for (SharedToUsers $item : ShareDocumentInput.this.shared_to_users) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeList("shared_to_exernal_users_email", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : ShareDocumentInput.this.shared_to_exernal_users_email) {
              listItemWriter.writeString($item);
            }
          }
        });
        writer.writeList("share_doc_details", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            // Each document detail becomes a nested object, and its optional original size is
            // included only if that element set it.
            for (ShareDocDetailsInput $item : ShareDocumentInput.this.share_doc_details) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeString("team_id", ShareDocumentInput.this.team_id);
        // The device enum travels as its constant name, the same way ReinviteUserInput sends it.
        writer.writeString("logged_device", ShareDocumentInput.this.logged_device.name());
        writer.writeString("device_ip_address", ShareDocumentInput.this.device_ip_address);
      }
    };
  }

  /**
   * Every field starts null, so leaving out any setter makes build() fail; the setters themselves
   * accept and store null without complaint.
   */
  public static final class Builder {
    private @Nonnull String shared_by_user_id;

    private @Nonnull String bucket_id;

    private @Nonnull List<SharedToUsers> shared_to_users;

    private @Nonnull List<String> shared_to_exernal_users_email;

    private @Nonnull List<ShareDocDetailsInput> share_doc_details;

    private @Nonnull String team_id;

    private @Nonnull LoggedDeviceEnum logged_device;

    private @Nonnull String device_ip_address;

    Builder() {
    }

    public Builder shared_by_user_id(@Nonnull String shared_by_user_id) {
      this.shared_by_user_id = shared_by_user_id;
      return this;
    }

    public Builder bucket_id(@Nonnull String bucket_id) {
      this.bucket_id = bucket_id;
      return this;
    }

    public Builder shared_to_users(@Nonnull List<SharedToUsers> shared_to_users) {
      this.shared_to_users = shared_to_users;
      return this;
    }

    public Builder shared_to_exernal_users_email(
        @Nonnull List<String> shared_to_exernal_users_email) {
      this.shared_to_exernal_users_email = shared_to_exernal_users_email;
      return this;
    }

    public Builder share_doc_details(@Nonnull List<ShareDocDetailsInput> share_doc_details) {
      this.share_doc_details = share_doc_details;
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
     * All eight fields are required, including the three lists; empty lists pass, and list
     * elements are not checked for null here.
     */
    public ShareDocumentInput build() {
      Utils.checkNotNull(shared_by_user_id, "shared_by_user_id == null");
      Utils.checkNotNull(bucket_id, "bucket_id == null");
      Utils.checkNotNull(shared_to_users, "shared_to_users == null");
      Utils.checkNotNull(shared_to_exernal_users_email, "shared_to_exernal_users_email == null");
      Utils.checkNotNull(share_doc_details, "share_doc_details == null");
      Utils.checkNotNull(team_id, "team_id == null");
      Utils.checkNotNull(logged_device, "logged_device == null");
      Utils.checkNotNull(device_ip_address, "device_ip_address == null");
      return new ShareDocumentInput(shared_by_user_id, bucket_id, shared_to_users,
          shared_to_exernal_users_email, share_doc_details, team_id, logged_device,
          device_ip_address);
    }
  }
}

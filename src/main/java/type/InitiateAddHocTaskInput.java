/*
 * Collects eight required arguments, one of them a list of user id strings, and writes them as
 * GraphQL input fields. The id list is written through a ListWriter callback, and every other
 * field as a single string, with logged_device sent by its enum constant name. Builder setters
 * fill the values and build() rejects any left unset. marshaller() then emits all eight in
 * declaration order each time it runs.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;

public final class InitiateAddHocTaskInput implements InputType {
  @Nonnull private final String requested_by_user_id;

  @Nonnull private final String team_id;

  /**
   * Kept by reference, since neither the builder nor the constructor copies the list. Changes the
   * caller makes to it after build() are seen by requested_to_user_ids() and by later marshal
   * calls.
   */
  @Nonnull private final List<String> requested_to_user_ids;

  @Nonnull private final String request_name;

  @Nonnull private final String bucket_id;

  @Nonnull private final String request_description;

  @Nonnull private final LoggedDeviceEnum logged_device;

  @Nonnull private final String device_ip_address;

  InitiateAddHocTaskInput(@Nonnull String requested_by_user_id, @Nonnull String team_id,
      @Nonnull List<String> requested_to_user_ids, @Nonnull String request_name, @Nonnull String bucket_id,
      @Nonnull String request_description, @Nonnull LoggedDeviceEnum logged_device,
      @Nonnull String device_ip_address) {
    this.requested_by_user_id = requested_by_user_id;
    this.team_id = team_id;
    this.requested_to_user_ids = requested_to_user_ids;
    this.request_name = request_name;
    this.bucket_id = bucket_id;
    this.request_description = request_description;
    this.logged_device = logged_device;
    this.device_ip_address = device_ip_address;
  }

  @Nonnull
  public String requested_by_user_id() {
    return this.requested_by_user_id;
  }

  @Nonnull
  public String team_id() {
    return this.team_id;
  }

  @Nonnull
  public List<String> requested_to_user_ids() {
    return this.requested_to_user_ids;
  }

  @Nonnull
  public String request_name() {
    return this.request_name;
  }

  @Nonnull
  public String bucket_id() {
    return this.bucket_id;
  }

  @Nonnull
  public String request_description() {
    return this.request_description;
  }

  @Nonnull
  public LoggedDeviceEnum logged_device() {
    return this.logged_device;
  }

  @Nonnull
  public String device_ip_address() {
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
        writer.writeString("requested_by_user_id", requested_by_user_id);
        writer.writeString("team_id", team_id);
        // The writer calls back into this ListWriter to emit the items, so the list is iterated at
        // marshal time, not at build time. Ids are written in the list's iteration order, and an
        // empty list is written with no items.
        writer.writeList("requested_to_user_ids", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : requested_to_user_ids) {
              listItemWriter.writeString($item);
            }
          }
        });
        writer.writeString("request_name", request_name);
        writer.writeString("bucket_id", bucket_id);
        writer.writeString("request_description", request_description);
        // Sent by constant name, so renaming a LoggedDeviceEnum constant changes the value sent.
        writer.writeString("logged_device", logged_device.name());
        writer.writeString("device_ip_address", device_ip_address);
      }
    };
  }

  public static final class Builder {
    @Nonnull private String requested_by_user_id;

    @Nonnull private String team_id;

    @Nonnull private List<String> requested_to_user_ids;

    @Nonnull private String request_name;

    @Nonnull private String bucket_id;

    @Nonnull private String request_description;

    @Nonnull private LoggedDeviceEnum logged_device;

    @Nonnull private String device_ip_address;

    Builder() {
    }

    public Builder requested_by_user_id(@Nonnull String requested_by_user_id) {
      this.requested_by_user_id = requested_by_user_id;
      return this;
    }

    public Builder team_id(@Nonnull String team_id) {
      this.team_id = team_id;
      return this;
    }

    /**
     * Stores the caller's list as given. build() checks only that it is non-null, so an empty list
     * passes.
     */
    public Builder requested_to_user_ids(@Nonnull List<String> requested_to_user_ids) {
      this.requested_to_user_ids = requested_to_user_ids;
      return this;
    }

    public Builder request_name(@Nonnull String request_name) {
      this.request_name = request_name;
      return this;
    }

    public Builder bucket_id(@Nonnull String bucket_id) {
      this.bucket_id = bucket_id;
      return this;
    }

    public Builder request_description(@Nonnull String request_description) {
      this.request_description = request_description;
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
     * Throws NullPointerException on the first unset field in declaration order. For example, a
     * builder with everything but request_name set fails with "request_name == null". The list's
     * elements are not checked.
     */
    public InitiateAddHocTaskInput build() {
      Utils.checkNotNull(requested_by_user_id, "requested_by_user_id == null");
      Utils.checkNotNull(team_id, "team_id == null");
      Utils.checkNotNull(requested_to_user_ids, "requested_to_user_ids == null");
      Utils.checkNotNull(request_name, "request_name == null");
      Utils.checkNotNull(bucket_id, "bucket_id == null");
      Utils.checkNotNull(request_description, "request_description == null");
      Utils.checkNotNull(logged_device, "logged_device == null");
      Utils.checkNotNull(device_ip_address, "device_ip_address == null");
      return new InitiateAddHocTaskInput(requested_by_user_id, team_id, requested_to_user_ids, request_name, bucket_id, request_description, logged_device, device_ip_address);
    }
  }
}

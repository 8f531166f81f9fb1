/*
 * Carries the values for completing a task: six required values plus one optional comment, built
 * through Builder and written out by marshaller(). The comment is held as an Input<String>, which
 * separates "never set" from "set, possibly to null". Builder starts it as absent. Calling
 * comment(...) wraps the argument with Input.fromNullable, which marks it defined even for null.
 * The marshaller omits the field entirely when it is absent, and writes it, null included, when it
 * is defined. The device value is sent as the enum constant's name.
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

public final class Complete_Addhoc_Task implements InputType {
  private final @Nonnull String request_id;

  private final @Nonnull String user_id;

  private final @Nonnull String request_description;

  private final @Nonnull String request_name;

  /**
   * Must never itself be null: comment() and the marshaller dereference it without a check, and
   * only Builder guarantees a non-null Input.
   */
  private final Input<String> comment;

  private final @Nonnull LoggedDeviceEnum logged_device;

  private final @Nonnull String device_ip_address;

  /**
   * Performs no null checks; build() validates the six required values before calling it.
   */
  Complete_Addhoc_Task(@Nonnull String request_id, @Nonnull String user_id,
      @Nonnull String request_description, @Nonnull String request_name, Input<String> comment,
      @Nonnull LoggedDeviceEnum logged_device, @Nonnull String device_ip_address) {
    this.request_id = request_id;
    this.user_id = user_id;
    this.request_description = request_description;
    this.request_name = request_name;
    this.comment = comment;
    this.logged_device = logged_device;
    this.device_ip_address = device_ip_address;
  }

  public @Nonnull String request_id() {
    return this.request_id;
  }

  public @Nonnull String user_id() {
    return this.user_id;
  }

  public @Nonnull String request_description() {
    return this.request_description;
  }

  public @Nonnull String request_name() {
    return this.request_name;
  }

  /**
   * Returns null both when the comment was never set and when it was set to null; use the
   * marshaller's behaviour, not this getter, to tell those two cases apart.
   */
  public @Nullable String comment() {
    return this.comment.value;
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

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("request_id", request_id);
        writer.writeString("user_id", user_id);
        writer.writeString("request_description", request_description);
        writer.writeString("request_name", request_name);
        // Skipped when absent, so the request carries no comment key at all. After comment(null),
        // the key is sent with a null value.
        if (comment.defined) {
          writer.writeString("comment", comment.value);
        }
        // Sends the constant's name() string; build() has already checked logged_device, so the
        // call cannot meet a null.
        writer.writeString("logged_device", logged_device.name());
        writer.writeString("device_ip_address", device_ip_address);
      }
    };
  }

  public static final class Builder {
    private @Nonnull String request_id;

    private @Nonnull String user_id;

    private @Nonnull String request_description;

    private @Nonnull String request_name;

    /**
     * Starts absent, so a Builder whose comment(...) is never called produces a request without
     * the comment field.
     */
    private Input<String> comment = Input.absent();

    private @Nonnull LoggedDeviceEnum logged_device;

    private @Nonnull String device_ip_address;

    Builder() {
    }

    public Builder request_id(@Nonnull String request_id) {
      this.request_id = request_id;
      return this;
    }

    public Builder user_id(@Nonnull String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder request_description(@Nonnull String request_description) {
      this.request_description = request_description;
      return this;
    }

    public Builder request_name(@Nonnull String request_name) {
      this.request_name = request_name;
      return this;
    }

    /**
     * fromNullable marks the Input as defined even when the argument is null, so passing null here
     * is not the same as never calling this method.
     */
    public Builder comment(@Nullable String comment) {
      this.comment = Input.fromNullable(comment);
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
     * Checks the six required values in order, and the first null throws with its message. The
     * comment is not checked because its Input always exists, absent or defined.
     */
    public Complete_Addhoc_Task build() {
      Utils.checkNotNull(request_id, "request_id == null");
      Utils.checkNotNull(user_id, "user_id == null");
      Utils.checkNotNull(request_description, "request_description == null");
      Utils.checkNotNull(request_name, "request_name == null");
      Utils.checkNotNull(logged_device, "logged_device == null");
      Utils.checkNotNull(device_ip_address, "device_ip_address == null");
      return new Complete_Addhoc_Task(request_id, user_id, request_description, request_name, comment, logged_device, device_ip_address);
    }
  }
}

/*
 * Describes one document within a share request: its key, size, type and name as required strings,
 * plus an optional numeric original size. Instances come from a Builder that null-checks the four
 * strings. Their marshaller() writes them as a nested object, which ShareDocumentInput does for
 * each element of its share_doc_details list.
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

public final class ShareDocDetailsInput implements InputType {
  private final @Nonnull String doc_key;

  /**
   * Kept as text even though orginal_size is a Double; the two values are not checked against each
   * other.
   */
  private final @Nonnull String size;

  private final @Nonnull String type;

  private final @Nonnull String doc_name;

  private final Input<Double> orginal_size;

  ShareDocDetailsInput(@Nonnull String doc_key, @Nonnull String size, @Nonnull String type,
      @Nonnull String doc_name, Input<Double> orginal_size) {
    this.doc_key = doc_key;
    this.size = size;
    this.type = type;
    this.doc_name = doc_name;
    this.orginal_size = orginal_size;
  }

  public @Nonnull String doc_key() {
    return this.doc_key;
  }

  public @Nonnull String size() {
    return this.size;
  }

  public @Nonnull String type() {
    return this.type;
  }

  public @Nonnull String doc_name() {
    return this.doc_name;
  }

  /**
   * Yields null when the size was never set and also when it was set to null.
   */
  public @Nullable Double orginal_size() {
    return this.orginal_size.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("doc_key", ShareDocDetailsInput.this.doc_key);
        // The key written here is the capitalized "Size", while the other keys match their field
        // names, so this is the spelling the receiving side sees.
        writer.writeString("Size", ShareDocDetailsInput.this.size);
        writer.writeString("type", ShareDocDetailsInput.this.type);
        writer.writeString("doc_name", ShareDocDetailsInput.this.doc_name);
        // An unset original size is omitted, while one set through orginal_size(null) is defined
        // and is written as a null double.
        if (ShareDocDetailsInput.this.orginal_size.defined) {
          writer.writeDouble("orginal_size", ShareDocDetailsInput.this.orginal_size.value);
        }
      }
    };
  }

  public static final class Builder {
    private @Nonnull String doc_key;

    private @Nonnull String size;

    private @Nonnull String type;

    private @Nonnull String doc_name;

    private Input<Double> orginal_size = Input.absent();

    Builder() {
    }

    public Builder doc_key(@Nonnull String doc_key) {
      this.doc_key = doc_key;
      return this;
    }

    public Builder size(@Nonnull String size) {
      this.size = size;
      return this;
    }

    public Builder type(@Nonnull String type) {
      this.type = type;
      return this;
    }

    public Builder doc_name(@Nonnull String doc_name) {
      this.doc_name = doc_name;
      return this;
    }

    public Builder orginal_size(@Nullable Double orginal_size) {
      this.orginal_size = Input.fromNullable(orginal_size);
      return this;
    }

    /**
     * orginal_size is not checked because it defaults to absent and may stay null.
     */
    public ShareDocDetailsInput build() {
      Utils.checkNotNull(doc_key, "doc_key == null");
      Utils.checkNotNull(size, "size == null");
      Utils.checkNotNull(type, "type == null");
      Utils.checkNotNull(doc_name, "doc_name == null");
      return new ShareDocDetailsInput(doc_key, size, type, doc_name, orginal_size);
    }
  }
}

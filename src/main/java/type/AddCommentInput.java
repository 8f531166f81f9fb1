/*
 * Holds the seven required strings for adding a comment and turns them into input fields for a
 * GraphQL request. Code outside the package can only create it through Builder, because the
 * constructor is package-private. build() rejects any unset value before construction, and
 * marshaller() writes all seven values in a fixed order. The instance is immutable once built.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class AddCommentInput implements InputType {
  private final @Nonnull String key;

  private final @Nonnull String bucket_id;

  private final @Nonnull String comment;

  private final @Nonnull String doc_name;

  private final @Nonnull String size;

  private final @Nonnull String type;

  private final @Nonnull String commented_by;

  /**
   * Performs no null checks itself; the Builder's build() is the only guard, so direct calls
   * inside the package must pass non-null values.
   */
  AddCommentInput(@Nonnull String key, @Nonnull String bucket_id, @Nonnull String comment,
      @Nonnull String doc_name, @Nonnull String size, @Nonnull String type,
      @Nonnull String commented_by) {
    this.key = key;
    this.bucket_id = bucket_id;
    this.comment = comment;
    this.doc_name = doc_name;
    this.size = size;
    this.type = type;
    this.commented_by = commented_by;
  }

  public @Nonnull String key() {
    return this.key;
  }

  public @Nonnull String bucket_id() {
    return this.bucket_id;
  }

  public @Nonnull String comment() {
    return this.comment;
  }

  public @Nonnull String doc_name() {
    return this.doc_name;
  }

  public @Nonnull String size() {
    return this.size;
  }

  public @Nonnull String type() {
    return this.type;
  }

  public @Nonnull String commented_by() {
    return this.commented_by;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The wire name is "Key" with a capital K, not the Java field name; renaming it here
        // changes what the server receives.
        writer.writeString("Key", key);
        writer.writeString("bucket_id", bucket_id);
        writer.writeString("comment", comment);
        writer.writeString("doc_name", doc_name);
        // Written as "Size" with a capital S, unlike the lowercase accessor and Builder method.
        writer.writeString("Size", size);
        writer.writeString("type", type);
        writer.writeString("commented_by", commented_by);
      }
    };
  }

  public static final class Builder {
    private @Nonnull String key;

    private @Nonnull String bucket_id;

    private @Nonnull String comment;

    private @Nonnull String doc_name;

    private @Nonnull String size;

    private @Nonnull String type;

    private @Nonnull String commented_by;

    Builder() {
    }

    public Builder key(@Nonnull String key) {
      this.key = key;
      return this;
    }

    public Builder bucket_id(@Nonnull String bucket_id) {
      this.bucket_id = bucket_id;
      return this;
    }

    public Builder comment(@Nonnull String comment) {
      this.comment = comment;
      return this;
    }

    public Builder doc_name(@Nonnull String doc_name) {
      this.doc_name = doc_name;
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

    public Builder commented_by(@Nonnull String commented_by) {
      this.commented_by = commented_by;
      return this;
    }

    /**
     * Checks run in field order, and the first null throws with that field's message. For example,
     * if key is set but bucket_id is not, the error names bucket_id.
     */
    public AddCommentInput build() {
      Utils.checkNotNull(key, "key == null");
      Utils.checkNotNull(bucket_id, "bucket_id == null");
      Utils.checkNotNull(comment, "comment == null");
      Utils.checkNotNull(doc_name, "doc_name == null");
      Utils.checkNotNull(size, "size == null");
      Utils.checkNotNull(type, "type == null");
      Utils.checkNotNull(commented_by, "commented_by == null");
      return new AddCommentInput(key, bucket_id, comment, doc_name, size, type, commented_by);
    }
  }
}

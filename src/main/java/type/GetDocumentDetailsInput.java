/*
 * Holds the two required values of a document-details lookup, key and bucket_id, and writes them
 * as GraphQL input fields. Builder.build() null-checks both before construction, and marshaller()
 * sends both every time it runs.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class GetDocumentDetailsInput implements InputType {
  @Nonnull private final String key;

  @Nonnull private final String bucket_id;

  GetDocumentDetailsInput(@Nonnull String key, @Nonnull String bucket_id) {
    this.key = key;
    this.bucket_id = bucket_id;
  }

  @Nonnull
  public String key() {
    return this.key;
  }

  @Nonnull
  public String bucket_id() {
    return this.bucket_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Sent under "Key" with a capital K, unlike the key() accessor. The writer emits this
        // string verbatim, so keep its exact spelling.
        writer.writeString("Key", key);
        writer.writeString("bucket_id", bucket_id);
      }
    };
  }

  public static final class Builder {
    @Nonnull private String key;

    @Nonnull private String bucket_id;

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

    /**
     * Checks key before bucket_id, so a builder with neither set fails with "key == null".
     */
    public GetDocumentDetailsInput build() {
      Utils.checkNotNull(key, "key == null");
      Utils.checkNotNull(bucket_id, "bucket_id == null");
      return new GetDocumentDetailsInput(key, bucket_id);
    }
  }
}

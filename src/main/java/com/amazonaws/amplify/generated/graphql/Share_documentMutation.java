/*
 * Describes one GraphQL mutation for an Apollo client: the operation text, a single nullable input
 * variable, and how the reply becomes objects and back. The caller builds the operation from an
 * input, either directly or through Builder. The client sends queryDocument() with variables(),
 * then reads the reply through responseFieldMapper() into Data, which wraps an optional
 * Share_document holding three required strings. Each marshaller writes the same fields back out
 * by the same indices of its $responseFields array, so reading and writing stay paired. The result
 * objects are immutable, which lets each one cache its toString and hashCode.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.ShareDocumentInput;

/**
 * Client-side model of the Share_document mutation. Input and result are immutable once
 * built, so the memoized strings and hashes below never go stale.
 */
public final class Share_documentMutation implements Mutation<Share_documentMutation.Data, Share_documentMutation.Data, Share_documentMutation.Variables> {
  /**
   * The selection set must match the $responseFields arrays field by field: Data reads
   * share_document, and Share_document reads __typename, status and Status_Message. Adding a field
   * means changing this text, the array, the constructor, the Mapper and the marshaller together.
   */
  public static final String OPERATION_DEFINITION = "mutation Share_document($input: ShareDocumentInput) {\n"
      + "  share_document(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    Status_Message\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance serves every operation object, since the name never changes.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Share_document";
    }
  };

  private final Share_documentMutation.Variables variables;

  /**
   * A null input is allowed; Variables still records the key "input" with a null value.
   */
  public Share_documentMutation(@Nullable ShareDocumentInput input) {
    variables = new Share_documentMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier for this operation, returned unchanged whatever the input.
    return "a6a9a1e906f635b0e6fa0d2fb35f2784f79fb4765d68277c5a1ce24f6ced8193";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Share_documentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Share_documentMutation.Data> responseFieldMapper() {
    // Each call returns a fresh Mapper, and each Mapper brings its own nested
    // Share_document.Mapper.
    return new Share_documentMutation.Data.Mapper();
  }

  @Override
  public Share_documentMutation.Data wrapData(Share_documentMutation.Data data) {
    // Data is both the response type and the wrapped type, so it is returned as is.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @Nullable ShareDocumentInput input;

    Builder() {
    }

    /**
     * Returns the same Builder so calls can chain; a second call replaces the earlier input, and
     * build() without this call uses null.
     */
    public Builder input(@Nullable ShareDocumentInput input) {
      this.input = input;
      return this;
    }

    public Share_documentMutation build() {
      return new Share_documentMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds share_document's input argument to the variable named input rather
     * than to a literal, so it must match the key Variables puts in valueMap. The true flag marks
     * the field optional, which is why Data accepts a null share_document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("share_document", "share_document", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Share_document share_document;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Share_document share_document) {
      this.share_document = share_document;
    }

    public @Nullable Share_document share_document() {
      return this.share_document;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When share_document is null, a null marshaller is written, so the field stays present
          // with a null value.
          writer.writeObject($responseFields[0], share_document != null ? share_document.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "share_document=" + share_document
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.share_document == null) ? (that.share_document == null) : this.share_document.equals(that.share_document));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with share_document null, h becomes 1 × 1000003 XOR 0 = 1000003. $hashCode is
      // stored before the flag is set, so a thread that sees the flag true also sees the hash; a
      // race only recomputes the same value from final fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (share_document == null) ? 0 : share_document.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Share_document.Mapper share_documentFieldMapper = new Share_document.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inline reader delegates to the single Share_document.Mapper held by this Mapper; a
        // null result goes straight into Data, which permits it.
        final Share_document share_document = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Share_document>() {
          @Override
          public Share_document read(ResponseReader reader) {
            return share_documentFieldMapper.map(reader);
          }
        });
        return new Data(share_document);
      }
    }
  }

  public static class Share_document {
    /**
     * All three fields are flagged non-optional and the constructor enforces this, so a reply
     * lacking status or Status_Message fails when Mapper builds the object. Indices 0 to 2 are
     * shared by Mapper and marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Status_Message", "Status_Message", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String status;

    final @Nonnull String Status_Message;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Share_document(@Nonnull String __typename, @Nonnull String status,
        @Nonnull String Status_Message) {
      // Each check fails with the message given, so a bad reply is reported by field name, in the
      // order __typename, status, Status_Message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.Status_Message = Utils.checkNotNull(Status_Message, "Status_Message == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String status() {
      return this.status;
    }

    public @Nonnull String Status_Message() {
      return this.Status_Message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          writer.writeString($responseFields[2], Status_Message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Share_document{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "Status_Message=" + Status_Message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Share_document) {
        Share_document that = (Share_document) o;
        // No null checks are needed here because the constructor guarantees all three strings are
        // present.
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && this.Status_Message.equals(that.Status_Message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is folded in by a multiply and then an XOR, so field order matters: swapping
        // the values of status and Status_Message gives a different hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= Status_Message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Share_document> {
      @Override
      public Share_document map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String Status_Message = reader.readString($responseFields[2]);
        return new Share_document(__typename, status, Status_Message);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable ShareDocumentInput input;

    /**
     * transient keeps the map out of Java serialization; it holds only the single key "input".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable ShareDocumentInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nullable ShareDocumentInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variables cannot change after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key "input" matches the variable name in OPERATION_DEFINITION; a null input is
          // written as an explicit null.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }
}

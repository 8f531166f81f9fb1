/*
 * Models the Delete_document GraphQL mutation for the Apollo client: it carries one nullable
 * DeleteDocumentInput out and parses a three-string status reply back. Builder or the constructor
 * wraps the input in Variables, which serializes it under "input". Data.Mapper reads the response
 * field delete_document (lowercase, unlike the operation name) and delegates its contents to
 * Delete_document.Mapper. Mappers and marshallers share the $responseFields arrays, so the field
 * layout for reading and writing is defined in one place per type.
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

import type.DeleteDocumentInput;

/**
 * Client-side model of the Delete_document mutation. Input and result are immutable once
 * built, so the memoized strings and hashes below never go stale.
 */
public final class Delete_documentMutation implements Mutation<Delete_documentMutation.Data, Delete_documentMutation.Data, Delete_documentMutation.Variables> {
  /**
   * The operation is named Delete_document, but the selected field is delete_document. The
   * response field entry in Data must use the lowercase name, or the reader will not find the
   * field.
   */
  public static final String OPERATION_DEFINITION = "mutation Delete_document($input: DeleteDocumentInput) {\n"
      + "  delete_document(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    Status_Message\n"
      + "  }\n"
      + "}";

  /**
   * The whole request document is this one operation, so the two constants hold the same text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Shared by all instances; its name matches the operation name in the definition text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Delete_document";
    }
  };

  private final Delete_documentMutation.Variables variables;

  /**
   * A null input is accepted and is sent as an explicit null variable.
   */
  public Delete_documentMutation(@Nullable DeleteDocumentInput input) {
    variables = new Delete_documentMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // A constant identifier, the same for every instance regardless of variables.
    return "fb4ffcb067faca72ce23b2b83e6ef60e39d3ba32928d6e31cab0aa84c26fca3c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Delete_documentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Delete_documentMutation.Data> responseFieldMapper() {
    // Each call returns a fresh mapper, which holds no state tied to a particular response.
    return new Delete_documentMutation.Data.Mapper();
  }

  @Override
  public Delete_documentMutation.Data wrapData(Delete_documentMutation.Data data) {
    // Raw and wrapped result types are both Data, so the value passes through untouched.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * If input(...) is skipped, build() creates the mutation with a null input.
   */
  public static final class Builder {
    private @Nullable DeleteDocumentInput input;

    Builder() {
    }

    public Builder input(@Nullable DeleteDocumentInput input) {
      this.input = input;
      return this;
    }

    public Delete_documentMutation build() {
      return new Delete_documentMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Binds the field's "input" argument to the variable $input by name, through the
     * kind/variableName map. The true flag allows the whole delete_document object to be null,
     * hence the nullable field below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("delete_document", "delete_document", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Delete_document delete_document;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode is stored; both are volatile, so a reader that sees true also sees
     * the finished value.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Delete_document delete_document) {
      this.delete_document = delete_document;
    }

    public @Nullable Delete_document delete_document() {
      return this.delete_document;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child still produces an entry, written as a null object.
          writer.writeObject($responseFields[0], delete_document != null ? delete_document.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string, but the results are identical, so the
      // race is harmless.
      if ($toString == null) {
        $toString = "Data{"
          + "delete_document=" + delete_document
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
        // Compared by the single child only; two Data objects with null children are equal.
        return ((this.delete_document == null) ? (that.delete_document == null) : this.delete_document.equals(that.delete_document));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: a null child gives 1 * 1000003 ^ 0 = 1000003; a non-null child XORs its own
        // hash into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (delete_document == null) ? 0 : delete_document.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper per Data.Mapper, reused on every map call because it keeps no state.
       */
      final Delete_document.Mapper delete_documentFieldMapper = new Delete_document.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject locates delete_document through $responseFields[0] and gives its contents to
        // the child mapper through a nested reader.
        final Delete_document delete_document = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Delete_document>() {
          @Override
          public Delete_document read(ResponseReader reader) {
            return delete_documentFieldMapper.map(reader);
          }
        });
        return new Data(delete_document);
      }
    }
  }

  public static class Delete_document {
    /**
     * Each string is declared non-optional (false), in line with the constructor's null checks.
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

    public Delete_document(@Nonnull String __typename, @Nonnull String status,
        @Nonnull String Status_Message) {
      // A missing field in the reply makes construction fail with a message naming that field.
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
          // Writes the fields in the order the array declares them, which is also the order the
          // mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          writer.writeString($responseFields[2], Status_Message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Delete_document{"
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
      if (o instanceof Delete_document) {
        Delete_document that = (Delete_document) o;
        // No null guards are needed, since the constructor ensures all three fields are set.
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && this.Status_Message.equals(that.Status_Message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Result is ((1000003 ^ t) * 1000003 ^ s) * 1000003 ^ m for string hashes t, s and m, with
        // int overflow wrapping. Field order is part of the formula, so exchanging two values
        // usually changes the hash.
        int h = 1;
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

    public static final class Mapper implements ResponseFieldMapper<Delete_document> {
      @Override
      public Delete_document map(ResponseReader reader) {
        // A null from any readString is passed on and rejected by the constructor call below.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String Status_Message = reader.readString($responseFields[2]);
        return new Delete_document(__typename, status, Status_Message);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Stored here for input() and the marshaller, and copied into valueMap for the map view.
     */
    private final @Nullable DeleteDocumentInput input;

    /**
     * Insertion-ordered map holding one "input" entry, present even when the value is null.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable DeleteDocumentInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nullable DeleteDocumentInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wrapped so callers cannot add or remove variables; the map is written only in the
      // constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Sends an explicit null under "input" when no input was given, rather than leaving the
          // key out.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }
}

/*
 * Represents the Initiate_Addhoc_Task GraphQL mutation for Apollo: it packages a nullable
 * InitiateAddHocTaskInput as the $input variable and maps the reply into immutable Java objects.
 * The constructor, directly or through Builder, stores the input in Variables, whose marshaller
 * writes it under "input". When a response arrives, Data.Mapper reads the Initiate_Addhoc_Task
 * object and Initiate_Addhoc_Task.Mapper pulls out __typename, status and Status_Message. Each
 * nested type's $responseFields array drives both its mapper and its marshaller, keeping names and
 * order consistent.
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

import type.InitiateAddHocTaskInput;

/**
 * Client-side model of the Initiate_Addhoc_Task mutation. Input and result are immutable once
 * built, so the memoized strings and hashes below never go stale.
 */
public final class Initiate_Addhoc_TaskMutation implements Mutation<Initiate_Addhoc_TaskMutation.Data, Initiate_Addhoc_TaskMutation.Data, Initiate_Addhoc_TaskMutation.Variables> {
  /**
   * The selection set here and the $responseFields arrays must list the same fields. A field
   * selected in this text but missing from those arrays is returned by the server but never read.
   */
  public static final String OPERATION_DEFINITION = "mutation Initiate_Addhoc_Task($input: InitiateAddHocTaskInput) {\n"
      + "  Initiate_Addhoc_Task(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    Status_Message\n"
      + "  }\n"
      + "}";

  /**
   * The request consists of this single operation, so queryDocument can return the definition
   * directly.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance; its name matches the operation name in the definition text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Initiate_Addhoc_Task";
    }
  };

  private final Initiate_Addhoc_TaskMutation.Variables variables;

  /**
   * A null input is kept and later written out as an explicit null.
   */
  public Initiate_Addhoc_TaskMutation(@Nullable InitiateAddHocTaskInput input) {
    variables = new Initiate_Addhoc_TaskMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned by every instance, whatever input it was built with.
    return "039529fbb87a9710aff2ba41ec2b90a63f154cdae8bc31510d833eb3fc65584c";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Initiate_Addhoc_TaskMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Initiate_Addhoc_TaskMutation.Data> responseFieldMapper() {
    // A new mapper per call; it carries only a stateless child mapper.
    return new Initiate_Addhoc_TaskMutation.Data.Mapper();
  }

  @Override
  public Initiate_Addhoc_TaskMutation.Data wrapData(Initiate_Addhoc_TaskMutation.Data data) {
    // Data serves as both the raw and the wrapped type, so it is returned as given.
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
   * The input stays null unless input(...) is called, and build() passes it through unchanged.
   */
  public static final class Builder {
    private @Nullable InitiateAddHocTaskInput input;

    Builder() {
    }

    public Builder input(@Nullable InitiateAddHocTaskInput input) {
      this.input = input;
      return this;
    }

    public Initiate_Addhoc_TaskMutation build() {
      return new Initiate_Addhoc_TaskMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares the top-level object field and maps its "input" argument to the operation variable
     * named input. The true flag makes the field optional, so a reply without it leaves Data
     * holding null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("Initiate_Addhoc_Task", "Initiate_Addhoc_Task", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Initiate_Addhoc_Task Initiate_Addhoc_Task;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Written after $hashCode; since both are volatile, seeing true here guarantees the stored
     * hash is visible too.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Initiate_Addhoc_Task Initiate_Addhoc_Task) {
      this.Initiate_Addhoc_Task = Initiate_Addhoc_Task;
    }

    public @Nullable Initiate_Addhoc_Task Initiate_Addhoc_Task() {
      return this.Initiate_Addhoc_Task;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when there is no child, so the key is never dropped.
          writer.writeObject($responseFields[0], Initiate_Addhoc_Task != null ? Initiate_Addhoc_Task.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use; concurrent first calls may duplicate the work but produce the same
      // string.
      if ($toString == null) {
        $toString = "Data{"
          + "Initiate_Addhoc_Task=" + Initiate_Addhoc_Task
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
        // Equality rests only on the child, with two null children counting as equal.
        return ((this.Initiate_Addhoc_Task == null) ? (that.Initiate_Addhoc_Task == null) : this.Initiate_Addhoc_Task.equals(that.Initiate_Addhoc_Task));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: no child gives 1 * 1000003 ^ 0 = 1000003; with a child, its hash is XORed into
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (Initiate_Addhoc_Task == null) ? 0 : Initiate_Addhoc_Task.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper and reused on each map call; the child mapper keeps no state
       * between calls.
       */
      final Initiate_Addhoc_Task.Mapper Initiate_Addhoc_TaskFieldMapper = new Initiate_Addhoc_Task.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The field is found through $responseFields[0], and its contents are handed to the child
        // mapper through a nested ObjectReader.
        final Initiate_Addhoc_Task Initiate_Addhoc_Task = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Initiate_Addhoc_Task>() {
          @Override
          public Initiate_Addhoc_Task read(ResponseReader reader) {
            return Initiate_Addhoc_TaskFieldMapper.map(reader);
          }
        });
        return new Data(Initiate_Addhoc_Task);
      }
    }
  }

  public static class Initiate_Addhoc_Task {
    /**
     * All three strings are marked required (false), which the constructor enforces with null
     * checks.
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

    public Initiate_Addhoc_Task(@Nonnull String __typename, @Nonnull String status,
        @Nonnull String Status_Message) {
      // Any null argument, such as a field absent from the reply, makes construction fail with
      // that field's message instead of producing a partial object.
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
          // Same field order as the array above and as the mapper's reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          writer.writeString($responseFields[2], Status_Message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Initiate_Addhoc_Task{"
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
      if (o instanceof Initiate_Addhoc_Task) {
        Initiate_Addhoc_Task that = (Initiate_Addhoc_Task) o;
        // Direct equals calls are safe here because the constructor never lets a field be null.
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && this.Status_Message.equals(that.Status_Message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Computes ((1000003 ^ t) * 1000003 ^ s) * 1000003 ^ m from the three string hashes, with
        // int overflow wrapping. Since the fields enter in a fixed order, swapping two values
        // usually yields a different hash.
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

    public static final class Mapper implements ResponseFieldMapper<Initiate_Addhoc_Task> {
      @Override
      public Initiate_Addhoc_Task map(ResponseReader reader) {
        // readString may yield null; the constructor below then rejects it.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String Status_Message = reader.readString($responseFields[2]);
        return new Initiate_Addhoc_Task(__typename, status, Status_Message);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Held here for input() and the marshaller, and also placed in valueMap.
     */
    private final @Nullable InitiateAddHocTaskInput input;

    /**
     * Keeps insertion order and always holds the "input" key, even with a null value.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable InitiateAddHocTaskInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @Nullable InitiateAddHocTaskInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Exposed read-only; only the constructor writes to the map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes null explicitly under "input" when there is no input, so the variable is always
          // sent.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }
}

/*
 * Defines a GraphQL mutation that sends one optional WithdrawInvitationInput as the variable
 * "input" and reads back a withdraw_invitation object with three string fields. A caller creates
 * it through the constructor or builder(), and the input is stored once in Variables. The client
 * takes queryDocument(), operationId() and the Variables marshaller to form the request. It then
 * parses the reply with responseFieldMapper(), whose Data.Mapper hands the nested object to
 * Withdraw_invitation.Mapper. Data and Withdraw_invitation are immutable and cache their toString
 * and hashCode results in volatile fields.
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

import type.WithdrawInvitationInput;

public final class Withdraw_invitationMutation implements Mutation<Withdraw_invitationMutation.Data, Withdraw_invitationMutation.Data, Withdraw_invitationMutation.Variables> {
  /**
   * The $input variable name here must match the "input" key written by Variables and the
   * variableName in Data's argument map, or the server receives no value for the argument.
   */
  public static final String OPERATION_DEFINITION = "mutation Withdraw_invitation($input: WithdrawInvitationInput) {\n"
      + "  withdraw_invitation(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    Status_Message\n"
      + "  }\n"
      + "}";

  /**
   * Holds the same string under a second name, and queryDocument() returns this one.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance serves every call to name(); its value matches the name declared in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Withdraw_invitation";
    }
  };

  private final Withdraw_invitationMutation.Variables variables;

  public Withdraw_invitationMutation(@Nullable WithdrawInvitationInput input) {
    variables = new Withdraw_invitationMutation.Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed constant; nothing here computes it from the query text.
    return "64ec654fb235dcb3e34354decc50fbaba5cff7d7c2ef74c881fc85eef756cae9";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Withdraw_invitationMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Withdraw_invitationMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; the mapper keeps no per-response state, so each parse
    // starts clean.
    return new Withdraw_invitationMutation.Data.Mapper();
  }

  @Override
  public Withdraw_invitationMutation.Data wrapData(Withdraw_invitationMutation.Data data) {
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
   * If input(...) is never called, build() passes null, and Variables still records the "input"
   * key with a null value.
   */
  public static final class Builder {
    private @Nullable WithdrawInvitationInput input;

    Builder() {
    }

    public Builder input(@Nullable WithdrawInvitationInput input) {
      this.input = input;
      return this;
    }

    public Withdraw_invitationMutation build() {
      return new Withdraw_invitationMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single descriptor whose argument map binds the field's "input" argument to the operation
     * variable named "input"; the true flag marks the object as optional, so a null reply is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("withdraw_invitation", "withdraw_invitation", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no object for the field.
     */
    final @Nullable Withdraw_invitation withdraw_invitation;

    /**
     * Filled on first toString() call; the fields are final, so a cached string never goes stale.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode is written, so a thread that sees true through this volatile read
     * also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Withdraw_invitation withdraw_invitation) {
      this.withdraw_invitation = withdraw_invitation;
    }

    public @Nullable Withdraw_invitation withdraw_invitation() {
      return this.withdraw_invitation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null when there is no nested object; otherwise it delegates to the
          // nested object's own marshaller.
          writer.writeObject($responseFields[0], withdraw_invitation != null ? withdraw_invitation.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "withdraw_invitation=" + withdraw_invitation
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
        // Compares null-safely: two Data objects that both hold null are equal.
        return ((this.withdraw_invitation == null) ? (that.withdraw_invitation == null) : this.withdraw_invitation.equals(that.withdraw_invitation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked case: with a null field, h = 1 × 1000003 XOR 0, so the hash is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (withdraw_invitation == null) ? 0 : withdraw_invitation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read, since it holds no state.
       */
      final Withdraw_invitation.Mapper withdraw_invitationFieldMapper = new Withdraw_invitation.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader hands the nested reader to the field mapper, which turns the
        // object's fields into a Withdraw_invitation.
        final Withdraw_invitation withdraw_invitation = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Withdraw_invitation>() {
          @Override
          public Withdraw_invitation read(ResponseReader reader) {
            return withdraw_invitationFieldMapper.map(reader);
          }
        });
        return new Data(withdraw_invitation);
      }
    }
  }

  public static class Withdraw_invitation {
    /**
     * All three fields are non-optional strings, in the order of the query's selection set; the
     * marshaller and Mapper address them by these indexes.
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

    public Withdraw_invitation(@Nonnull String __typename, @Nonnull String status,
        @Nonnull String Status_Message) {
      // Each checkNotNull throws with its message on null, so a reply missing any of the three
      // values fails here during mapping.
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
          // The write order follows $responseFields indexes 0 to 2.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          writer.writeString($responseFields[2], Status_Message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Withdraw_invitation{"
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
      if (o instanceof Withdraw_invitation) {
        Withdraw_invitation that = (Withdraw_invitation) o;
        // No null checks are needed, because the constructor rejects null for every field.
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && this.Status_Message.equals(that.Status_Message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes the fields in a fixed order: multiply by 1000003, then XOR the next field's hash,
        // three times; int overflow wraps silently. Because of the order, swapping status and
        // Status_Message values gives a different hash.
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

    public static final class Mapper implements ResponseFieldMapper<Withdraw_invitation> {
      @Override
      public Withdraw_invitation map(ResponseReader reader) {
        // Reads each value by its $responseFields index; a missing value comes back as null and is
        // then rejected by the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String Status_Message = reader.readString($responseFields[2]);
        return new Withdraw_invitation(__typename, status, Status_Message);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nullable WithdrawInvitationInput input;

    /**
     * A LinkedHashMap keeps insertion order; it is transient, so Java serialization skips it and
     * only input is kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable WithdrawInvitationInput input) {
      this.input = input;
      // Stored even when null, so valueMap() always contains the "input" key.
      this.valueMap.put("input", input);
    }

    public @Nullable WithdrawInvitationInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes an explicit null when no input was given; otherwise the input's own marshaller
          // writes its fields.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }
}

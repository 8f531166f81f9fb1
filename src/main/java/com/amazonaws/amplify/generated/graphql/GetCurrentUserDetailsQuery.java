/*
 * Describes one GraphQL query for the Apollo Android client: the query text with one optional
 * input variable, how that variable is written into the request, and a tree of immutable value
 * classes that the response is read into. Outgoing, GetCurrentUserDetailsQuery gives the client
 * its text, name, Variables and a fresh Data.Mapper. Incoming, each Mapper reads its fields from a
 * ResponseReader in the index order of its class's $responseFields array and passes nested objects
 * and list elements to child mappers, building Data, then GetCurrentUserDetails, then Data1, then
 * a list of Item. Each Item branches into Aws_info, Notes_details with Notes_bucket_credentials,
 * and Team_detail entries with Demo_bucket_details and Bucket_details. Every value class can write
 * itself back through a marshaller that uses the same field table and order, and caches its
 * toString and hashCode results after the first call.
 */
package com.amazonaws.amplify.generated.graphql;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import type.GetCurrentUserDetailsInput;

public final class GetCurrentUserDetailsQuery implements Query<GetCurrentUserDetailsQuery.Data, GetCurrentUserDetailsQuery.Data, GetCurrentUserDetailsQuery.Variables> {
  /**
   * Query text sent to the server. Inside each brace block the selection order matches the
   * $responseFields array of the class for that level. Adding, removing or moving a field here
   * therefore means changing that array and the index-based reads and writes in its Mapper and
   * marshaller together. Every nested block selects __typename, which is why every value class
   * stores a required __typename at index 0.
   */
  public static final String OPERATION_DEFINITION = "query GetCurrentUserDetails($input: GetCurrentUserDetailsInput) {\n"
      + "  getCurrentUserDetails(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    data {\n"
      + "      __typename\n"
      + "      items {\n"
      + "        __typename\n"
      + "        team_id\n"
      + "        team_name\n"
      + "        custom_shared_with_me\n"
      + "        user_id\n"
      + "        user_email_id\n"
      + "        no_of_custom_bucket_comments\n"
      + "        demo_total_files\n"
      + "        no_of_demo_bucket_comments\n"
      + "        demo_shared_with_me\n"
      + "        user_status\n"
      + "        user_type\n"
      + "        aws_info {\n"
      + "          __typename\n"
      + "          storage_name\n"
      + "          cloud_provider\n"
      + "          access_key\n"
      + "          secret_access_key\n"
      + "          region\n"
      + "        }\n"
      + "        demo_total_size\n"
      + "        custom_total_size\n"
      + "        demo_root_path\n"
      + "        root_path\n"
      + "        notes_details {\n"
      + "          __typename\n"
      + "          notes_bucket_name\n"
      + "          notes_bucket_region\n"
      + "          notes_bucket_credentials {\n"
      + "            __typename\n"
      + "            access_key\n"
      + "            cloud_provider\n"
      + "            secret_access_key\n"
      + "          }\n"
      + "        }\n"
      + "        team_details {\n"
      + "          __typename\n"
      + "          configured_bucket\n"
      + "          configured_bucket_id\n"
      + "          configured_demo_bucket\n"
      + "          current_bucket\n"
      + "          demo_bucket_id\n"
      + "          demo_bucket_name\n"
      + "          demo_bucket_region\n"
      + "          team_id\n"
      + "          custom_total_size\n"
      + "          demo_total_size\n"
      + "          team_name\n"
      + "          demo_bucket_details {\n"
      + "            __typename\n"
      + "            access_key\n"
      + "            secret_access_key\n"
      + "            cloud_provider\n"
      + "          }\n"
      + "          bucket_details {\n"
      + "            __typename\n"
      + "            access_key\n"
      + "            bucket_name\n"
      + "            cloud_provider\n"
      + "            secret_access_key\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The full document is the definition alone with nothing appended, so queryDocument() and
   * OPERATION_DEFINITION always yield the same string.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared, stateless name object returned by name() for every instance. Its value matches the
   * operation name written after the word query in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetCurrentUserDetails";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object for
   * the whole life of the query.
   */
  private final GetCurrentUserDetailsQuery.Variables variables;

  /**
   * A null input is not rejected. It is kept as null inside Variables and is later handed to the
   * request writer as a null value under the name input, rather than being left out.
   */
  public GetCurrentUserDetailsQuery(@Nullable GetCurrentUserDetailsInput input) {
    variables = new GetCurrentUserDetailsQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // Returns a constant. No part of it is computed from the input or from the query text at run
    // time, so every instance reports the same id whatever its variables.
    return "d41dc0e6d78f89e9d88824cca13179c6cddfef4818a4c77eb6b309df5a241de5";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetCurrentUserDetailsQuery.Data wrapData(GetCurrentUserDetailsQuery.Data data) {
    return data;
  }

  @Override
  public GetCurrentUserDetailsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetCurrentUserDetailsQuery.Data> responseFieldMapper() {
    return new GetCurrentUserDetailsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor when the input is set step by step. The input stays null unless
   * input(...) is called before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the single variable. input(...) returns the builder itself so calls can be
   * chained, and a later call overwrites an earlier one. Its constructor is package-private, so
   * code outside this package reaches it only through builder().
   */
  public static final class Builder {
    private @Nullable GetCurrentUserDetailsInput input;

    Builder() {
    }

    public Builder input(@Nullable GetCurrentUserDetailsInput input) {
      this.input = input;
      return this;
    }

    /**
     * Can be called more than once. Each call makes a new query that refers to the builder's
     * current input object, so setting a different input on the builder afterwards does not affect
     * queries already built.
     */
    public GetCurrentUserDetailsQuery build() {
      return new GetCurrentUserDetailsQuery(input);
    }
  }

  /**
   * Holds the one optional variable in two forms. The typed field is used by marshaller() to write
   * the request, and the name-keyed valueMap is exposed through valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map keyed by the variable name used in OPERATION_DEFINITION. It is
     * transient, so Java serialization of a Variables object skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nullable GetCurrentUserDetailsInput input;

    Variables(@Nullable GetCurrentUserDetailsInput input) {
      this.input = input;
      // The key is inserted even when input is null, so valueMap() always has exactly one entry.
      // The name must stay equal to $input in the query text and to variableName in
      // Data.$responseFields, or the argument would not be tied to this value.
      this.valueMap.put("input", input);
    }

    public @Nullable GetCurrentUserDetailsInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables. The underlying map is
      // filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variable under the name input. A null input is written as null; otherwise the
      // input's own marshaller writes its fields nested beneath that name.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * Root of the response tree. It holds the single top-level field, which may be null when the
   * response carries no value for it.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry describing the top-level field and its argument. The nested map with kind Variable
     * and variableName input tells the reader that the argument takes the value of the input
     * variable rather than a literal. The true flag marks the field optional, which is why
     * getCurrentUserDetails may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getCurrentUserDetails", "getCurrentUserDetails", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GetCurrentUserDetails getCurrentUserDetails;

    /**
     * Cache for toString(), null until the first call. All fields are final, so if two threads
     * race, both compute the same text; volatile makes a stored string visible to other threads.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * $hashCode is meaningful only once this flag is true. The value is written before the flag,
     * and both are volatile, so a thread that sees the flag set also sees the stored value.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetCurrentUserDetails getCurrentUserDetails) {
      this.getCurrentUserDetails = getCurrentUserDetails;
    }

    public @Nullable GetCurrentUserDetails getCurrentUserDetails() {
      return this.getCurrentUserDetails;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the top-level object, or null when it is absent. When present, the nested
          // GetCurrentUserDetails marshaller writes its own fields beneath it.
          writer.writeObject($responseFields[0], getCurrentUserDetails != null ? getCurrentUserDetails.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused. A null child prints as the text null through string concatenation.
      if ($toString == null) {
        $toString = "Data{"
          + "getCurrentUserDetails=" + getCurrentUserDetails
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof also accepts subclasses of Data, because the class is not final. The null-safe
      // check treats two missing children as equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getCurrentUserDetails == null) ? (that.getCurrentUserDetails == null) : this.getCurrentUserDetails.equals(that.getCurrentUserDetails));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with getCurrentUserDetails null, h becomes 1 * 1000003 = 1000003, and XOR
      // with 0 leaves 1000003. The result agrees with equals because it mixes exactly the one
      // field that equals compares.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getCurrentUserDetails == null) ? 0 : getCurrentUserDetails.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point for parsing a whole response. It owns one GetCurrentUserDetails.Mapper, created
     * with it and reused for every call to map.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetCurrentUserDetails.Mapper getCurrentUserDetailsFieldMapper = new GetCurrentUserDetails.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader only forwards the nested reader to the child mapper, so all
        // field-level reading for that level stays in GetCurrentUserDetails.Mapper. The result may
        // be null, which the Data constructor accepts.
        final GetCurrentUserDetails getCurrentUserDetails = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetCurrentUserDetails>() {
          @Override
          public GetCurrentUserDetails read(ResponseReader reader) {
            return getCurrentUserDetailsFieldMapper.map(reader);
          }
        });
        return new Data(getCurrentUserDetails);
      }
    }
  }

  /**
   * Wrapper around the payload: a required status string and a required data object that holds the
   * list of items.
   */
  public static class GetCurrentUserDetails {
    /**
     * Index 0 is __typename, 1 is status and 2 is data. The marshaller and Mapper below address
     * fields by these positions, and all three pass false for optional, matching the non-null
     * fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("data", "data", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String status;

    final @Nonnull Data1 data;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Each argument goes through Utils.checkNotNull with a message naming it, so values missing
     * any of the three fields cannot become an instance.
     */
    public GetCurrentUserDetails(@Nonnull String __typename, @Nonnull String status, @Nonnull Data1 data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.data = Utils.checkNotNull(data, "data == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String status() {
      return this.status;
    }

    public @Nonnull Data1 data() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          // data is never null after construction, so its marshaller is called directly, without
          // the null check used for optional objects elsewhere.
          writer.writeObject($responseFields[2], data.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetCurrentUserDetails{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "data=" + data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCurrentUserDetails) {
        GetCurrentUserDetails that = (GetCurrentUserDetails) o;
        // All three fields are non-null by construction, so they are compared with plain equals
        // and need no null branches.
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && this.data.equals(that.data);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the fields in declaration order. With field hashes a, b and c the result is
      // ((((1000003 ^ a) * 1000003) ^ b) * 1000003) ^ c, in int arithmetic that wraps on overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in the index order of $responseFields and passes them to the
     * constructor, which rejects a null for any of them.
     */
    public static final class Mapper implements ResponseFieldMapper<GetCurrentUserDetails> {
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      @Override
      public GetCurrentUserDetails map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        // The nested data object is mapped by the Data1.Mapper held in a field, so one
        // Data1.Mapper serves every response read through this mapper.
        final Data1 data = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Data1>() {
          @Override
          public Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        return new GetCurrentUserDetails(__typename, status, data);
      }
    }
  }

  /**
   * Payload object holding the required list of Item entries read from data.items.
   */
  public static class Data1 {
    /**
     * Index 0 is __typename and index 1 is the items list. Both pass false for optional, matching
     * the checks in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * An empty list is accepted; only a null list is rejected by the constructor. equals and
     * hashCode delegate to the list's own element-by-element versions.
     */
    final @Nonnull List<Item> items;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data1(@Nonnull String __typename, @Nonnull List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = Utils.checkNotNull(items, "items == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter receives each element as Object and casts it back to Item, so every
          // element of items must be an Item. Each element is written as a nested object by its
          // own marshaller.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
          + "__typename=" + __typename + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data1) {
        Data1 that = (Data1) o;
        // Two Data1 values are equal only if their item lists hold equal elements in the same
        // order, since List.equals compares position by position.
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // List.hashCode combines the element hashes in order, so each Item's cached hashCode feeds
        // into this value.
        h ^= items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data1> {
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // For each list element the reader calls this ListReader. It reads the element as a nested
        // object and hands it to the shared Item mapper, so the elements come back in response
        // order.
        final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data1(__typename, items);
      }
    }
  }

  /**
   * One entry of the items list, with team fields, user fields, numeric values, nested storage
   * details and a list of team details. Only __typename, team_id, team_name and user_status are
   * required; the other fifteen fields may be null.
   */
  public static class Item {
    /**
     * Nineteen entries, indices 0 to 18, in the selection order of the items block in
     * OPERATION_DEFINITION. The four entries with optional false are exactly those null-checked in
     * the constructor. Fields declared with forDouble arrive as Double, so a whole number in the
     * response is held as, for example, 3.0 and prints that way.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("team_id", "team_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("team_name", "team_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("custom_shared_with_me", "custom_shared_with_me", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_id", "user_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_email_id", "user_email_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("no_of_custom_bucket_comments", "no_of_custom_bucket_comments", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("demo_total_files", "demo_total_files", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("no_of_demo_bucket_comments", "no_of_demo_bucket_comments", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("demo_shared_with_me", "demo_shared_with_me", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_status", "user_status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_type", "user_type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("aws_info", "aws_info", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("demo_total_size", "demo_total_size", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("custom_total_size", "custom_total_size", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("demo_root_path", "demo_root_path", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("root_path", "root_path", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("notes_details", "notes_details", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("team_details", "team_details", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String team_id;

    final @Nonnull String team_name;

    /**
     * Null when the response has no value for the list. When present, it holds the strings read
     * one per element.
     */
    final @Nullable List<String> custom_shared_with_me;

    final @Nullable String user_id;

    final @Nullable String user_email_id;

    final @Nullable Double no_of_custom_bucket_comments;

    final @Nullable Double demo_total_files;

    final @Nullable Double no_of_demo_bucket_comments;

    final @Nullable List<String> demo_shared_with_me;

    final @Nonnull String user_status;

    final @Nullable String user_type;

    /**
     * Optional nested object. When present, all six of its strings are guaranteed by the Aws_info
     * constructor.
     */
    final @Nullable Aws_info aws_info;

    final @Nullable Double demo_total_size;

    final @Nullable Double custom_total_size;

    final @Nullable String demo_root_path;

    final @Nullable String root_path;

    /**
     * Optional nested object. Its own notes_bucket_credentials may again be null.
     */
    final @Nullable Notes_details notes_details;

    /**
     * Optional list of nested Team_detail objects, read element by element through
     * Team_detail.Mapper.
     */
    final @Nullable List<Team_detail> team_details;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only four arguments are null-checked. The other fifteen are stored exactly as passed, null
     * included.
     */
    public Item(@Nonnull String __typename, @Nonnull String team_id, @Nonnull String team_name,
        @Nullable List<String> custom_shared_with_me, @Nullable String user_id,
        @Nullable String user_email_id, @Nullable Double no_of_custom_bucket_comments,
        @Nullable Double demo_total_files, @Nullable Double no_of_demo_bucket_comments,
        @Nullable List<String> demo_shared_with_me, @Nonnull String user_status,
        @Nullable String user_type, @Nullable Aws_info aws_info, @Nullable Double demo_total_size,
        @Nullable Double custom_total_size, @Nullable String demo_root_path,
        @Nullable String root_path, @Nullable Notes_details notes_details,
        @Nullable List<Team_detail> team_details) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.team_id = Utils.checkNotNull(team_id, "team_id == null");
      this.team_name = Utils.checkNotNull(team_name, "team_name == null");
      this.custom_shared_with_me = custom_shared_with_me;
      this.user_id = user_id;
      this.user_email_id = user_email_id;
      this.no_of_custom_bucket_comments = no_of_custom_bucket_comments;
      this.demo_total_files = demo_total_files;
      this.no_of_demo_bucket_comments = no_of_demo_bucket_comments;
      this.demo_shared_with_me = demo_shared_with_me;
      this.user_status = Utils.checkNotNull(user_status, "user_status == null");
      this.user_type = user_type;
      this.aws_info = aws_info;
      this.demo_total_size = demo_total_size;
      this.custom_total_size = custom_total_size;
      this.demo_root_path = demo_root_path;
      this.root_path = root_path;
      this.notes_details = notes_details;
      this.team_details = team_details;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String team_id() {
      return this.team_id;
    }

    public @Nonnull String team_name() {
      return this.team_name;
    }

    public @Nullable List<String> custom_shared_with_me() {
      return this.custom_shared_with_me;
    }

    public @Nullable String user_id() {
      return this.user_id;
    }

    public @Nullable String user_email_id() {
      return this.user_email_id;
    }

    public @Nullable Double no_of_custom_bucket_comments() {
      return this.no_of_custom_bucket_comments;
    }

    public @Nullable Double demo_total_files() {
      return this.demo_total_files;
    }

    public @Nullable Double no_of_demo_bucket_comments() {
      return this.no_of_demo_bucket_comments;
    }

    public @Nullable List<String> demo_shared_with_me() {
      return this.demo_shared_with_me;
    }

    public @Nonnull String user_status() {
      return this.user_status;
    }

    public @Nullable String user_type() {
      return this.user_type;
    }

    public @Nullable Aws_info aws_info() {
      return this.aws_info;
    }

    public @Nullable Double demo_total_size() {
      return this.demo_total_size;
    }

    public @Nullable Double custom_total_size() {
      return this.custom_total_size;
    }

    public @Nullable String demo_root_path() {
      return this.demo_root_path;
    }

    public @Nullable String root_path() {
      return this.root_path;
    }

    public @Nullable Notes_details notes_details() {
      return this.notes_details;
    }

    public @Nullable List<Team_detail> team_details() {
      return this.team_details;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], team_id);
          writer.writeString($responseFields[2], team_name);
          // The list itself may be null and is passed to writeList as is. Each element is cast to
          // String and written as a string.
          writer.writeList($responseFields[3], custom_shared_with_me, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString((String) value);
            }
          });
          writer.writeString($responseFields[4], user_id);
          writer.writeString($responseFields[5], user_email_id);
          writer.writeDouble($responseFields[6], no_of_custom_bucket_comments);
          writer.writeDouble($responseFields[7], demo_total_files);
          writer.writeDouble($responseFields[8], no_of_demo_bucket_comments);
          writer.writeList($responseFields[9], demo_shared_with_me, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString((String) value);
            }
          });
          writer.writeString($responseFields[10], user_status);
          writer.writeString($responseFields[11], user_type);
          // Optional nested objects pass null instead of calling marshaller() on a null reference.
          // The same pattern guards notes_details below.
          writer.writeObject($responseFields[12], aws_info != null ? aws_info.marshaller() : null);
          writer.writeDouble($responseFields[13], demo_total_size);
          writer.writeDouble($responseFields[14], custom_total_size);
          writer.writeString($responseFields[15], demo_root_path);
          writer.writeString($responseFields[16], root_path);
          writer.writeObject($responseFields[17], notes_details != null ? notes_details.marshaller() : null);
          // Each team_details element is cast to Team_detail and written as a nested object
          // through its own marshaller.
          writer.writeList($responseFields[18], team_details, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Team_detail) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once with every field in declaration order. Null fields print as null, lists print
      // in their usual bracketed form, and nested objects print through their own cached toString.
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "team_id=" + team_id + ", "
          + "team_name=" + team_name + ", "
          + "custom_shared_with_me=" + custom_shared_with_me + ", "
          + "user_id=" + user_id + ", "
          + "user_email_id=" + user_email_id + ", "
          + "no_of_custom_bucket_comments=" + no_of_custom_bucket_comments + ", "
          + "demo_total_files=" + demo_total_files + ", "
          + "no_of_demo_bucket_comments=" + no_of_demo_bucket_comments + ", "
          + "demo_shared_with_me=" + demo_shared_with_me + ", "
          + "user_status=" + user_status + ", "
          + "user_type=" + user_type + ", "
          + "aws_info=" + aws_info + ", "
          + "demo_total_size=" + demo_total_size + ", "
          + "custom_total_size=" + custom_total_size + ", "
          + "demo_root_path=" + demo_root_path + ", "
          + "root_path=" + root_path + ", "
          + "notes_details=" + notes_details + ", "
          + "team_details=" + team_details
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        // Required fields are compared directly. Each nullable field uses (a == null) ? (b ==
        // null) : a.equals(b), so null matches only null. Double fields compare with
        // Double.equals, under which NaN equals NaN and 0.0 differs from -0.0.
        return this.__typename.equals(that.__typename)
         && this.team_id.equals(that.team_id)
         && this.team_name.equals(that.team_name)
         && ((this.custom_shared_with_me == null) ? (that.custom_shared_with_me == null) : this.custom_shared_with_me.equals(that.custom_shared_with_me))
         && ((this.user_id == null) ? (that.user_id == null) : this.user_id.equals(that.user_id))
         && ((this.user_email_id == null) ? (that.user_email_id == null) : this.user_email_id.equals(that.user_email_id))
         && ((this.no_of_custom_bucket_comments == null) ? (that.no_of_custom_bucket_comments == null) : this.no_of_custom_bucket_comments.equals(that.no_of_custom_bucket_comments))
         && ((this.demo_total_files == null) ? (that.demo_total_files == null) : this.demo_total_files.equals(that.demo_total_files))
         && ((this.no_of_demo_bucket_comments == null) ? (that.no_of_demo_bucket_comments == null) : this.no_of_demo_bucket_comments.equals(that.no_of_demo_bucket_comments))
         && ((this.demo_shared_with_me == null) ? (that.demo_shared_with_me == null) : this.demo_shared_with_me.equals(that.demo_shared_with_me))
         && this.user_status.equals(that.user_status)
         && ((this.user_type == null) ? (that.user_type == null) : this.user_type.equals(that.user_type))
         && ((this.aws_info == null) ? (that.aws_info == null) : this.aws_info.equals(that.aws_info))
         && ((this.demo_total_size == null) ? (that.demo_total_size == null) : this.demo_total_size.equals(that.demo_total_size))
         && ((this.custom_total_size == null) ? (that.custom_total_size == null) : this.custom_total_size.equals(that.custom_total_size))
         && ((this.demo_root_path == null) ? (that.demo_root_path == null) : this.demo_root_path.equals(that.demo_root_path))
         && ((this.root_path == null) ? (that.root_path == null) : this.root_path.equals(that.root_path))
         && ((this.notes_details == null) ? (that.notes_details == null) : this.notes_details.equals(that.notes_details))
         && ((this.team_details == null) ? (that.team_details == null) : this.team_details.equals(that.team_details));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nineteen multiply-and-XOR steps, one per field in declaration order. A null field
      // contributes 0, which matches equals treating two nulls as equal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= team_id.hashCode();
        h *= 1000003;
        h ^= team_name.hashCode();
        h *= 1000003;
        h ^= (custom_shared_with_me == null) ? 0 : custom_shared_with_me.hashCode();
        h *= 1000003;
        h ^= (user_id == null) ? 0 : user_id.hashCode();
        h *= 1000003;
        h ^= (user_email_id == null) ? 0 : user_email_id.hashCode();
        h *= 1000003;
        h ^= (no_of_custom_bucket_comments == null) ? 0 : no_of_custom_bucket_comments.hashCode();
        h *= 1000003;
        h ^= (demo_total_files == null) ? 0 : demo_total_files.hashCode();
        h *= 1000003;
        h ^= (no_of_demo_bucket_comments == null) ? 0 : no_of_demo_bucket_comments.hashCode();
        h *= 1000003;
        h ^= (demo_shared_with_me == null) ? 0 : demo_shared_with_me.hashCode();
        h *= 1000003;
        h ^= user_status.hashCode();
        h *= 1000003;
        h ^= (user_type == null) ? 0 : user_type.hashCode();
        h *= 1000003;
        h ^= (aws_info == null) ? 0 : aws_info.hashCode();
        h *= 1000003;
        h ^= (demo_total_size == null) ? 0 : demo_total_size.hashCode();
        h *= 1000003;
        h ^= (custom_total_size == null) ? 0 : custom_total_size.hashCode();
        h *= 1000003;
        h ^= (demo_root_path == null) ? 0 : demo_root_path.hashCode();
        h *= 1000003;
        h ^= (root_path == null) ? 0 : root_path.hashCode();
        h *= 1000003;
        h ^= (notes_details == null) ? 0 : notes_details.hashCode();
        h *= 1000003;
        h ^= (team_details == null) ? 0 : team_details.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per nested type: Aws_info and Notes_details for single objects, and
     * Team_detail for elements of the team_details list. Each is created with this mapper and
     * reused for every entry it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Aws_info.Mapper aws_infoFieldMapper = new Aws_info.Mapper();

      final Notes_details.Mapper notes_detailsFieldMapper = new Notes_details.Mapper();

      final Team_detail.Mapper team_detailFieldMapper = new Team_detail.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        // All nineteen fields are read strictly by index before anything is constructed. If the
        // reader returns null for a required field, construction fails at the end with the
        // checkNotNull message naming that field.
        final String __typename = reader.readString($responseFields[0]);
        final String team_id = reader.readString($responseFields[1]);
        final String team_name = reader.readString($responseFields[2]);
        // List of strings: each element is read with readString. The whole list may come back null
        // because the field is optional.
        final List<String> custom_shared_with_me = reader.readList($responseFields[3], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String user_id = reader.readString($responseFields[4]);
        final String user_email_id = reader.readString($responseFields[5]);
        final Double no_of_custom_bucket_comments = reader.readDouble($responseFields[6]);
        final Double demo_total_files = reader.readDouble($responseFields[7]);
        final Double no_of_demo_bucket_comments = reader.readDouble($responseFields[8]);
        final List<String> demo_shared_with_me = reader.readList($responseFields[9], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String user_status = reader.readString($responseFields[10]);
        final String user_type = reader.readString($responseFields[11]);
        // Nested object handed to the shared Aws_info mapper. The result may be null, since the
        // field is optional.
        final Aws_info aws_info = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Aws_info>() {
          @Override
          public Aws_info read(ResponseReader reader) {
            return aws_infoFieldMapper.map(reader);
          }
        });
        final Double demo_total_size = reader.readDouble($responseFields[13]);
        final Double custom_total_size = reader.readDouble($responseFields[14]);
        final String demo_root_path = reader.readString($responseFields[15]);
        final String root_path = reader.readString($responseFields[16]);
        final Notes_details notes_details = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<Notes_details>() {
          @Override
          public Notes_details read(ResponseReader reader) {
            return notes_detailsFieldMapper.map(reader);
          }
        });
        // Each element of team_details is a nested object mapped by the shared Team_detail mapper,
        // in response order.
        final List<Team_detail> team_details = reader.readList($responseFields[18], new ResponseReader.ListReader<Team_detail>() {
          @Override
          public Team_detail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Team_detail>() {
              @Override
              public Team_detail read(ResponseReader reader) {
                return team_detailFieldMapper.map(reader);
              }
            });
          }
        });
        // The argument order must match the constructor's parameter order. Neighbours often share
        // a type, such as user_id and user_email_id or demo_total_size and custom_total_size, so a
        // swap would still compile.
        return new Item(__typename, team_id, team_name, custom_shared_with_me, user_id, user_email_id, no_of_custom_bucket_comments, demo_total_files, no_of_demo_bucket_comments, demo_shared_with_me, user_status, user_type, aws_info, demo_total_size, custom_total_size, demo_root_path, root_path, notes_details, team_details);
      }
    }
  }

  /**
   * Storage settings attached to an item: six required strings and no optional fields.
   */
  public static class Aws_info {
    /**
     * Six entries, all with optional false, in the order of the aws_info block: __typename,
     * storage_name, cloud_provider, access_key, secret_access_key, region.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("storage_name", "storage_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cloud_provider", "cloud_provider", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("access_key", "access_key", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("secret_access_key", "secret_access_key", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("region", "region", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String storage_name;

    final @Nonnull String cloud_provider;

    final @Nonnull String access_key;

    final @Nonnull String secret_access_key;

    final @Nonnull String region;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for every argument, so an Aws_info either has all six strings or cannot be
     * built. Only the aws_info field in Item may be null.
     */
    public Aws_info(@Nonnull String __typename, @Nonnull String storage_name,
        @Nonnull String cloud_provider, @Nonnull String access_key,
        @Nonnull String secret_access_key, @Nonnull String region) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.storage_name = Utils.checkNotNull(storage_name, "storage_name == null");
      this.cloud_provider = Utils.checkNotNull(cloud_provider, "cloud_provider == null");
      this.access_key = Utils.checkNotNull(access_key, "access_key == null");
      this.secret_access_key = Utils.checkNotNull(secret_access_key, "secret_access_key == null");
      this.region = Utils.checkNotNull(region, "region == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String storage_name() {
      return this.storage_name;
    }

    public @Nonnull String cloud_provider() {
      return this.cloud_provider;
    }

    public @Nonnull String access_key() {
      return this.access_key;
    }

    public @Nonnull String secret_access_key() {
      return this.secret_access_key;
    }

    public @Nonnull String region() {
      return this.region;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // None of the six fields can be null after construction, so each is written directly, in
          // index order.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], storage_name);
          writer.writeString($responseFields[2], cloud_provider);
          writer.writeString($responseFields[3], access_key);
          writer.writeString($responseFields[4], secret_access_key);
          writer.writeString($responseFields[5], region);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The text includes every field, access_key and secret_access_key among them, so printing
        // or logging this object writes those values out as they are.
        $toString = "Aws_info{"
          + "__typename=" + __typename + ", "
          + "storage_name=" + storage_name + ", "
          + "cloud_provider=" + cloud_provider + ", "
          + "access_key=" + access_key + ", "
          + "secret_access_key=" + secret_access_key + ", "
          + "region=" + region
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Aws_info) {
        Aws_info that = (Aws_info) o;
        return this.__typename.equals(that.__typename)
         && this.storage_name.equals(that.storage_name)
         && this.cloud_provider.equals(that.cloud_provider)
         && this.access_key.equals(that.access_key)
         && this.secret_access_key.equals(that.secret_access_key)
         && this.region.equals(that.region);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six mixing steps over fields that are never null, so no null branches are needed.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= storage_name.hashCode();
        h *= 1000003;
        h ^= cloud_provider.hashCode();
        h *= 1000003;
        h ^= access_key.hashCode();
        h *= 1000003;
        h ^= secret_access_key.hashCode();
        h *= 1000003;
        h ^= region.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no nested objects and therefore no child mappers. It reads six strings by index and
     * passes them in the constructor's parameter order, where every argument is a String, so a
     * swap would still compile.
     */
    public static final class Mapper implements ResponseFieldMapper<Aws_info> {
      @Override
      public Aws_info map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String storage_name = reader.readString($responseFields[1]);
        final String cloud_provider = reader.readString($responseFields[2]);
        final String access_key = reader.readString($responseFields[3]);
        final String secret_access_key = reader.readString($responseFields[4]);
        final String region = reader.readString($responseFields[5]);
        return new Aws_info(__typename, storage_name, cloud_provider, access_key, secret_access_key, region);
      }
    }
  }

  /**
   * NOTES_DETAILS
   */
  public static class Notes_details {
    /**
     * Three required strings and one optional nested object at index 3. The true flag on that
     * entry is why notes_bucket_credentials may be null while the other three are checked.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("notes_bucket_name", "notes_bucket_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("notes_bucket_region", "notes_bucket_region", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("notes_bucket_credentials", "notes_bucket_credentials", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String notes_bucket_name;

    final @Nonnull String notes_bucket_region;

    final @Nullable Notes_bucket_credentials notes_bucket_credentials;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Null-checks the three strings. notes_bucket_credentials is stored as passed, null included.
     */
    public Notes_details(@Nonnull String __typename, @Nonnull String notes_bucket_name,
        @Nonnull String notes_bucket_region,
        @Nullable Notes_bucket_credentials notes_bucket_credentials) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.notes_bucket_name = Utils.checkNotNull(notes_bucket_name, "notes_bucket_name == null");
      this.notes_bucket_region = Utils.checkNotNull(notes_bucket_region, "notes_bucket_region == null");
      this.notes_bucket_credentials = notes_bucket_credentials;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String notes_bucket_name() {
      return this.notes_bucket_name;
    }

    public @Nonnull String notes_bucket_region() {
      return this.notes_bucket_region;
    }

    public @Nullable Notes_bucket_credentials notes_bucket_credentials() {
      return this.notes_bucket_credentials;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], notes_bucket_name);
          writer.writeString($responseFields[2], notes_bucket_region);
          // The credentials object is optional, so null is written instead of calling a marshaller
          // on a null reference.
          writer.writeObject($responseFields[3], notes_bucket_credentials != null ? notes_bucket_credentials.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Notes_details{"
          + "__typename=" + __typename + ", "
          + "notes_bucket_name=" + notes_bucket_name + ", "
          + "notes_bucket_region=" + notes_bucket_region + ", "
          + "notes_bucket_credentials=" + notes_bucket_credentials
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Notes_details) {
        Notes_details that = (Notes_details) o;
        // Only notes_bucket_credentials needs the null-safe comparison; the three strings are
        // guaranteed non-null.
        return this.__typename.equals(that.__typename)
         && this.notes_bucket_name.equals(that.notes_bucket_name)
         && this.notes_bucket_region.equals(that.notes_bucket_region)
         && ((this.notes_bucket_credentials == null) ? (that.notes_bucket_credentials == null) : this.notes_bucket_credentials.equals(that.notes_bucket_credentials));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= notes_bucket_name.hashCode();
        h *= 1000003;
        h ^= notes_bucket_region.hashCode();
        h *= 1000003;
        // A missing credentials object contributes 0, so two Notes_details without credentials
        // hash alike whenever their strings match.
        h ^= (notes_bucket_credentials == null) ? 0 : notes_bucket_credentials.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns the one child mapper for the nested credentials object, created once and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<Notes_details> {
      final Notes_bucket_credentials.Mapper notes_bucket_credentialsFieldMapper = new Notes_bucket_credentials.Mapper();

      @Override
      public Notes_details map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String notes_bucket_name = reader.readString($responseFields[1]);
        final String notes_bucket_region = reader.readString($responseFields[2]);
        // The nested object is passed to the child mapper. It may come back null, which the
        // Notes_details constructor accepts.
        final Notes_bucket_credentials notes_bucket_credentials = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Notes_bucket_credentials>() {
          @Override
          public Notes_bucket_credentials read(ResponseReader reader) {
            return notes_bucket_credentialsFieldMapper.map(reader);
          }
        });
        return new Notes_details(__typename, notes_bucket_name, notes_bucket_region, notes_bucket_credentials);
      }
    }
  }

  /**
   * Three required strings nested under notes_details. The bucket name and region are held by the
   * enclosing Notes_details, not here.
   */
  public static class Notes_bucket_credentials {
    /**
     * The order here is access_key, cloud_provider, secret_access_key, which differs from
     * Demo_bucket_details. Indices are local to each class, so index-based code cannot be copied
     * between the two unchanged.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("access_key", "access_key", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cloud_provider", "cloud_provider", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("secret_access_key", "secret_access_key", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String access_key;

    final @Nonnull String cloud_provider;

    final @Nonnull String secret_access_key;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Every argument is null-checked. When an instance exists, all four strings are present.
     */
    public Notes_bucket_credentials(@Nonnull String __typename, @Nonnull String access_key,
        @Nonnull String cloud_provider, @Nonnull String secret_access_key) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.access_key = Utils.checkNotNull(access_key, "access_key == null");
      this.cloud_provider = Utils.checkNotNull(cloud_provider, "cloud_provider == null");
      this.secret_access_key = Utils.checkNotNull(secret_access_key, "secret_access_key == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String access_key() {
      return this.access_key;
    }

    public @Nonnull String cloud_provider() {
      return this.cloud_provider;
    }

    public @Nonnull String secret_access_key() {
      return this.secret_access_key;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], access_key);
          writer.writeString($responseFields[2], cloud_provider);
          writer.writeString($responseFields[3], secret_access_key);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Notes_bucket_credentials{"
          + "__typename=" + __typename + ", "
          + "access_key=" + access_key + ", "
          + "cloud_provider=" + cloud_provider + ", "
          + "secret_access_key=" + secret_access_key
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Notes_bucket_credentials) {
        Notes_bucket_credentials that = (Notes_bucket_credentials) o;
        return this.__typename.equals(that.__typename)
         && this.access_key.equals(that.access_key)
         && this.cloud_provider.equals(that.cloud_provider)
         && this.secret_access_key.equals(that.secret_access_key);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four mixing steps over non-null fields, in declaration order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= access_key.hashCode();
        h *= 1000003;
        h ^= cloud_provider.hashCode();
        h *= 1000003;
        h ^= secret_access_key.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads four strings by index and passes them in constructor order. All are Strings, so
     * swapped arguments would still compile.
     */
    public static final class Mapper implements ResponseFieldMapper<Notes_bucket_credentials> {
      @Override
      public Notes_bucket_credentials map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String access_key = reader.readString($responseFields[1]);
        final String cloud_provider = reader.readString($responseFields[2]);
        final String secret_access_key = reader.readString($responseFields[3]);
        return new Notes_bucket_credentials(__typename, access_key, cloud_provider, secret_access_key);
      }
    }
  }

  /**
   * Team Detail
   */
  public static class Team_detail {
    /**
     * Fourteen entries, indices 0 to 13, in the order of the team_details block. Six are required:
     * __typename, the two booleans, current_bucket, demo_bucket_id and team_id. The other eight,
     * including team_name, are optional; team_name is required on Item but optional here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("configured_bucket", "configured_bucket", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("configured_bucket_id", "configured_bucket_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("configured_demo_bucket", "configured_demo_bucket", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("current_bucket", "current_bucket", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("demo_bucket_id", "demo_bucket_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("demo_bucket_name", "demo_bucket_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("demo_bucket_region", "demo_bucket_region", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("team_id", "team_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("custom_total_size", "custom_total_size", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("demo_total_size", "demo_total_size", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("team_name", "team_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("demo_bucket_details", "demo_bucket_details", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("bucket_details", "bucket_details", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Held as a primitive, so it has no null state and always carries the value read from the
     * response.
     */
    final boolean configured_bucket;

    final @Nullable String configured_bucket_id;

    final boolean configured_demo_bucket;

    final @Nonnull String current_bucket;

    final @Nonnull String demo_bucket_id;

    final @Nullable String demo_bucket_name;

    final @Nullable String demo_bucket_region;

    final @Nonnull String team_id;

    final @Nullable Double custom_total_size;

    final @Nullable Double demo_total_size;

    final @Nullable String team_name;

    final @Nullable Demo_bucket_details demo_bucket_details;

    final @Nullable Bucket_details bucket_details;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Four reference arguments are null-checked: __typename, current_bucket, demo_bucket_id and
     * team_id. The two booleans are primitives and cannot be null, and the remaining eight are
     * stored as passed.
     */
    public Team_detail(@Nonnull String __typename, boolean configured_bucket,
        @Nullable String configured_bucket_id, boolean configured_demo_bucket,
        @Nonnull String current_bucket, @Nonnull String demo_bucket_id,
        @Nullable String demo_bucket_name, @Nullable String demo_bucket_region,
        @Nonnull String team_id, @Nullable Double custom_total_size,
        @Nullable Double demo_total_size, @Nullable String team_name,
        @Nullable Demo_bucket_details demo_bucket_details,
        @Nullable Bucket_details bucket_details) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.configured_bucket = configured_bucket;
      this.configured_bucket_id = configured_bucket_id;
      this.configured_demo_bucket = configured_demo_bucket;
      this.current_bucket = Utils.checkNotNull(current_bucket, "current_bucket == null");
      this.demo_bucket_id = Utils.checkNotNull(demo_bucket_id, "demo_bucket_id == null");
      this.demo_bucket_name = demo_bucket_name;
      this.demo_bucket_region = demo_bucket_region;
      this.team_id = Utils.checkNotNull(team_id, "team_id == null");
      this.custom_total_size = custom_total_size;
      this.demo_total_size = demo_total_size;
      this.team_name = team_name;
      this.demo_bucket_details = demo_bucket_details;
      this.bucket_details = bucket_details;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public boolean configured_bucket() {
      return this.configured_bucket;
    }

    public @Nullable String configured_bucket_id() {
      return this.configured_bucket_id;
    }

    public boolean configured_demo_bucket() {
      return this.configured_demo_bucket;
    }

    public @Nonnull String current_bucket() {
      return this.current_bucket;
    }

    public @Nonnull String demo_bucket_id() {
      return this.demo_bucket_id;
    }

    public @Nullable String demo_bucket_name() {
      return this.demo_bucket_name;
    }

    public @Nullable String demo_bucket_region() {
      return this.demo_bucket_region;
    }

    public @Nonnull String team_id() {
      return this.team_id;
    }

    public @Nullable Double custom_total_size() {
      return this.custom_total_size;
    }

    public @Nullable Double demo_total_size() {
      return this.demo_total_size;
    }

    public @Nullable String team_name() {
      return this.team_name;
    }

    public @Nullable Demo_bucket_details demo_bucket_details() {
      return this.demo_bucket_details;
    }

    public @Nullable Bucket_details bucket_details() {
      return this.bucket_details;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The primitive is boxed into a Boolean for the writer, so a value is always written for
          // this field, never null.
          writer.writeBoolean($responseFields[1], configured_bucket);
          writer.writeString($responseFields[2], configured_bucket_id);
          writer.writeBoolean($responseFields[3], configured_demo_bucket);
          writer.writeString($responseFields[4], current_bucket);
          writer.writeString($responseFields[5], demo_bucket_id);
          writer.writeString($responseFields[6], demo_bucket_name);
          writer.writeString($responseFields[7], demo_bucket_region);
          writer.writeString($responseFields[8], team_id);
          writer.writeDouble($responseFields[9], custom_total_size);
          writer.writeDouble($responseFields[10], demo_total_size);
          writer.writeString($responseFields[11], team_name);
          writer.writeObject($responseFields[12], demo_bucket_details != null ? demo_bucket_details.marshaller() : null);
          writer.writeObject($responseFields[13], bucket_details != null ? bucket_details.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Team_detail{"
          + "__typename=" + __typename + ", "
          + "configured_bucket=" + configured_bucket + ", "
          + "configured_bucket_id=" + configured_bucket_id + ", "
          + "configured_demo_bucket=" + configured_demo_bucket + ", "
          + "current_bucket=" + current_bucket + ", "
          + "demo_bucket_id=" + demo_bucket_id + ", "
          + "demo_bucket_name=" + demo_bucket_name + ", "
          + "demo_bucket_region=" + demo_bucket_region + ", "
          + "team_id=" + team_id + ", "
          + "custom_total_size=" + custom_total_size + ", "
          + "demo_total_size=" + demo_total_size + ", "
          + "team_name=" + team_name + ", "
          + "demo_bucket_details=" + demo_bucket_details + ", "
          + "bucket_details=" + bucket_details
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Team_detail) {
        Team_detail that = (Team_detail) o;
        // Booleans are compared with ==, and the nullable fields use the null-safe pattern so that
        // null matches only null.
        return this.__typename.equals(that.__typename)
         && this.configured_bucket == that.configured_bucket
         && ((this.configured_bucket_id == null) ? (that.configured_bucket_id == null) : this.configured_bucket_id.equals(that.configured_bucket_id))
         && this.configured_demo_bucket == that.configured_demo_bucket
         && this.current_bucket.equals(that.current_bucket)
         && this.demo_bucket_id.equals(that.demo_bucket_id)
         && ((this.demo_bucket_name == null) ? (that.demo_bucket_name == null) : this.demo_bucket_name.equals(that.demo_bucket_name))
         && ((this.demo_bucket_region == null) ? (that.demo_bucket_region == null) : this.demo_bucket_region.equals(that.demo_bucket_region))
         && this.team_id.equals(that.team_id)
         && ((this.custom_total_size == null) ? (that.custom_total_size == null) : this.custom_total_size.equals(that.custom_total_size))
         && ((this.demo_total_size == null) ? (that.demo_total_size == null) : this.demo_total_size.equals(that.demo_total_size))
         && ((this.team_name == null) ? (that.team_name == null) : this.team_name.equals(that.team_name))
         && ((this.demo_bucket_details == null) ? (that.demo_bucket_details == null) : this.demo_bucket_details.equals(that.demo_bucket_details))
         && ((this.bucket_details == null) ? (that.bucket_details == null) : this.bucket_details.equals(that.bucket_details));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Boolean.valueOf(true).hashCode() is 1231 and false gives 1237. Each later step
        // multiplies by an odd constant and XORs, which maps distinct values to distinct values,
        // so two Team_detail values that differ only in configured_bucket always get different
        // hashes.
        h ^= Boolean.valueOf(configured_bucket).hashCode();
        h *= 1000003;
        h ^= (configured_bucket_id == null) ? 0 : configured_bucket_id.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(configured_demo_bucket).hashCode();
        h *= 1000003;
        h ^= current_bucket.hashCode();
        h *= 1000003;
        h ^= demo_bucket_id.hashCode();
        h *= 1000003;
        h ^= (demo_bucket_name == null) ? 0 : demo_bucket_name.hashCode();
        h *= 1000003;
        h ^= (demo_bucket_region == null) ? 0 : demo_bucket_region.hashCode();
        h *= 1000003;
        h ^= team_id.hashCode();
        h *= 1000003;
        h ^= (custom_total_size == null) ? 0 : custom_total_size.hashCode();
        h *= 1000003;
        h ^= (demo_total_size == null) ? 0 : demo_total_size.hashCode();
        h *= 1000003;
        h ^= (team_name == null) ? 0 : team_name.hashCode();
        h *= 1000003;
        h ^= (demo_bucket_details == null) ? 0 : demo_bucket_details.hashCode();
        h *= 1000003;
        h ^= (bucket_details == null) ? 0 : bucket_details.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Team_detail> {
      /**
       * Two child mappers, one for each optional nested object, created once and reused for every
       * list element.
       */
      final Demo_bucket_details.Mapper demo_bucket_detailsFieldMapper = new Demo_bucket_details.Mapper();

      final Bucket_details.Mapper bucket_detailsFieldMapper = new Bucket_details.Mapper();

      @Override
      public Team_detail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The value is assigned to a primitive boolean. If the reader returns null for this field,
        // unboxing throws a NullPointerException here, before the constructor runs. The same holds
        // for configured_demo_bucket below.
        final boolean configured_bucket = reader.readBoolean($responseFields[1]);
        final String configured_bucket_id = reader.readString($responseFields[2]);
        final boolean configured_demo_bucket = reader.readBoolean($responseFields[3]);
        final String current_bucket = reader.readString($responseFields[4]);
        final String demo_bucket_id = reader.readString($responseFields[5]);
        final String demo_bucket_name = reader.readString($responseFields[6]);
        final String demo_bucket_region = reader.readString($responseFields[7]);
        final String team_id = reader.readString($responseFields[8]);
        final Double custom_total_size = reader.readDouble($responseFields[9]);
        final Double demo_total_size = reader.readDouble($responseFields[10]);
        final String team_name = reader.readString($responseFields[11]);
        // Both nested objects are optional, so either result may be null, and the constructor
        // accepts that.
        final Demo_bucket_details demo_bucket_details = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Demo_bucket_details>() {
          @Override
          public Demo_bucket_details read(ResponseReader reader) {
            return demo_bucket_detailsFieldMapper.map(reader);
          }
        });
        final Bucket_details bucket_details = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Bucket_details>() {
          @Override
          public Bucket_details read(ResponseReader reader) {
            return bucket_detailsFieldMapper.map(reader);
          }
        });
        // Long argument list in which many adjacent parameters are Strings or Doubles, so the
        // order must be kept exactly in step with the constructor; a swap would still compile.
        return new Team_detail(__typename, configured_bucket, configured_bucket_id, configured_demo_bucket, current_bucket, demo_bucket_id, demo_bucket_name, demo_bucket_region, team_id, custom_total_size, demo_total_size, team_name, demo_bucket_details, bucket_details);
      }
    }
  }

  /**
   * Bucket Credential Details
   */
  public static class Demo_bucket_details {
    /**
     * Four required strings in the order __typename, access_key, secret_access_key,
     * cloud_provider, matching the demo_bucket_details block in OPERATION_DEFINITION.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("access_key", "access_key", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("secret_access_key", "secret_access_key", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cloud_provider", "cloud_provider", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String access_key;

    final @Nonnull String secret_access_key;

    final @Nonnull String cloud_provider;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Every argument is null-checked. The demo_bucket_details field on Team_detail is what may be
     * null, not these strings.
     */
    public Demo_bucket_details(@Nonnull String __typename, @Nonnull String access_key,
        @Nonnull String secret_access_key, @Nonnull String cloud_provider) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.access_key = Utils.checkNotNull(access_key, "access_key == null");
      this.secret_access_key = Utils.checkNotNull(secret_access_key, "secret_access_key == null");
      this.cloud_provider = Utils.checkNotNull(cloud_provider, "cloud_provider == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String access_key() {
      return this.access_key;
    }

    public @Nonnull String secret_access_key() {
      return this.secret_access_key;
    }

    public @Nonnull String cloud_provider() {
      return this.cloud_provider;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written in index order; each call uses the entry at the same position as the field's
          // place in $responseFields.
          writer.writeString($responseFields[1], access_key);
          writer.writeString($responseFields[2], secret_access_key);
          writer.writeString($responseFields[3], cloud_provider);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Demo_bucket_details{"
          + "__typename=" + __typename + ", "
          + "access_key=" + access_key + ", "
          + "secret_access_key=" + secret_access_key + ", "
          + "cloud_provider=" + cloud_provider
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Demo_bucket_details) {
        Demo_bucket_details that = (Demo_bucket_details) o;
        return this.__typename.equals(that.__typename)
         && this.access_key.equals(that.access_key)
         && this.secret_access_key.equals(that.secret_access_key)
         && this.cloud_provider.equals(that.cloud_provider);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= access_key.hashCode();
        h *= 1000003;
        h ^= secret_access_key.hashCode();
        h *= 1000003;
        h ^= cloud_provider.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads four strings by index and passes them in constructor order, where all are Strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Demo_bucket_details> {
      @Override
      public Demo_bucket_details map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String access_key = reader.readString($responseFields[1]);
        final String secret_access_key = reader.readString($responseFields[2]);
        final String cloud_provider = reader.readString($responseFields[3]);
        return new Demo_bucket_details(__typename, access_key, secret_access_key, cloud_provider);
      }
    }
  }

  /**
   * Bucket Credential Details
   */
  public static class Bucket_details {
    /**
     * Five required strings. Unlike Demo_bucket_details it adds bucket_name at index 2, and
     * cloud_provider comes before secret_access_key.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("access_key", "access_key", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bucket_name", "bucket_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cloud_provider", "cloud_provider", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("secret_access_key", "secret_access_key", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String access_key;

    final @Nonnull String bucket_name;

    final @Nonnull String cloud_provider;

    final @Nonnull String secret_access_key;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Every argument is null-checked, so an instance always carries all five strings.
     */
    public Bucket_details(@Nonnull String __typename, @Nonnull String access_key,
        @Nonnull String bucket_name, @Nonnull String cloud_provider,
        @Nonnull String secret_access_key) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.access_key = Utils.checkNotNull(access_key, "access_key == null");
      this.bucket_name = Utils.checkNotNull(bucket_name, "bucket_name == null");
      this.cloud_provider = Utils.checkNotNull(cloud_provider, "cloud_provider == null");
      this.secret_access_key = Utils.checkNotNull(secret_access_key, "secret_access_key == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String access_key() {
      return this.access_key;
    }

    public @Nonnull String bucket_name() {
      return this.bucket_name;
    }

    public @Nonnull String cloud_provider() {
      return this.cloud_provider;
    }

    public @Nonnull String secret_access_key() {
      return this.secret_access_key;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], access_key);
          writer.writeString($responseFields[2], bucket_name);
          writer.writeString($responseFields[3], cloud_provider);
          writer.writeString($responseFields[4], secret_access_key);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Bucket_details{"
          + "__typename=" + __typename + ", "
          + "access_key=" + access_key + ", "
          + "bucket_name=" + bucket_name + ", "
          + "cloud_provider=" + cloud_provider + ", "
          + "secret_access_key=" + secret_access_key
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Bucket_details) {
        Bucket_details that = (Bucket_details) o;
        // All five fields are non-null, so plain equals is used throughout.
        return this.__typename.equals(that.__typename)
         && this.access_key.equals(that.access_key)
         && this.bucket_name.equals(that.bucket_name)
         && this.cloud_provider.equals(that.cloud_provider)
         && this.secret_access_key.equals(that.secret_access_key);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five mixing steps in declaration order; reordering them would change the values but still
      // agree with equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= access_key.hashCode();
        h *= 1000003;
        h ^= bucket_name.hashCode();
        h *= 1000003;
        h ^= cloud_provider.hashCode();
        h *= 1000003;
        h ^= secret_access_key.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads five strings by index and passes them in constructor order, where all are Strings.
     * Index 2 is bucket_name here, not a credential field.
     */
    public static final class Mapper implements ResponseFieldMapper<Bucket_details> {
      @Override
      public Bucket_details map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String access_key = reader.readString($responseFields[1]);
        final String bucket_name = reader.readString($responseFields[2]);
        final String cloud_provider = reader.readString($responseFields[3]);
        final String secret_access_key = reader.readString($responseFields[4]);
        return new Bucket_details(__typename, access_key, bucket_name, cloud_provider, secret_access_key);
      }
    }
  }
}

/*
 * Describes one GraphQL query that lists pending requests, and turns the Apollo response into
 * immutable Java objects. A caller builds the query, directly or through Builder, with an optional
 * ListPendingRequestsInput. Variables both exposes that input as a map and marshals it as the
 * single "input" variable. For the response, responseFieldMapper hands Apollo a Data.Mapper, which
 * descends Data, List_pending_requests, Data1 and then Item. Each level reads its fields by index
 * from its own $responseFields table and passes them to a constructor that rejects nulls in
 * required fields. Each value class can write itself back through marshaller using the same table,
 * and caches its toString and hashCode.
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

import type.BucketTypeEnum;
import type.ListPendingRequestsInput;

/**
 * The raw and wrapped data types are both Data, which is why wrapData can return its argument
 * unchanged.
 */
public final class List_pending_requestsQuery implements Query<List_pending_requestsQuery.Data, List_pending_requestsQuery.Data, List_pending_requestsQuery.Variables> {
  /**
   * The query text sent to the server. It declares one nullable variable $input and selects a
   * status plus a page of items with a next_token. Each field selected here has a matching entry
   * in the $responseFields table of the class that maps that level.
   */
  public static final String OPERATION_DEFINITION = "query List_pending_requests($input: ListPendingRequestsInput) {\n"
      + "  list_pending_requests(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    data {\n"
      + "      __typename\n"
      + "      items {\n"
      + "        __typename\n"
      + "        request_id\n"
      + "        review_status\n"
      + "        request_type\n"
      + "        doc_id\n"
      + "        Name\n"
      + "        Key\n"
      + "        request_description\n"
      + "        request_name\n"
      + "        team_id\n"
      + "        team_name\n"
      + "        bucket_id\n"
      + "        bucket_type\n"
      + "        requested_by_user_id\n"
      + "        requested_by_email_id\n"
      + "        requested_on\n"
      + "        requested_to_user_id\n"
      + "        requested_to_email_id\n"
      + "      }\n"
      + "      next_token\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The query text contains no fragment spreads, so nothing is appended and the document is the
   * definition itself.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance is returned by name(). Its string matches the operation name written in
   * the query text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "List_pending_requests";
    }
  };

  /**
   * Fixed at construction and there is no setter, so a different input needs a new query object.
   */
  private final List_pending_requestsQuery.Variables variables;

  /**
   * A null input is accepted and is later marshalled as an explicit null variable.
   */
  public List_pending_requestsQuery(@Nullable ListPendingRequestsInput input) {
    variables = new List_pending_requestsQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // A fixed identifier string returned as-is. It is not derived from OPERATION_DEFINITION at run
    // time, so editing the query text leaves it unchanged.
    return "bed4e448812fc528761839f644a4c7527da6dec717faa0ff785efc0f66e0806e";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public List_pending_requestsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<List_pending_requestsQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper tree on each call. The mappers hold only their child mappers, never
    // response data.
    return new Data.Mapper();
  }

  @Override
  public List_pending_requestsQuery.Data wrapData(List_pending_requestsQuery.Data data) {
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
   * Collects the optional input before building. If input is never set it stays null, giving the
   * same variables as new List_pending_requestsQuery(null).
   */
  public static final class Builder {
    @Nullable
    private ListPendingRequestsInput input;

    Builder() {
    }

    public Builder input(@Nullable ListPendingRequestsInput input) {
      this.input = input;
      return this;
    }

    /**
     * Each call makes a new query from the current input, so one builder can produce several
     * queries.
     */
    public List_pending_requestsQuery build() {
      return new List_pending_requestsQuery(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    @Nullable
    private final ListPendingRequestsInput input;

    /**
     * Backs valueMap() in insertion order. It is transient, so Java serialization skips it while
     * the input field itself is kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable ListPendingRequestsInput input) {
      this.input = input;
      // The key is stored even when input is null, since LinkedHashMap accepts null values. So
      // valueMap() always holds exactly one entry, "input", which may map to null.
      this.valueMap.put("input", input);
    }

    @Nullable
    public ListPendingRequestsInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and writes through it throw UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input through its own marshaller, or an explicit null when there is none.
          // It uses the same name the query text declares as $input.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root field. Its argument map says the "input" argument takes the operation
     * variable named "input" rather than a literal value. The false flag marks the field as
     * required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("list_pending_requests", "list_pending_requests", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final List_pending_requests list_pending_requests;

    /**
     * Built on the first toString call and volatile, so other threads see either null or a
     * finished string. Two racing threads may both build it, and either result is kept.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Because both are volatile, a thread that reads true
     * also sees the stored hash, and reading false just causes a recomputation.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull List_pending_requests list_pending_requests) {
      // Rejects a null value with the given message, so a response lacking this field fails at
      // construction instead of on later use.
      this.list_pending_requests = Utils.checkNotNull(list_pending_requests, "list_pending_requests == null");
    }

    @Nonnull
    public List_pending_requests list_pending_requests() {
      return this.list_pending_requests;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes under the same field description used for reading, and delegates the nested
          // object to its own marshaller.
          writer.writeObject($responseFields[0], list_pending_requests.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "list_pending_requests=" + list_pending_requests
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
        // Only the one data field is compared. The cached string and hash take no part in
        // equality.
        return this.list_pending_requests.equals(that.list_pending_requests);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the child's hash. For example, a child
      // hash of 5 gives 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= list_pending_requests.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read made through it.
       */
      final List_pending_requests.Mapper list_pending_requestsFieldMapper = new List_pending_requests.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the nested object, so the child mapper's
        // $responseFields indexes apply there.
        final List_pending_requests list_pending_requests = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<List_pending_requests>() {
          @Override
          public List_pending_requests read(ResponseReader reader) {
            return list_pending_requestsFieldMapper.map(reader);
          }
        });
        // The constructor throws if the nested object came back null, because the field is
        // required.
        return new Data(list_pending_requests);
      }
    }
  }

  public static class List_pending_requests {
    /**
     * The marshaller and Mapper address entries by index: 0 is __typename, 1 is status, 2 is data.
     * All three are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("data", "data", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String status;

    @Nonnull
    final Data1 data;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Every argument is checked in order, so the first missing one is the one named in the
     * exception message.
     */
    public List_pending_requests(@Nonnull String __typename, @Nonnull String status,
        @Nonnull Data1 data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.data = Utils.checkNotNull(data, "data == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String status() {
      return this.status;
    }

    @Nonnull
    public Data1 data() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          // The nested page object writes its own fields through its marshaller.
          writer.writeObject($responseFields[2], data.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List_pending_requests{"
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
      if (o instanceof List_pending_requests) {
        List_pending_requests that = (List_pending_requests) o;
        // All three fields are required and cannot be null, so they are compared directly without
        // null checks.
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && this.data.equals(that.data);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field gets one multiply-then-XOR round, in the same order as the $responseFields
      // table.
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

    public static final class Mapper implements ResponseFieldMapper<List_pending_requests> {
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      @Override
      public List_pending_requests map(ResponseReader reader) {
        // Reads follow the table order. A null status or data passes through here and is rejected
        // by the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final Data1 data = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Data1>() {
          @Override
          public Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        return new List_pending_requests(__typename, status, data);
      }
    }
  }

  /**
   * A page wrapper in which only __typename is required. Both items and next_token may be absent.
   */
  public static class Data1 {
    /**
     * Index 1 is a list field. The true flags on items and next_token mark them optional, so a
     * missing page or token reads back as null instead of failing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("next_token", "next_token", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    /**
     * Stored as passed, with no copy. Callers should not change the list afterwards, because
     * toString and hashCode are cached from the first call.
     */
    @Nullable
    final List<Item> items;

    @Nullable
    final String next_token;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data1(@Nonnull String __typename, @Nullable List<Item> items,
        @Nullable String next_token) {
      // Only __typename is checked; a null items or next_token is stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
      this.next_token = next_token;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<Item> items() {
      return this.items;
    }

    @Nullable
    public String next_token() {
      return this.next_token;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast to Item and written through its own marshaller, so the list must
          // hold only Item objects.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Item) value).marshaller());
            }
          });
          writer.writeString($responseFields[2], next_token);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
          + "__typename=" + __typename + ", "
          + "items=" + items + ", "
          + "next_token=" + next_token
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
        // Optional fields use null-safe comparisons. Two pages that both have null items are
        // equal, but null items and an empty list are not.
        return this.__typename.equals(that.__typename)
         && (this.items == null ? that.items == null : this.items.equals(that.items))
         && (this.next_token == null ? that.next_token == null : this.next_token.equals(that.next_token));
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
        // A null field adds nothing to the XOR. With items and next_token both null, the last two
        // rounds only multiply by 1000003, and int overflow wraps silently.
        h ^= (items == null) ? 0 : items.hashCode();
        h *= 1000003;
        h ^= (next_token == null) ? 0 : next_token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data1> {
      /**
       * One Item.Mapper is shared across every element of the list.
       */
      final Item.Mapper itemFieldMapper = new Item.Mapper();

      @Override
      public Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once per element, and each element is read as an object
        // by the shared item mapper.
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
        final String next_token = reader.readString($responseFields[2]);
        return new Data1(__typename, items, next_token);
      }
    }
  }

  public static class Item {
    /**
     * Eighteen entries indexed 0 to 17, in the same order the marshaller writes and the Mapper
     * reads. Indexes 4 to 8 (doc_id, Name, Key, request_description, request_name) are optional
     * and all others are required. Index 12 is declared as a string even though the class holds it
     * as an enum.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("request_id", "request_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("review_status", "review_status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("request_type", "request_type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("doc_id", "doc_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Name", "Name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Key", "Key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("request_description", "request_description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("request_name", "request_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("team_id", "team_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("team_name", "team_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bucket_id", "bucket_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bucket_type", "bucket_type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("requested_by_user_id", "requested_by_user_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("requested_by_email_id", "requested_by_email_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("requested_on", "requested_on", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("requested_to_user_id", "requested_to_user_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("requested_to_email_id", "requested_to_email_id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String request_id;

    @Nonnull
    final String review_status;

    @Nonnull
    final String request_type;

    @Nullable
    final String doc_id;

    @Nullable
    final String Name;

    @Nullable
    final String Key;

    @Nullable
    final String request_description;

    @Nullable
    final String request_name;

    @Nonnull
    final String team_id;

    @Nonnull
    final String team_name;

    @Nonnull
    final String bucket_id;

    /**
     * Kept as an enum here but carried as a plain string in the response. The Mapper and
     * marshaller convert it by constant name.
     */
    @Nonnull
    final BucketTypeEnum bucket_type;

    @Nonnull
    final String requested_by_user_id;

    @Nonnull
    final String requested_by_email_id;

    @Nonnull
    final String requested_on;

    @Nonnull
    final String requested_to_user_id;

    @Nonnull
    final String requested_to_email_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The thirteen required arguments are null-checked in declaration order, so the first missing
     * one names itself in the exception. The five optional ones are stored as given.
     */
    public Item(@Nonnull String __typename, @Nonnull String request_id,
        @Nonnull String review_status, @Nonnull String request_type, @Nullable String doc_id,
        @Nullable String Name, @Nullable String Key, @Nullable String request_description,
        @Nullable String request_name, @Nonnull String team_id, @Nonnull String team_name,
        @Nonnull String bucket_id, @Nonnull BucketTypeEnum bucket_type,
        @Nonnull String requested_by_user_id, @Nonnull String requested_by_email_id,
        @Nonnull String requested_on, @Nonnull String requested_to_user_id,
        @Nonnull String requested_to_email_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.request_id = Utils.checkNotNull(request_id, "request_id == null");
      this.review_status = Utils.checkNotNull(review_status, "review_status == null");
      this.request_type = Utils.checkNotNull(request_type, "request_type == null");
      this.doc_id = doc_id;
      this.Name = Name;
      this.Key = Key;
      this.request_description = request_description;
      this.request_name = request_name;
      this.team_id = Utils.checkNotNull(team_id, "team_id == null");
      this.team_name = Utils.checkNotNull(team_name, "team_name == null");
      this.bucket_id = Utils.checkNotNull(bucket_id, "bucket_id == null");
      // Also catches a bucket_type that the Mapper received as null and passed through
      // unconverted.
      this.bucket_type = Utils.checkNotNull(bucket_type, "bucket_type == null");
      this.requested_by_user_id = Utils.checkNotNull(requested_by_user_id, "requested_by_user_id == null");
      this.requested_by_email_id = Utils.checkNotNull(requested_by_email_id, "requested_by_email_id == null");
      this.requested_on = Utils.checkNotNull(requested_on, "requested_on == null");
      this.requested_to_user_id = Utils.checkNotNull(requested_to_user_id, "requested_to_user_id == null");
      this.requested_to_email_id = Utils.checkNotNull(requested_to_email_id, "requested_to_email_id == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String request_id() {
      return this.request_id;
    }

    @Nonnull
    public String review_status() {
      return this.review_status;
    }

    @Nonnull
    public String request_type() {
      return this.request_type;
    }

    @Nullable
    public String doc_id() {
      return this.doc_id;
    }

    @Nullable
    public String Name() {
      return this.Name;
    }

    @Nullable
    public String Key() {
      return this.Key;
    }

    @Nullable
    public String request_description() {
      return this.request_description;
    }

    @Nullable
    public String request_name() {
      return this.request_name;
    }

    @Nonnull
    public String team_id() {
      return this.team_id;
    }

    @Nonnull
    public String team_name() {
      return this.team_name;
    }

    @Nonnull
    public String bucket_id() {
      return this.bucket_id;
    }

    @Nonnull
    public BucketTypeEnum bucket_type() {
      return this.bucket_type;
    }

    @Nonnull
    public String requested_by_user_id() {
      return this.requested_by_user_id;
    }

    @Nonnull
    public String requested_by_email_id() {
      return this.requested_by_email_id;
    }

    @Nonnull
    public String requested_on() {
      return this.requested_on;
    }

    @Nonnull
    public String requested_to_user_id() {
      return this.requested_to_user_id;
    }

    @Nonnull
    public String requested_to_email_id() {
      return this.requested_to_email_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], request_id);
          writer.writeString($responseFields[2], review_status);
          writer.writeString($responseFields[3], request_type);
          writer.writeString($responseFields[4], doc_id);
          writer.writeString($responseFields[5], Name);
          writer.writeString($responseFields[6], Key);
          writer.writeString($responseFields[7], request_description);
          writer.writeString($responseFields[8], request_name);
          writer.writeString($responseFields[9], team_id);
          writer.writeString($responseFields[10], team_name);
          writer.writeString($responseFields[11], bucket_id);
          // Writes the constant's name(), the inverse of the valueOf call in the Mapper, so a
          // read-write round trip gives back the same string.
          writer.writeString($responseFields[12], bucket_type.name());
          writer.writeString($responseFields[13], requested_by_user_id);
          writer.writeString($responseFields[14], requested_by_email_id);
          writer.writeString($responseFields[15], requested_on);
          writer.writeString($responseFields[16], requested_to_user_id);
          writer.writeString($responseFields[17], requested_to_email_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "request_id=" + request_id + ", "
          + "review_status=" + review_status + ", "
          + "request_type=" + request_type + ", "
          + "doc_id=" + doc_id + ", "
          + "Name=" + Name + ", "
          + "Key=" + Key + ", "
          + "request_description=" + request_description + ", "
          + "request_name=" + request_name + ", "
          + "team_id=" + team_id + ", "
          + "team_name=" + team_name + ", "
          + "bucket_id=" + bucket_id + ", "
          + "bucket_type=" + bucket_type + ", "
          + "requested_by_user_id=" + requested_by_user_id + ", "
          + "requested_by_email_id=" + requested_by_email_id + ", "
          + "requested_on=" + requested_on + ", "
          + "requested_to_user_id=" + requested_to_user_id + ", "
          + "requested_to_email_id=" + requested_to_email_id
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
        // Required fields are compared directly. Optional ones compare null-safely, so two items
        // that both lack doc_id still count as equal.
        return this.__typename.equals(that.__typename)
         && this.request_id.equals(that.request_id)
         && this.review_status.equals(that.review_status)
         && this.request_type.equals(that.request_type)
         && (this.doc_id == null ? that.doc_id == null : this.doc_id.equals(that.doc_id))
         && (this.Name == null ? that.Name == null : this.Name.equals(that.Name))
         && (this.Key == null ? that.Key == null : this.Key.equals(that.Key))
         && (this.request_description == null ? that.request_description == null : this.request_description.equals(that.request_description))
         && (this.request_name == null ? that.request_name == null : this.request_name.equals(that.request_name))
         && this.team_id.equals(that.team_id)
         && this.team_name.equals(that.team_name)
         && this.bucket_id.equals(that.bucket_id)
         && this.bucket_type.equals(that.bucket_type)
         && this.requested_by_user_id.equals(that.requested_by_user_id)
         && this.requested_by_email_id.equals(that.requested_by_email_id)
         && this.requested_on.equals(that.requested_on)
         && this.requested_to_user_id.equals(that.requested_to_user_id)
         && this.requested_to_email_id.equals(that.requested_to_email_id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-then-XOR pattern runs over all eighteen fields in table order. Null
      // optional fields contribute 0 after their multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= request_id.hashCode();
        h *= 1000003;
        h ^= review_status.hashCode();
        h *= 1000003;
        h ^= request_type.hashCode();
        h *= 1000003;
        h ^= (doc_id == null) ? 0 : doc_id.hashCode();
        h *= 1000003;
        h ^= (Name == null) ? 0 : Name.hashCode();
        h *= 1000003;
        h ^= (Key == null) ? 0 : Key.hashCode();
        h *= 1000003;
        h ^= (request_description == null) ? 0 : request_description.hashCode();
        h *= 1000003;
        h ^= (request_name == null) ? 0 : request_name.hashCode();
        h *= 1000003;
        h ^= team_id.hashCode();
        h *= 1000003;
        h ^= team_name.hashCode();
        h *= 1000003;
        h ^= bucket_id.hashCode();
        h *= 1000003;
        h ^= bucket_type.hashCode();
        h *= 1000003;
        h ^= requested_by_user_id.hashCode();
        h *= 1000003;
        h ^= requested_by_email_id.hashCode();
        h *= 1000003;
        h ^= requested_on.hashCode();
        h *= 1000003;
        h ^= requested_to_user_id.hashCode();
        h *= 1000003;
        h ^= requested_to_email_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        // Each read uses the index of its field in $responseFields, and these indexes must stay
        // aligned with the table whenever fields are added or reordered.
        final String __typename = reader.readString($responseFields[0]);
        final String request_id = reader.readString($responseFields[1]);
        final String review_status = reader.readString($responseFields[2]);
        final String request_type = reader.readString($responseFields[3]);
        final String doc_id = reader.readString($responseFields[4]);
        final String Name = reader.readString($responseFields[5]);
        final String Key = reader.readString($responseFields[6]);
        final String request_description = reader.readString($responseFields[7]);
        final String request_name = reader.readString($responseFields[8]);
        final String team_id = reader.readString($responseFields[9]);
        final String team_name = reader.readString($responseFields[10]);
        final String bucket_id = reader.readString($responseFields[11]);
        final BucketTypeEnum bucket_type;
        // BucketTypeEnum.valueOf throws IllegalArgumentException for a name that matches no
        // constant, including one that differs only in letter case. A null string stays null here
        // and is then rejected by the constructor, because bucket_type is required.
        String bucket_type0 = reader.readString($responseFields[12]);
        bucket_type = bucket_type0 == null ? null : BucketTypeEnum.valueOf(bucket_type0);
        final String requested_by_user_id = reader.readString($responseFields[13]);
        final String requested_by_email_id = reader.readString($responseFields[14]);
        final String requested_on = reader.readString($responseFields[15]);
        final String requested_to_user_id = reader.readString($responseFields[16]);
        final String requested_to_email_id = reader.readString($responseFields[17]);
        // Arguments must follow the constructor's parameter order exactly. Most are Strings, so
        // swapping two of them would still compile but would put values in the wrong fields.
        return new Item(__typename, request_id, review_status, request_type, doc_id, Name, Key, request_description, request_name, team_id, team_name, bucket_id, bucket_type, requested_by_user_id, requested_by_email_id, requested_on, requested_to_user_id, requested_to_email_id);
      }
    }
  }
}

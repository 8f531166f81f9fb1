/*
 * Builds a GraphQL query against the list_my_requests field, sends an optional ListMyRequestsInput
 * as its only variable, and turns the response into nested immutable value objects. A caller
 * creates the query through the constructor or Builder, which wraps the input in Variables under
 * the key input. On a response, Data.Mapper reads the top-level object and hands off to
 * List_my_requests.Mapper, then Data1.Mapper for the items list and next_token, then Item.Mapper
 * and Requested_to_user.Mapper for each list element. Each nested class has a static
 * $responseFields array whose positions its mapper reads and its marshaller writes, so the two
 * must index it the same way. Every value class computes its toString and hashCode on first use
 * and caches the result.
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
import type.ListMyRequestsInput;

/**
 * The query object holds only the variables fixed at construction. Data serves as both the parsed
 * response type and the wrapped type, which is why wrapData has nothing to convert.
 */
public final class List_my_requestsQuery implements Query<List_my_requestsQuery.Data, List_my_requestsQuery.Data, List_my_requestsQuery.Variables> {
  /**
   * Each level of the selection asks for __typename, which every mapper reads as a required string
   * at index 0. Every field named here has a matching ResponseField entry, mapper read,
   * constructor argument and marshaller write. Adding or removing a field means changing all four
   * together.
   */
  public static final String OPERATION_DEFINITION = "query List_my_requests($input: ListMyRequestsInput) {\n"
      + "  list_my_requests(input: $input) {\n"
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
      + "        request_description\n"
      + "        request_name\n"
      + "        Name\n"
      + "        Key\n"
      + "        team_id\n"
      + "        team_name\n"
      + "        bucket_id\n"
      + "        bucket_type\n"
      + "        requested_by_user_id\n"
      + "        requested_by_email_id\n"
      + "        requested_on\n"
      + "        requested_to_users {\n"
      + "          __typename\n"
      + "          user_id\n"
      + "          user_email_id\n"
      + "          review_status\n"
      + "        }\n"
      + "      }\n"
      + "      next_token\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument returns this text unchanged, with no fragments appended, so the document sent
   * equals the operation definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A single shared instance whose name matches the operation name written after the query keyword
   * in OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "List_my_requests";
    }
  };

  /**
   * Final and set once in the constructor, so the variables of a query instance never change after
   * it is built.
   */
  private final List_my_requestsQuery.Variables variables;

  /**
   * A null input is accepted. Variables still records the key input with a null value rather than
   * leaving the key out.
   */
  public List_my_requestsQuery(@Nullable ListMyRequestsInput input) {
    variables = new List_my_requestsQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // The identifier is a fixed literal. It does not follow edits to OPERATION_DEFINITION, so
    // changing the query text leaves this value as it is.
    return "f709e5877dd6ad012857433ec793a29e2fc5d64f97a24a49da7e9933aff7df4b";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public List_my_requestsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<List_my_requestsQuery.Data> responseFieldMapper() {
    // Each call returns a fresh mapper, and that mapper builds its own chain of child mappers for
    // the nested types.
    return new List_my_requestsQuery.Data.Mapper();
  }

  @Override
  public List_my_requestsQuery.Data wrapData(List_my_requestsQuery.Data data) {
    // Because Data is both type arguments of Query, the parsed data is returned as is.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Starts with no input set. Calling build() without input(...) gives the same result as new
   * List_my_requestsQuery(null).
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    @Nullable
    private ListMyRequestsInput input;

    /**
     * Package-private, so callers outside the package reach the builder only through builder().
     */
    Builder() {
    }

    /**
     * Returns the builder for chaining. A later call replaces any earlier value, including with
     * null.
     */
    public Builder input(@Nullable ListMyRequestsInput input) {
      this.input = input;
      return this;
    }

    /**
     * Each call creates a new query and a new Variables object from the input held at that moment.
     */
    public List_my_requestsQuery build() {
      return new List_my_requestsQuery(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, and marked transient so Java serialization skips it. The field is filled
     * only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nullable
    private final ListMyRequestsInput input;

    Variables(@Nullable ListMyRequestsInput input) {
      this.input = input;
      // The key is added even when input is null, so valueMap always holds exactly one entry named
      // input.
      this.valueMap.put("input", input);
    }

    @Nullable
    public ListMyRequestsInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the same map, so callers can read the entry but cannot add or
      // remove keys.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input's own marshaller. When there is no input, it passes null under
          // the same key instead of skipping the field.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("list_my_requests", "list_my_requests", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final List_my_requestsQuery.List_my_requests list_my_requests;

    /**
     * Caches the text built by the first toString call. It is volatile so that a value written by
     * one thread is seen by others.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag records that the hash was computed, because 0 is a legitimate hash and
     * cannot mark the not-yet-computed state.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull List_my_requestsQuery.List_my_requests list_my_requests) {
      // Rejects null with a NullPointerException carrying the given message, so a Data instance
      // always has a list_my_requests value.
      this.list_my_requests = Utils.checkNotNull(list_my_requests, "list_my_requests == null");
    }

    public @Nonnull List_my_requestsQuery.List_my_requests list_my_requests() {
      return this.list_my_requests;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writing is recursive. The child marshaller writes its own fields and passes down
          // through Data1 and Item to Requested_to_user.
          writer.writeObject($responseFields[0], list_my_requests.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused afterwards. If two threads race here,
      // both build the same text and the later store overwrites it with an equal value.
      if ($toString == null) {
        $toString = "Data{"
          + "list_my_requests=" + list_my_requests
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
        // Only list_my_requests is compared. The cached string and hash fields take no part, so
        // whether they are cached does not affect equality.
        return this.list_my_requests.equals(that.list_my_requests);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: h starts at 1 and becomes 1000003 after the multiply. XOR with a child
        // hash of 5 then gives 1000006, which is stored and returned on every later call.
        int h = 1;
        h *= 1000003;
        h ^= list_my_requests.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created per Data.Mapper and reused for every response it maps.
       */
      final List_my_requestsQuery.List_my_requests.Mapper list_my_requestsFieldMapper = new List_my_requestsQuery.List_my_requests.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader callback delegates to the child mapper on the nested reader. If the
        // reader yields null, the Data constructor rejects it.
        final List_my_requestsQuery.List_my_requests list_my_requests = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<List_my_requestsQuery.List_my_requests>() {
          @Override
          public List_my_requestsQuery.List_my_requests read(ResponseReader reader) {
            return list_my_requestsFieldMapper.map(reader);
          }
        });
        return new Data(list_my_requests);
      }
    }
  }

  public static class List_my_requests {
    /**
     * Positions matter: index 0 is __typename, 1 is status and 2 is data. The mapper and
     * marshaller below both address fields by these indexes. All three are marked not optional.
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
    final List_my_requestsQuery.Data1 data;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All three arguments are checked in declaration order, so the first null among them is the
     * one named in the exception message.
     */
    public List_my_requests(@Nonnull String __typename, @Nonnull String status,
        @Nonnull List_my_requestsQuery.Data1 data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.data = Utils.checkNotNull(data, "data == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * Status Code
     */
    public @Nonnull String status() {
      return this.status;
    }

    public @Nonnull List_my_requestsQuery.Data1 data() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          // The data object is written through Data1's marshaller, which in turn writes the items
          // list and next_token.
          writer.writeObject($responseFields[2], data.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached like Data.toString. The nested data value contributes its own cached
      // text.
      if ($toString == null) {
        $toString = "List_my_requests{"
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
      if (o instanceof List_my_requests) {
        List_my_requests that = (List_my_requests) o;
        // The && chain stops at the first field that differs, comparing __typename first, then
        // status, then data.
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && this.data.equals(that.data);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three rounds of multiply-by-1000003 then XOR, one per field in declaration order.
        // Swapping field order changes the resulting hash, though not equality.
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

    public static final class Mapper implements ResponseFieldMapper<List_my_requests> {
      /**
       * Holds one Data1 mapper for reuse across every List_my_requests this mapper reads.
       */
      final List_my_requestsQuery.Data1.Mapper data1FieldMapper = new List_my_requestsQuery.Data1.Mapper();

      @Override
      public List_my_requests map(ResponseReader reader) {
        // Reads follow the indexes of $responseFields. A null __typename, status or data reaches
        // the constructor, which throws.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final List_my_requestsQuery.Data1 data = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<List_my_requestsQuery.Data1>() {
          @Override
          public List_my_requestsQuery.Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        return new List_my_requests(__typename, status, data);
      }
    }
  }

  public static class Data1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("next_token", "next_token", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    /**
     * The array for all the Request Item Records.
     */
    @Nullable
    final List<List_my_requestsQuery.Item> items;

    /**
     * Token for next page of results.
     */
    @Nullable
    final String next_token;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked. items and next_token may be null, and the list is stored by
     * reference exactly as passed.
     */
    public Data1(@Nonnull String __typename, @Nullable List<List_my_requestsQuery.Item> items,
        @Nullable String next_token) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
      this.next_token = next_token;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * The array for all the Request Item Records.
     */
    public @Nullable List<List_my_requestsQuery.Item> items() {
      return this.items;
    }

    /**
     * Token for next page of results.
     */
    public @Nullable String next_token() {
      return this.next_token;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast to Item and written through its own marshaller. An element of any
          // other type fails the cast with ClassCastException.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((List_my_requestsQuery.Item) value).marshaller());
            }
          });
          // next_token is written last, and may be null when the response had none.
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
        // The nullable fields use null-aware comparison: two null item lists count as equal, but a
        // null list and an empty list do not.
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
        // A null list contributes 0, and XOR with 0 leaves h unchanged. A non-null list
        // contributes the List hashCode, which depends on each Item's memoized hash.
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
       * A single Item mapper is shared by every element of the items list.
       */
      final List_my_requestsQuery.Item.Mapper itemFieldMapper = new List_my_requestsQuery.Item.Mapper();

      @Override
      public Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // There are two reader layers. The ListReader is called once per element, and for each one
        // the ObjectReader maps that element's object through itemFieldMapper. The resulting list
        // keeps the response order.
        final List<List_my_requestsQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<List_my_requestsQuery.Item>() {
          @Override
          public List_my_requestsQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List_my_requestsQuery.Item>() {
              @Override
              public List_my_requestsQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // next_token is read after items, and the value is null when the response omits it.
        final String next_token = reader.readString($responseFields[2]);
        return new Data1(__typename, items, next_token);
      }
    }
  }

  public static class Item {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("request_id", "request_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("review_status", "review_status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("request_type", "request_type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("doc_id", "doc_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("request_description", "request_description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("request_name", "request_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Name", "Name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Key", "Key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("team_id", "team_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("team_name", "team_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bucket_id", "bucket_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bucket_type", "bucket_type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("requested_by_user_id", "requested_by_user_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("requested_by_email_id", "requested_by_email_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("requested_on", "requested_on", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("requested_to_users", "requested_to_users", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    /**
     * The Unique Request ID
     */
    @Nonnull
    final String request_id;

    @Nonnull
    final String review_status;

    @Nonnull
    final String request_type;

    /**
     * Contains the Document ID.
     */
    @Nullable
    final String doc_id;

    @Nullable
    final String request_description;

    @Nullable
    final String request_name;

    /**
     * Contains Document Name.
     */
    @Nullable
    final String Name;

    /**
     * Contains Document Key.
     */
    @Nullable
    final String Key;

    /**
     * Team ID
     */
    @Nonnull
    final String team_id;

    /**
     * The Documents Team Name.
     */
    @Nullable
    final String team_name;

    /**
     * Bucket ID
     */
    @Nonnull
    final String bucket_id;

    /**
     * The Bucket Type Enum.
     */
    @Nonnull
    final BucketTypeEnum bucket_type;

    /**
     * The users ID that requested the document
     */
    @Nonnull
    final String requested_by_user_id;

    @Nonnull
    final String requested_by_email_id;

    @Nonnull
    final String requested_on;

    /**
     * The list of Users this document was requested to
     */
    @Nullable
    final List<List_my_requestsQuery.Requested_to_user> requested_to_users;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The constructor checks ten arguments for null and throws on the first null among them, in
     * declaration order. The other seven are stored as passed, and requested_to_users is kept by
     * reference.
     */
    public Item(@Nonnull String __typename, @Nonnull String request_id,
        @Nonnull String review_status, @Nonnull String request_type, @Nullable String doc_id,
        @Nullable String request_description, @Nullable String request_name, @Nullable String Name,
        @Nullable String Key, @Nonnull String team_id, @Nullable String team_name,
        @Nonnull String bucket_id, @Nonnull BucketTypeEnum bucket_type,
        @Nonnull String requested_by_user_id, @Nonnull String requested_by_email_id,
        @Nonnull String requested_on,
        @Nullable List<List_my_requestsQuery.Requested_to_user> requested_to_users) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.request_id = Utils.checkNotNull(request_id, "request_id == null");
      this.review_status = Utils.checkNotNull(review_status, "review_status == null");
      this.request_type = Utils.checkNotNull(request_type, "request_type == null");
      this.doc_id = doc_id;
      this.request_description = request_description;
      this.request_name = request_name;
      this.Name = Name;
      this.Key = Key;
      this.team_id = Utils.checkNotNull(team_id, "team_id == null");
      this.team_name = team_name;
      this.bucket_id = Utils.checkNotNull(bucket_id, "bucket_id == null");
      this.bucket_type = Utils.checkNotNull(bucket_type, "bucket_type == null");
      this.requested_by_user_id = Utils.checkNotNull(requested_by_user_id, "requested_by_user_id == null");
      this.requested_by_email_id = Utils.checkNotNull(requested_by_email_id, "requested_by_email_id == null");
      this.requested_on = Utils.checkNotNull(requested_on, "requested_on == null");
      this.requested_to_users = requested_to_users;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * The Unique Request ID
     */
    public @Nonnull String request_id() {
      return this.request_id;
    }

    public @Nonnull String review_status() {
      return this.review_status;
    }

    public @Nonnull String request_type() {
      return this.request_type;
    }

    /**
     * Contains the Document ID.
     */
    public @Nullable String doc_id() {
      return this.doc_id;
    }

    public @Nullable String request_description() {
      return this.request_description;
    }

    public @Nullable String request_name() {
      return this.request_name;
    }

    /**
     * Contains Document Name.
     */
    public @Nullable String Name() {
      return this.Name;
    }

    /**
     * Contains Document Key.
     */
    public @Nullable String Key() {
      return this.Key;
    }

    /**
     * Team ID
     */
    public @Nonnull String team_id() {
      return this.team_id;
    }

    /**
     * The Documents Team Name.
     */
    public @Nullable String team_name() {
      return this.team_name;
    }

    /**
     * Bucket ID
     */
    public @Nonnull String bucket_id() {
      return this.bucket_id;
    }

    /**
     * The Bucket Type Enum.
     */
    public @Nonnull BucketTypeEnum bucket_type() {
      return this.bucket_type;
    }

    /**
     * The users ID that requested the document
     */
    public @Nonnull String requested_by_user_id() {
      return this.requested_by_user_id;
    }

    public @Nonnull String requested_by_email_id() {
      return this.requested_by_email_id;
    }

    public @Nonnull String requested_on() {
      return this.requested_on;
    }

    /**
     * The list of Users this document was requested to
     */
    public @Nullable List<List_my_requestsQuery.Requested_to_user> requested_to_users() {
      return this.requested_to_users;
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
          writer.writeString($responseFields[5], request_description);
          writer.writeString($responseFields[6], request_name);
          writer.writeString($responseFields[7], Name);
          writer.writeString($responseFields[8], Key);
          writer.writeString($responseFields[9], team_id);
          writer.writeString($responseFields[10], team_name);
          writer.writeString($responseFields[11], bucket_id);
          // The enum is written by name(), the same text that BucketTypeEnum.valueOf reads back in
          // the mapper, so a marshal-then-map round trip yields the same constant.
          writer.writeString($responseFields[12], bucket_type.name());
          writer.writeString($responseFields[13], requested_by_user_id);
          writer.writeString($responseFields[14], requested_by_email_id);
          writer.writeString($responseFields[15], requested_on);
          // A null requested_to_users list is handed to writeList as is. Each element is cast to
          // Requested_to_user and written with its marshaller.
          writer.writeList($responseFields[16], requested_to_users, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((List_my_requestsQuery.Requested_to_user) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The cached text includes every field, with nulls shown as "null". The nested list is
      // rendered through each Requested_to_user.toString.
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "request_id=" + request_id + ", "
          + "review_status=" + review_status + ", "
          + "request_type=" + request_type + ", "
          + "doc_id=" + doc_id + ", "
          + "request_description=" + request_description + ", "
          + "request_name=" + request_name + ", "
          + "Name=" + Name + ", "
          + "Key=" + Key + ", "
          + "team_id=" + team_id + ", "
          + "team_name=" + team_name + ", "
          + "bucket_id=" + bucket_id + ", "
          + "bucket_type=" + bucket_type + ", "
          + "requested_by_user_id=" + requested_by_user_id + ", "
          + "requested_by_email_id=" + requested_by_email_id + ", "
          + "requested_on=" + requested_on + ", "
          + "requested_to_users=" + requested_to_users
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
        // The ten required fields are compared with equals directly. The seven nullable ones use
        // the null-aware form, so null equals only null.
        return this.__typename.equals(that.__typename)
         && this.request_id.equals(that.request_id)
         && this.review_status.equals(that.review_status)
         && this.request_type.equals(that.request_type)
         && (this.doc_id == null ? that.doc_id == null : this.doc_id.equals(that.doc_id))
         && (this.request_description == null ? that.request_description == null : this.request_description.equals(that.request_description))
         && (this.request_name == null ? that.request_name == null : this.request_name.equals(that.request_name))
         && (this.Name == null ? that.Name == null : this.Name.equals(that.Name))
         && (this.Key == null ? that.Key == null : this.Key.equals(that.Key))
         && this.team_id.equals(that.team_id)
         && (this.team_name == null ? that.team_name == null : this.team_name.equals(that.team_name))
         && this.bucket_id.equals(that.bucket_id)
         && this.bucket_type.equals(that.bucket_type)
         && this.requested_by_user_id.equals(that.requested_by_user_id)
         && this.requested_by_email_id.equals(that.requested_by_email_id)
         && this.requested_on.equals(that.requested_on)
         && (this.requested_to_users == null ? that.requested_to_users == null : this.requested_to_users.equals(that.requested_to_users));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Seventeen rounds in declaration order, each a multiply by 1000003 followed by an XOR.
        // Int overflow simply wraps around. Each null field contributes 0, so the step leaves only
        // the multiplied value from the previous round.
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
        h ^= (request_description == null) ? 0 : request_description.hashCode();
        h *= 1000003;
        h ^= (request_name == null) ? 0 : request_name.hashCode();
        h *= 1000003;
        h ^= (Name == null) ? 0 : Name.hashCode();
        h *= 1000003;
        h ^= (Key == null) ? 0 : Key.hashCode();
        h *= 1000003;
        h ^= team_id.hashCode();
        h *= 1000003;
        h ^= (team_name == null) ? 0 : team_name.hashCode();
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
        h ^= (requested_to_users == null) ? 0 : requested_to_users.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      /**
       * One Requested_to_user mapper is reused for every entry of every Item this mapper reads.
       */
      final List_my_requestsQuery.Requested_to_user.Mapper requested_to_userFieldMapper = new List_my_requestsQuery.Requested_to_user.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String request_id = reader.readString($responseFields[1]);
        final String review_status = reader.readString($responseFields[2]);
        final String request_type = reader.readString($responseFields[3]);
        final String doc_id = reader.readString($responseFields[4]);
        final String request_description = reader.readString($responseFields[5]);
        final String request_name = reader.readString($responseFields[6]);
        final String Name = reader.readString($responseFields[7]);
        final String Key = reader.readString($responseFields[8]);
        final String team_id = reader.readString($responseFields[9]);
        final String team_name = reader.readString($responseFields[10]);
        final String bucket_id = reader.readString($responseFields[11]);
        // The string is converted with valueOf, so a name with no matching constant throws
        // IllegalArgumentException. A null string leaves bucket_type null, which the Item
        // constructor then rejects.
        final BucketTypeEnum bucket_type;
        String bucket_typeStr = reader.readString($responseFields[12]);
        bucket_type = bucket_typeStr != null? BucketTypeEnum.valueOf(bucket_typeStr):null;
        final String requested_by_user_id = reader.readString($responseFields[13]);
        final String requested_by_email_id = reader.readString($responseFields[14]);
        final String requested_on = reader.readString($responseFields[15]);
        // This uses the same two-layer list reading as Data1.Mapper. Each element's object is
        // mapped by the shared requested_to_userFieldMapper.
        final List<List_my_requestsQuery.Requested_to_user> requested_to_users = reader.readList($responseFields[16], new ResponseReader.ListReader<List_my_requestsQuery.Requested_to_user>() {
          @Override
          public List_my_requestsQuery.Requested_to_user read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List_my_requestsQuery.Requested_to_user>() {
              @Override
              public List_my_requestsQuery.Requested_to_user read(ResponseReader reader) {
                return requested_to_userFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments are passed in constructor parameter order, which follows the $responseFields
        // indexes 0 to 16. Reordering here would silently put values into the wrong fields when
        // their types match.
        return new Item(__typename, request_id, review_status, request_type, doc_id, request_description, request_name, Name, Key, team_id, team_name, bucket_id, bucket_type, requested_by_user_id, requested_by_email_id, requested_on, requested_to_users);
      }
    }
  }

  public static class Requested_to_user {
    /**
     * There are four required string fields at indexes 0 to 3. This is the leaf type of the
     * response tree and has no nested objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_id", "user_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_email_id", "user_email_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("review_status", "review_status", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String user_id;

    @Nonnull
    final String user_email_id;

    @Nonnull
    final String review_status;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All four arguments are required, and the first null in declaration order raises a
     * NullPointerException naming that field.
     */
    public Requested_to_user(@Nonnull String __typename, @Nonnull String user_id,
        @Nonnull String user_email_id, @Nonnull String review_status) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
      this.user_email_id = Utils.checkNotNull(user_email_id, "user_email_id == null");
      this.review_status = Utils.checkNotNull(review_status, "review_status == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * The User ID
     */
    public @Nonnull String user_id() {
      return this.user_id;
    }

    /**
     * The Users Email ID
     */
    public @Nonnull String user_email_id() {
      return this.user_email_id;
    }

    public @Nonnull String review_status() {
      return this.review_status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four strings in the same index order the mapper reads them. There is no
          // nested marshaller at this level.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], user_id);
          writer.writeString($responseFields[2], user_email_id);
          writer.writeString($responseFields[3], review_status);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Requested_to_user{"
          + "__typename=" + __typename + ", "
          + "user_id=" + user_id + ", "
          + "user_email_id=" + user_email_id + ", "
          + "review_status=" + review_status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Requested_to_user) {
        Requested_to_user that = (Requested_to_user) o;
        // Short-circuits at the first differing field, comparing __typename, user_id,
        // user_email_id and review_status in that order.
        return this.__typename.equals(that.__typename)
         && this.user_id.equals(that.user_id)
         && this.user_email_id.equals(that.user_email_id)
         && this.review_status.equals(that.review_status);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Four multiply-and-XOR rounds, computed once and then served from the cache.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= user_id.hashCode();
        h *= 1000003;
        h ^= user_email_id.hashCode();
        h *= 1000003;
        h ^= review_status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no child mapper, because every field is a plain string. The mapper holds no state, so
     * one instance can be reused across any number of elements.
     */
    public static final class Mapper implements ResponseFieldMapper<Requested_to_user> {
      @Override
      public Requested_to_user map(ResponseReader reader) {
        // A null in any of these four reads makes the constructor throw, so a missing value fails
        // the whole response mapping.
        final String __typename = reader.readString($responseFields[0]);
        final String user_id = reader.readString($responseFields[1]);
        final String user_email_id = reader.readString($responseFields[2]);
        final String review_status = reader.readString($responseFields[3]);
        return new Requested_to_user(__typename, user_id, user_email_id, review_status);
      }
    }
  }
}

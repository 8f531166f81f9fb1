/*
 * Describes one GraphQL query, Get_document_details, for the Apollo Android client: the query
 * text, its single optional input variable, and immutable classes for every level of the reply.
 * The client sends OPERATION_DEFINITION together with the Variables map, then uses
 * responseFieldMapper() to parse the answer. Data.Mapper walks the reply top down, each nested
 * Mapper reading one object level (Get_document_details, Data1, Item, then Comment and
 * Shared_with), and builds each value through a constructor that rejects nulls in required fields.
 * Each response class also has a marshaller that writes it back in the same field order, and it
 * caches toString and hashCode, since all of its fields are final. Within each class, the Mapper
 * and the marshaller pick entries out of the same $responseFields array by index, so the array
 * order, the read order and the write order must stay in step.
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

import type.GetDocumentDetailsInput;

/**
 * Query whose parsed type and wrapped type are both Data, so wrapData passes its argument through;
 * Variables carries the one optional input.
 */
public final class Get_document_detailsQuery implements Query<Get_document_detailsQuery.Data, Get_document_detailsQuery.Data, Get_document_detailsQuery.Variables> {
  /**
   * Text sent to the server; every object level selects __typename, and each field listed must
   * also appear in the matching $responseFields array, since the Mappers read only the names those
   * arrays declare.
   */
  public static final String OPERATION_DEFINITION = "query Get_document_details($input: GetDocumentDetailsInput) {\n"
      + "  get_document_details(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    data {\n"
      + "      __typename\n"
      + "      items {\n"
      + "        __typename\n"
      + "        bucket_id\n"
      + "        doc_id\n"
      + "        doc_type\n"
      + "        Key\n"
      + "        LastModified\n"
      + "        Name\n"
      + "        owner_email_id\n"
      + "        orginal_size\n"
      + "        owner_id\n"
      + "        shared_doc\n"
      + "        Size\n"
      + "        team_id\n"
      + "        comments {\n"
      + "          __typename\n"
      + "          comment\n"
      + "          commented_at\n"
      + "          commented_by\n"
      + "        }\n"
      + "        shared_with {\n"
      + "          __typename\n"
      + "          access\n"
      + "          user_email_id\n"
      + "          user_id\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Same string as OPERATION_DEFINITION; queryDocument hands out this constant.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance returned by name(); the name matches the one after the query keyword in
   * OPERATION_DEFINITION.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Get_document_details";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final Get_document_detailsQuery.Variables variables;

  /**
   * A null input is accepted and ends up written as an explicit null for $input.
   */
  public Get_document_detailsQuery(@Nullable GetDocumentDetailsInput input) {
    variables = new Get_document_detailsQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier that does not depend on the variables, so every instance of this query
    // returns the same string.
    return "c4d0e1b9d6aaa48e7aeea993164a3f79974f56273e52aee50016e5cd3da5b9db";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Get_document_detailsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Get_document_detailsQuery.Data> responseFieldMapper() {
    // Hands out a new Mapper on each call; each Mapper builds its own chain of child mappers.
    return new Get_document_detailsQuery.Data.Mapper();
  }

  @Override
  public Get_document_detailsQuery.Data wrapData(Get_document_detailsQuery.Data data) {
    // Data is both the parsed and the wrapped type, so no conversion is needed.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Starts with input unset, so build() without input(...) gives a query whose input is null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the one input; build may be called more than once, and each call makes a
   * separate query with the value held at that moment.
   */
  public static final class Builder {
    @Nullable
    private GetDocumentDetailsInput input;

    /**
     * Package-private, so code outside this package has to start from builder().
     */
    Builder() {
    }

    /**
     * Returns this so calls can be chained; passing null clears a value set earlier.
     */
    public Builder input(@Nullable GetDocumentDetailsInput input) {
      this.input = input;
      return this;
    }

    public Get_document_detailsQuery build() {
      return new Get_document_detailsQuery(input);
    }
  }

  /**
   * Keeps the single input both as a field, for input(), and in valueMap under the key input, the
   * same name as $input in the query text.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map that is filled only in the constructor; transient keeps it out of Java
     * serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @Nullable
    private final GetDocumentDetailsInput input;

    Variables(@Nullable GetDocumentDetailsInput input) {
      this.input = input;
      // The key is stored even when input is null, so valueMap always has exactly one entry.
      this.valueMap.put("input", input);
    }

    @Nullable
    public GetDocumentDetailsInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the backing map; nothing writes to that map after construction, so
      // callers always see the one entry put there.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input through its own marshaller, or a null object when no input was given,
          // under the same key that valueMap uses.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * Root of the reply, holding the one required get_document_details object.
   */
  public static class Data implements Operation.Data {
    /**
     * Declares the single root field as a required object (optional flag false) whose input
     * argument is bound to the variable named input, mirroring get_document_details(input: $input)
     * in the query text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("get_document_details", "get_document_details", new UnmodifiableMapBuilder(1)
      .put("input", new UnmodifiableMapBuilder(2)
      .put("kind", "Variable")
      .put("variableName", "input")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final Get_document_detailsQuery.Get_document_details get_document_details;

    /**
     * Lazily filled caches for toString and hashCode; the fields they summarise are final, so a
     * cached value never goes stale.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull Get_document_detailsQuery.Get_document_details get_document_details) {
      // A null value fails here with the message shown, so a reply without the required root
      // object cannot become a Data.
      this.get_document_details = Utils.checkNotNull(get_document_details, "get_document_details == null");
    }

    @Nonnull
    public Get_document_detailsQuery.Get_document_details get_document_details() {
      return this.get_document_details;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates to the nested object's marshaller under the same descriptor that the Mapper
          // reads with.
          writer.writeObject($responseFields[0], get_document_details.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused; two threads racing here build equal strings, so
      // whichever write lands last holds the same text.
      if ($toString == null) {
        $toString = "Data{"
          + "get_document_details=" + get_document_details
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Get_document_detailsQuery.Data) {
        Get_document_detailsQuery.Data that = (Get_document_detailsQuery.Data) o;
        // The constructor forbids null, so this field is compared without a null check.
        return this.get_document_details.equals(that.get_document_details);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hash follows the multiply-then-xor scheme with 1000003; for one field it is 1000003 ^
      // hash(field), so an inner hash of 5 gives 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= get_document_details.hashCode();
        // $hashCode is written before the volatile flag, so a thread that reads $hashCodeMemoized
        // as true also reads the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Get_document_detailsQuery.Data> {
      /**
       * One child mapper, reused for every map call on this instance.
       */
      final Get_document_detailsQuery.Get_document_details.Mapper get_document_detailsFieldMapper = new Get_document_detailsQuery.Get_document_details.Mapper();

      @Override
      public Get_document_detailsQuery.Data map(ResponseReader reader) {
        // readObject calls the ObjectReader with a reader positioned inside the
        // get_document_details object, where the child Mapper reads that object's own fields.
        final Get_document_detailsQuery.Get_document_details get_document_details = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Get_document_detailsQuery.Get_document_details>() {
          @Override
          public Get_document_detailsQuery.Get_document_details read(ResponseReader reader) {
            return get_document_detailsFieldMapper.map(reader);
          }
        });
        return new Get_document_detailsQuery.Data(get_document_details);
      }
    }
  }

  /**
   * Result object of the query: a required status string and an optional data object.
   */
  public static class Get_document_details {
    /**
     * Entries 0 and 1 are required strings and entry 2 is an optional object; marshal and map
     * address them by these indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String status;

    @Nullable
    final Get_document_detailsQuery.Data1 data;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Get_document_details(@Nonnull String __typename, @Nonnull String status,
        @Nullable Get_document_detailsQuery.Data1 data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      // data may be null, which matches the optional flag on its descriptor; equals and hashCode
      // handle that null on their own.
      this.data = data;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String status() {
      return this.status;
    }

    @Nullable
    public Get_document_detailsQuery.Data1 data() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          // A null data is written as a null object rather than being skipped.
          writer.writeObject($responseFields[2], data != null ? data.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Get_document_details{"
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
      if (o instanceof Get_document_detailsQuery.Get_document_details) {
        Get_document_detailsQuery.Get_document_details that = (Get_document_detailsQuery.Get_document_details) o;
        // The nullable data compares equal only when both sides are null or both are equal Data1
        // objects.
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For several fields, h starts at 1 and, for each field in declaration order, is
        // multiplied by 1000003 and then xored with that field's hash, with null counting as 0; a
        // first hash of 7 gives 1000003 ^ 7 = 1000004, and the next multiply already leaves the
        // int range and wraps, as Java integer arithmetic defines.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Get_document_detailsQuery.Get_document_details> {
      /**
       * Child mapper for the data object, kept for the life of this Mapper.
       */
      final Get_document_detailsQuery.Data1.Mapper data1FieldMapper = new Get_document_detailsQuery.Data1.Mapper();

      @Override
      public Get_document_detailsQuery.Get_document_details map(ResponseReader reader) {
        // Reads in array order: __typename, status, then data; if the reader yields null for
        // either required string, the constructor rejects it.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        // The ObjectReader parses the data object with the shared Data1 mapper, and its result is
        // stored as given, null included.
        final Get_document_detailsQuery.Data1 data = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Get_document_detailsQuery.Data1>() {
          @Override
          public Get_document_detailsQuery.Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor's order; both leading parameters are Strings, so
        // swapping them would still compile and mislabel the fields.
        return new Get_document_detailsQuery.Get_document_details(__typename, status, data);
      }
    }
  }

  /**
   * Wrapper under data that holds the optional list of document items.
   */
  public static class Data1 {
    /**
     * items is declared as an optional list, and the constructor stores whatever the reader
     * returns, so an absent list stays null rather than becoming an empty list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final List<Get_document_detailsQuery.Item> items;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data1(@Nonnull String __typename,
        @Nullable List<Get_document_detailsQuery.Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list is stored as passed, without a copy, so equality and hashing follow the list's
      // own equals and hashCode.
      this.items = items;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public List<Get_document_detailsQuery.Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is written through its own Item marshaller; the cast holds because items
          // is typed as a list of Item.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Get_document_detailsQuery.Item) value).marshaller());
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
      if (o instanceof Get_document_detailsQuery.Data1) {
        Get_document_detailsQuery.Data1 that = (Get_document_detailsQuery.Data1) o;
        // List equality depends on order and calls Item.equals on each pair of elements at the
        // same position.
        return this.__typename.equals(that.__typename)
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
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
        // Null and empty lists hash differently: a null list adds 0 to the xor, while an empty
        // List contributes its standard hashCode of 1.
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Get_document_detailsQuery.Data1> {
      /**
       * One Item mapper shared by every element of every list this Mapper reads.
       */
      final Get_document_detailsQuery.Item.Mapper itemFieldMapper = new Get_document_detailsQuery.Item.Mapper();

      @Override
      public Get_document_detailsQuery.Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per element, in reply order, and each element is read
        // as an object by the shared Item mapper, so the list keeps the server's order.
        final List<Get_document_detailsQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Get_document_detailsQuery.Item>() {
          @Override
          public Get_document_detailsQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Get_document_detailsQuery.Item>() {
              @Override
              public Get_document_detailsQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new Get_document_detailsQuery.Data1(__typename, items);
      }
    }
  }

  /**
   * One document record: eleven required strings plus four optional fields, orginal_size, team_id,
   * comments and shared_with.
   */
  public static class Item {
    /**
     * Fifteen descriptors whose indices are used by both marshal and map, so inserting a field
     * means shifting every later index in both places; orginal_size at index 8 is the only numeric
     * one and is handled as a double, while Size at index 11 is a string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bucket_id", "bucket_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("doc_id", "doc_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("doc_type", "doc_type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Key", "Key", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("LastModified", "LastModified", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Name", "Name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("owner_email_id", "owner_email_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("orginal_size", "orginal_size", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("owner_id", "owner_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shared_doc", "shared_doc", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("Size", "Size", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("team_id", "team_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("comments", "comments", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("shared_with", "shared_with", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String bucket_id;

    @Nonnull
    final String doc_id;

    @Nonnull
    final String doc_type;

    @Nonnull
    final String Key;

    @Nonnull
    final String LastModified;

    @Nonnull
    final String Name;

    @Nonnull
    final String owner_email_id;

    /**
     * Boxed Double, so that an absent value can be held as null.
     */
    @Nullable
    final Double orginal_size;

    @Nonnull
    final String owner_id;

    @Nonnull
    final String shared_doc;

    @Nonnull
    final String Size;

    @Nullable
    final String team_id;

    @Nullable
    final List<Get_document_detailsQuery.Comment> comments;

    @Nullable
    final List<Get_document_detailsQuery.Shared_with> shared_with;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nonnull String bucket_id, @Nonnull String doc_id,
        @Nonnull String doc_type, @Nonnull String Key, @Nonnull String LastModified,
        @Nonnull String Name, @Nonnull String owner_email_id, @Nullable Double orginal_size,
        @Nonnull String owner_id, @Nonnull String shared_doc, @Nonnull String Size,
        @Nullable String team_id, @Nullable List<Get_document_detailsQuery.Comment> comments,
        @Nullable List<Get_document_detailsQuery.Shared_with> shared_with) {
      // Required fields are checked in declaration order, so the first null among them decides
      // which message the failure carries.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.bucket_id = Utils.checkNotNull(bucket_id, "bucket_id == null");
      this.doc_id = Utils.checkNotNull(doc_id, "doc_id == null");
      this.doc_type = Utils.checkNotNull(doc_type, "doc_type == null");
      this.Key = Utils.checkNotNull(Key, "Key == null");
      this.LastModified = Utils.checkNotNull(LastModified, "LastModified == null");
      this.Name = Utils.checkNotNull(Name, "Name == null");
      this.owner_email_id = Utils.checkNotNull(owner_email_id, "owner_email_id == null");
      // Optional fields are stored unchecked, and equals and hashCode treat their nulls specially.
      this.orginal_size = orginal_size;
      this.owner_id = Utils.checkNotNull(owner_id, "owner_id == null");
      this.shared_doc = Utils.checkNotNull(shared_doc, "shared_doc == null");
      this.Size = Utils.checkNotNull(Size, "Size == null");
      this.team_id = team_id;
      this.comments = comments;
      this.shared_with = shared_with;
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String bucket_id() {
      return this.bucket_id;
    }

    @Nonnull
    public String doc_id() {
      return this.doc_id;
    }

    @Nonnull
    public String doc_type() {
      return this.doc_type;
    }

    @Nonnull
    public String Key() {
      return this.Key;
    }

    @Nonnull
    public String LastModified() {
      return this.LastModified;
    }

    @Nonnull
    public String Name() {
      return this.Name;
    }

    @Nonnull
    public String owner_email_id() {
      return this.owner_email_id;
    }

    @Nullable
    public Double orginal_size() {
      return this.orginal_size;
    }

    @Nonnull
    public String owner_id() {
      return this.owner_id;
    }

    @Nonnull
    public String shared_doc() {
      return this.shared_doc;
    }

    @Nonnull
    public String Size() {
      return this.Size;
    }

    @Nullable
    public String team_id() {
      return this.team_id;
    }

    @Nullable
    public List<Get_document_detailsQuery.Comment> comments() {
      return this.comments;
    }

    @Nullable
    public List<Get_document_detailsQuery.Shared_with> shared_with() {
      return this.shared_with;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], bucket_id);
          writer.writeString($responseFields[2], doc_id);
          writer.writeString($responseFields[3], doc_type);
          writer.writeString($responseFields[4], Key);
          writer.writeString($responseFields[5], LastModified);
          writer.writeString($responseFields[6], Name);
          writer.writeString($responseFields[7], owner_email_id);
          // Written as a double even when null, which the optional descriptor at index 8 allows.
          writer.writeDouble($responseFields[8], orginal_size);
          writer.writeString($responseFields[9], owner_id);
          writer.writeString($responseFields[10], shared_doc);
          writer.writeString($responseFields[11], Size);
          writer.writeString($responseFields[12], team_id);
          // Each list element is cast to its element class and written through its own marshaller,
          // so nested lists go out object by object.
          writer.writeList($responseFields[13], comments, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Get_document_detailsQuery.Comment) value).marshaller());
            }
          });
          // Same pattern for the sharing entries, using the descriptor at index 14.
          writer.writeList($responseFields[14], shared_with, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Get_document_detailsQuery.Shared_with) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "bucket_id=" + bucket_id + ", "
          + "doc_id=" + doc_id + ", "
          + "doc_type=" + doc_type + ", "
          + "Key=" + Key + ", "
          + "LastModified=" + LastModified + ", "
          + "Name=" + Name + ", "
          + "owner_email_id=" + owner_email_id + ", "
          + "orginal_size=" + orginal_size + ", "
          + "owner_id=" + owner_id + ", "
          + "shared_doc=" + shared_doc + ", "
          + "Size=" + Size + ", "
          + "team_id=" + team_id + ", "
          + "comments=" + comments + ", "
          + "shared_with=" + shared_with
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Get_document_detailsQuery.Item) {
        Get_document_detailsQuery.Item that = (Get_document_detailsQuery.Item) o;
        // Required fields are compared directly, while the four optional ones use a null-aware
        // check, so a null team_id equals only another null team_id.
        return this.__typename.equals(that.__typename)
         && this.bucket_id.equals(that.bucket_id)
         && this.doc_id.equals(that.doc_id)
         && this.doc_type.equals(that.doc_type)
         && this.Key.equals(that.Key)
         && this.LastModified.equals(that.LastModified)
         && this.Name.equals(that.Name)
         && this.owner_email_id.equals(that.owner_email_id)
         && ((this.orginal_size == null) ? (that.orginal_size == null) : this.orginal_size.equals(that.orginal_size))
         && this.owner_id.equals(that.owner_id)
         && this.shared_doc.equals(that.shared_doc)
         && this.Size.equals(that.Size)
         && ((this.team_id == null) ? (that.team_id == null) : this.team_id.equals(that.team_id))
         && ((this.comments == null) ? (that.comments == null) : this.comments.equals(that.comments))
         && ((this.shared_with == null) ? (that.shared_with == null) : this.shared_with.equals(that.shared_with));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same fold over all fifteen fields in declaration order; a null optional field adds 0, so
        // a null comments list and an empty one give different hashes.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= bucket_id.hashCode();
        h *= 1000003;
        h ^= doc_id.hashCode();
        h *= 1000003;
        h ^= doc_type.hashCode();
        h *= 1000003;
        h ^= Key.hashCode();
        h *= 1000003;
        h ^= LastModified.hashCode();
        h *= 1000003;
        h ^= Name.hashCode();
        h *= 1000003;
        h ^= owner_email_id.hashCode();
        h *= 1000003;
        h ^= (orginal_size == null) ? 0 : orginal_size.hashCode();
        h *= 1000003;
        h ^= owner_id.hashCode();
        h *= 1000003;
        h ^= shared_doc.hashCode();
        h *= 1000003;
        h ^= Size.hashCode();
        h *= 1000003;
        h ^= (team_id == null) ? 0 : team_id.hashCode();
        h *= 1000003;
        h ^= (comments == null) ? 0 : comments.hashCode();
        h *= 1000003;
        h ^= (shared_with == null) ? 0 : shared_with.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Get_document_detailsQuery.Item> {
      /**
       * Two child mappers, one per list element type, reused for every Item this Mapper reads.
       */
      final Get_document_detailsQuery.Comment.Mapper commentFieldMapper = new Get_document_detailsQuery.Comment.Mapper();

      final Get_document_detailsQuery.Shared_with.Mapper shared_withFieldMapper = new Get_document_detailsQuery.Shared_with.Mapper();

      @Override
      public Get_document_detailsQuery.Item map(ResponseReader reader) {
        // Fields are read in descriptor order; orginal_size uses readDouble to match its numeric
        // descriptor.
        final String __typename = reader.readString($responseFields[0]);
        final String bucket_id = reader.readString($responseFields[1]);
        final String doc_id = reader.readString($responseFields[2]);
        final String doc_type = reader.readString($responseFields[3]);
        final String Key = reader.readString($responseFields[4]);
        final String LastModified = reader.readString($responseFields[5]);
        final String Name = reader.readString($responseFields[6]);
        final String owner_email_id = reader.readString($responseFields[7]);
        final Double orginal_size = reader.readDouble($responseFields[8]);
        final String owner_id = reader.readString($responseFields[9]);
        final String shared_doc = reader.readString($responseFields[10]);
        final String Size = reader.readString($responseFields[11]);
        final String team_id = reader.readString($responseFields[12]);
        // Each element of comments is handed to the shared Comment mapper, and the resulting list
        // keeps reply order.
        final List<Get_document_detailsQuery.Comment> comments = reader.readList($responseFields[13], new ResponseReader.ListReader<Get_document_detailsQuery.Comment>() {
          @Override
          public Get_document_detailsQuery.Comment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Get_document_detailsQuery.Comment>() {
              @Override
              public Get_document_detailsQuery.Comment read(ResponseReader reader) {
                return commentFieldMapper.map(reader);
              }
            });
          }
        });
        // Same per-element reading for shared_with through the shared Shared_with mapper.
        final List<Get_document_detailsQuery.Shared_with> shared_with = reader.readList($responseFields[14], new ResponseReader.ListReader<Get_document_detailsQuery.Shared_with>() {
          @Override
          public Get_document_detailsQuery.Shared_with read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Get_document_detailsQuery.Shared_with>() {
              @Override
              public Get_document_detailsQuery.Shared_with read(ResponseReader reader) {
                return shared_withFieldMapper.map(reader);
              }
            });
          }
        });
        // Argument order must match the constructor's fifteen parameters; most are Strings, so
        // swapping two of them would still compile and mislabel the fields.
        return new Get_document_detailsQuery.Item(__typename, bucket_id, doc_id, doc_type, Key, LastModified, Name, owner_email_id, orginal_size, owner_id, shared_doc, Size, team_id, comments, shared_with);
      }
    }
  }

  /**
   * One comment entry with four required strings and no nested objects.
   */
  public static class Comment {
    /**
     * All four descriptors are required strings, and the indices 0 to 3 are used directly by
     * marshal and map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("comment", "comment", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("commented_at", "commented_at", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("commented_by", "commented_by", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String comment;

    @Nonnull
    final String commented_at;

    @Nonnull
    final String commented_by;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Comment(@Nonnull String __typename, @Nonnull String comment,
        @Nonnull String commented_at, @Nonnull String commented_by) {
      // Any null among the four strings fails construction, so a Comment always holds four
      // non-null values.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.comment = Utils.checkNotNull(comment, "comment == null");
      this.commented_at = Utils.checkNotNull(commented_at, "commented_at == null");
      this.commented_by = Utils.checkNotNull(commented_by, "commented_by == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String comment() {
      return this.comment;
    }

    @Nonnull
    public String commented_at() {
      return this.commented_at;
    }

    @Nonnull
    public String commented_by() {
      return this.commented_by;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in descriptor order, the same order the Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], comment);
          writer.writeString($responseFields[2], commented_at);
          writer.writeString($responseFields[3], commented_by);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Comment{"
          + "__typename=" + __typename + ", "
          + "comment=" + comment + ", "
          + "commented_at=" + commented_at + ", "
          + "commented_by=" + commented_by
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Get_document_detailsQuery.Comment) {
        Get_document_detailsQuery.Comment that = (Get_document_detailsQuery.Comment) o;
        // All four fields are required, so each is compared without a null check.
        return this.__typename.equals(that.__typename)
         && this.comment.equals(that.comment)
         && this.commented_at.equals(that.commented_at)
         && this.commented_by.equals(that.commented_by);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With field hashes a, b, c and d the result is (((1000003 ^ a) * 1000003 ^ b) * 1000003 ^
        // c) * 1000003 ^ d, computed in wrapping int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= comment.hashCode();
        h *= 1000003;
        h ^= commented_at.hashCode();
        h *= 1000003;
        h ^= commented_by.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * No child mappers are needed, since a Comment holds only strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Get_document_detailsQuery.Comment> {
      @Override
      public Get_document_detailsQuery.Comment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String comment = reader.readString($responseFields[1]);
        final String commented_at = reader.readString($responseFields[2]);
        final String commented_by = reader.readString($responseFields[3]);
        // All arguments are Strings, so their order must match the constructor's __typename,
        // comment, commented_at, commented_by.
        return new Get_document_detailsQuery.Comment(__typename, comment, commented_at, commented_by);
      }
    }
  }

  /**
   * One sharing entry with access, user_email_id and user_id, all required strings.
   */
  public static class Shared_with {
    /**
     * Four required string descriptors; marshal and map address them by index, so their order must
     * stay fixed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("access", "access", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_email_id", "user_email_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_id", "user_id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String access;

    @Nonnull
    final String user_email_id;

    @Nonnull
    final String user_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Shared_with(@Nonnull String __typename, @Nonnull String access,
        @Nonnull String user_email_id, @Nonnull String user_id) {
      // Construction fails on the first null in declaration order, so every Shared_with holds four
      // non-null strings.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.access = Utils.checkNotNull(access, "access == null");
      this.user_email_id = Utils.checkNotNull(user_email_id, "user_email_id == null");
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
    }

    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nonnull
    public String access() {
      return this.access;
    }

    @Nonnull
    public String user_email_id() {
      return this.user_email_id;
    }

    @Nonnull
    public String user_id() {
      return this.user_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in descriptor order, matching the order the Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], access);
          writer.writeString($responseFields[2], user_email_id);
          writer.writeString($responseFields[3], user_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Shared_with{"
          + "__typename=" + __typename + ", "
          + "access=" + access + ", "
          + "user_email_id=" + user_email_id + ", "
          + "user_id=" + user_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Get_document_detailsQuery.Shared_with) {
        Get_document_detailsQuery.Shared_with that = (Get_document_detailsQuery.Shared_with) o;
        // Every field is required, so each comparison is a plain equals without a null check.
        return this.__typename.equals(that.__typename)
         && this.access.equals(that.access)
         && this.user_email_id.equals(that.user_email_id)
         && this.user_id.equals(that.user_id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same four-field fold as Comment, so two entries with equal strings in the same fields
        // always hash alike.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= access.hashCode();
        h *= 1000003;
        h ^= user_email_id.hashCode();
        h *= 1000003;
        h ^= user_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads four strings and needs no child mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Get_document_detailsQuery.Shared_with> {
      @Override
      public Get_document_detailsQuery.Shared_with map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String access = reader.readString($responseFields[1]);
        final String user_email_id = reader.readString($responseFields[2]);
        final String user_id = reader.readString($responseFields[3]);
        // All arguments are Strings, so their order must match the constructor's __typename,
        // access, user_email_id, user_id.
        return new Get_document_detailsQuery.Shared_with(__typename, access, user_email_id, user_id);
      }
    }
  }
}

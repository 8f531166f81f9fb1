/*
 * Defines one GraphQL list-users query for the Apollo Android client, together with the immutable
 * types that hold its response. A caller builds a ListUsersQuery, directly or through its Builder,
 * from an optional ListUsersInput, which ends up in Variables. The client sends queryDocument()
 * with those variables, then parses the reply with responseFieldMapper(). Parsing walks down the
 * mappers in a fixed chain: Data.Mapper, ListUsers.Mapper, Data1.Mapper, Item.Mapper, then the
 * mappers for the nested objects. Every response type declares a $responseFields table, and its
 * constructor, marshaller and mapper all address fields by index into that table. Each response
 * type also caches its toString and hashCode results in volatile fields.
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

import type.ListUsersInput;

/**
 * The operation object that ties the pieces together: the query text, the fixed name, the fixed
 * id, the variables and the root mapper. The three type arguments to Query are Data, Data and
 * Variables, so the wrapped result type is the parsed Data itself. The instance holds nothing
 * besides its Variables, and every accessor returns either a constant or that one field.
 */
public final class ListUsersQuery implements Query<ListUsersQuery.Data, ListUsersQuery.Data, ListUsersQuery.Variables> {
  /**
   * The full query text. It declares one nullable variable, $input, of type ListUsersInput, and
   * passes it to the listUsers field. Each selection set asks for __typename, and every nested
   * class here has a required __typename slot at index 0 to receive it. If a field is added to or
   * removed from this text, the matching $responseFields entry, constructor parameter, marshal
   * call and mapper read must change with it, or parsing and writing will disagree with what the
   * server sends.
   */
  public static final String OPERATION_DEFINITION = "query ListUsers($input: ListUsersInput) {\n"
      + "  listUsers(input: $input) {\n"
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
      + "      next_token\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The same string object as OPERATION_DEFINITION. The query uses no fragments, so the document
   * sent to the server is just the operation text.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared anonymous OperationName, created once per class load. Every ListUsersQuery returns
   * this same object from name(), and its name() always gives the literal "ListUsers", matching
   * the operation name in the query text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ListUsers";
    }
  };

  /**
   * Built once in the constructor and never replaced. The same Variables instance is handed out on
   * every call to variables().
   */
  private final ListUsersQuery.Variables variables;

  /**
   * Accepts null: a null input is still stored in the Variables map under the key "input", and the
   * marshaller then writes it out as a null object.
   */
  public ListUsersQuery(@Nullable ListUsersInput input) {
    variables = new ListUsersQuery.Variables(input);
  }

  /**
   * Returns a fixed identifier string exactly as written. No code here computes or checks it
   * against the query text, so editing OPERATION_DEFINITION leaves this value unchanged.
   */
  @Override
  public String operationId() {
    return "8cb3f424a69833c67ba13dd9d162688ae38c7d8fd032c8c8b450674b63e797f1";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The data type and the wrapped type are both Data, so the parsed object is passed back as the
   * same reference, with no copy or conversion.
   */
  @Override
  public ListUsersQuery.Data wrapData(ListUsersQuery.Data data) {
    return data;
  }

  @Override
  public ListUsersQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a new root mapper on each call. Constructing it builds the whole chain of child
   * mappers once, through their final fields, and that chain is then reused for every object in
   * the response.
   */
  @Override
  public ResponseFieldMapper<ListUsersQuery.Data> responseFieldMapper() {
    return new ListUsersQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The Builder starts with input unset (null). Calling build() without setting it therefore gives
   * the same query as new ListUsersQuery(null).
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable holder for the single constructor argument. Its constructor is package-private, so
   * code outside this package obtains a Builder only through ListUsersQuery.builder().
   */
  public static final class Builder {
    private @Nullable ListUsersInput input;

    Builder() {
    }

    /**
     * Overwrites any earlier value and returns the same Builder, so calls can be chained. Passing
     * null clears the input again.
     */
    public Builder input(@Nullable ListUsersInput input) {
      this.input = input;
      return this;
    }

    /**
     * Each call creates a new ListUsersQuery from the input held at that moment. Changing the
     * Builder afterwards does not affect queries it has already built.
     */
    public ListUsersQuery build() {
      return new ListUsersQuery(input);
    }
  }

  /**
   * Holds the one operation variable in two forms: the typed field returned by input(), and a map
   * keyed by GraphQL variable name for the client's generic handling. Both are set in the
   * constructor and never changed afterwards.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nullable ListUsersInput input;

    /**
     * Marked transient, so Java serialization skips it. A LinkedHashMap keeps insertion order,
     * which here is just the single key "input".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable ListUsersInput input) {
      this.input = input;
      // The key is added even when input is null, so valueMap() always holds exactly one entry,
      // possibly with a null value.
      this.valueMap.put("input", input);
    }

    public @Nullable ListUsersInput input() {
      return input;
    }

    /**
     * Wraps the map in a read-only view on each call. Callers cannot add or remove variables
     * through it, but the view reflects the backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables as GraphQL input. The typed ListUsersInput marshals its own fields, and
     * this code only chooses between that marshaller and an explicit null.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The null check means an absent input is still written under "input", with a null
          // value, rather than being left out.
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }

  /**
   * The root of the parsed response. It holds exactly one required ListUsers object, read from the
   * listUsers field of the query.
   */
  public static class Data implements Operation.Data {
    /**
     * The single field descriptor. Its arguments map tells the client to fill the listUsers
     * "input" argument from the operation variable named "input", matching listUsers(input:
     * $input) in the query text. The boolean false marks the field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("listUsers", "listUsers", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Declared final and checked non-null in the constructor, so equals, hashCode and toString
     * dereference it without null guards.
     */
    final @Nonnull ListUsersQuery.ListUsers listUsers;

    /**
     * Lazily built string cache. It is volatile so that other threads see the finished string once
     * it is assigned. Two threads may both build it at first, but they produce equal strings, so
     * the duplicate work does no harm.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid computed hash. Testing $hashCode == 0 would
     * recompute every time for such objects. The hash is written before the flag, so a thread that
     * sees the flag as true also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull ListUsersQuery.ListUsers listUsers) {
      // Utils.checkNotNull rejects null with the message shown. A reply where listUsers comes back
      // null therefore fails when Data is built, instead of producing a Data with a missing child.
      this.listUsers = Utils.checkNotNull(listUsers, "listUsers == null");
    }

    public @Nonnull ListUsersQuery.ListUsers listUsers() {
      return this.listUsers;
    }

    /**
     * Turns the parsed tree back into response form. It writes one object field using the same
     * descriptor the mapper read from, and the child's own marshaller writes the nested content.
     */
    @SuppressWarnings("unchecked")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @SuppressWarnings("ConstantConditions")
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], listUsers.marshaller());
        }
      };
    }

    /**
     * Two Data objects are equal only when their ListUsers children are equal, which in turn
     * compares every nested field down the tree.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ListUsersQuery.Data) {
        ListUsersQuery.Data that = (ListUsersQuery.Data) o;
        return this.listUsers.equals(that.listUsers);
      }
      return false;
    }

    /**
     * Uses the same multiply-then-XOR scheme as the other classes. h starts at 1 and is multiplied
     * by 1000003. For example, if listUsers.hashCode() were 5, the result would be 1000003 ^ 5 =
     * 1000006. The cached value stays correct only because listUsers is final.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= listUsers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // The string is built once and then reused. It embeds the child's toString, so the first
      // call on Data builds strings for the whole tree below it.
      if ($toString == null) {
        $toString = "Data{"
          + "listUsers=" + listUsers
          + "}";
      }
      return $toString;
    }

    /**
     * Parses the root of the response. It keeps one ListUsers.Mapper as a final field so the same
     * instance handles the listUsers object each time map is called.
     */
    public static final class Mapper implements ResponseFieldMapper<ListUsersQuery.Data> {
      final ListUsersQuery.ListUsers.Mapper listUsersFieldMapper = new ListUsersQuery.ListUsers.Mapper();

      @Override
      public ListUsersQuery.Data map(ResponseReader reader) {
        // The reader calls the callback only for the nested object. The callback hands the nested
        // reader to the shared child mapper, which reads the object's own fields.
        final ListUsersQuery.ListUsers listUsers = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ListUsersQuery.ListUsers>() {
          @Override
          public ListUsersQuery.ListUsers read(ResponseReader reader) {
            return listUsersFieldMapper.map(reader);
          }
        });
        // Whatever readObject returned goes to the Data constructor, which enforces the required
        // listUsers through its null check.
        return new ListUsersQuery.Data(listUsers);
      }
    }
  }

  /**
   * The object returned by the listUsers field. It holds a required status string and an optional
   * Data1 payload, alongside the required __typename.
   */
  public static class ListUsers {
    /**
     * Index order here is the contract used by the marshaller and the Mapper: 0 is __typename, 1
     * is status and 2 is data. Only data is flagged optional (true), which matches the only
     * nullable constructor parameter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String status;

    /**
     * May be null. Because of that, marshal, equals and hashCode each test it before calling its
     * methods.
     */
    final @Nullable ListUsersQuery.Data1 data;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The two required strings pass through Utils.checkNotNull; data is stored without a check.
     */
    public ListUsers(@Nonnull String __typename, @Nonnull String status, @Nullable ListUsersQuery.Data1 data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.data = data;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String status() {
      return this.status;
    }

    public @Nullable ListUsersQuery.Data1 data() {
      return this.data;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          // A missing payload is written as an explicit null for the data field, not left out.
          writer.writeObject($responseFields[2], data != null ? data.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ListUsers{"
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
      if (o instanceof ListUsersQuery.ListUsers) {
        ListUsersQuery.ListUsers that = (ListUsersQuery.ListUsers) o;
        // The required strings are compared directly because the constructor guarantees they are
        // non-null. For data, two nulls count as equal, and a null is never equal to a non-null
        // value.
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && ((this.data == null) ? (that.data == null) : this.data.equals(that.data));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply-by-1000003 then XOR, in field order. A null data contributes 0 to
      // its round, but its position still changes the result, since the earlier rounds are
      // multiplied first.
      if (!$hashCodeMemoized) {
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

    /**
     * Reads the three fields and builds a ListUsers. It holds one Data1.Mapper, which is reused
     * whenever a data object is present.
     */
    public static final class Mapper implements ResponseFieldMapper<ListUsersQuery.ListUsers> {
      final ListUsersQuery.Data1.Mapper data1FieldMapper = new ListUsersQuery.Data1.Mapper();

      @Override
      public ListUsersQuery.ListUsers map(ResponseReader reader) {
        // Reads happen in the same order as the $responseFields table. The values go straight to
        // the constructor, which rejects a null __typename or status.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        // If data is absent, readObject does not use the callback and the resulting null is stored
        // as it is.
        final ListUsersQuery.Data1 data = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ListUsersQuery.Data1>() {
          @Override
          public ListUsersQuery.Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        return new ListUsersQuery.ListUsers(__typename, status, data);
      }
    }
  }

  /**
   * The payload under listUsers: a required list of Item entries and an optional next_token
   * string, plus __typename.
   */
  public static class Data1 {
    /**
     * Index 1, items, is declared through forList and is required. Index 2, next_token, is
     * optional. The marshal and map methods below rely on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("next_token", "next_token", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * The list reference given to the constructor is stored as it is. The cached hash and toString
     * assume the list contents are not changed afterwards.
     */
    final @Nonnull List<ListUsersQuery.Item> items;

    /**
     * May be null. It is read and written as a plain string, with no other processing in this
     * class.
     */
    final @Nullable String next_token;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data1(@Nonnull String __typename, @Nonnull List<ListUsersQuery.Item> items,
        @Nullable String next_token) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null items list is rejected here, but an empty list is accepted and then compares equal
      // to any other empty list.
      this.items = Utils.checkNotNull(items, "items == null");
      this.next_token = next_token;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull List<ListUsersQuery.Item> items() {
      return this.items;
    }

    public @Nullable String next_token() {
      return this.next_token;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // ResponseWriter calls write once for each element, passing it as Object. The cast to
          // Item holds because items is declared as List<Item>, and each element writes itself
          // through its own marshaller.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((ListUsersQuery.Item) value).marshaller());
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
      if (o instanceof ListUsersQuery.Data1) {
        ListUsersQuery.Data1 that = (ListUsersQuery.Data1) o;
        // List.equals compares the items element by element in order. The same Items in a
        // different order make two Data1 objects unequal.
        return this.__typename.equals(that.__typename)
         && this.items.equals(that.items)
         && ((this.next_token == null) ? (that.next_token == null) : this.next_token.equals(that.next_token));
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
        // List.hashCode combines the element hashes in order, so each Item's own memoized hash
        // feeds into this value.
        h ^= items.hashCode();
        h *= 1000003;
        h ^= (next_token == null) ? 0 : next_token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads a Data1, delegating each list element to one shared Item.Mapper. That mapper keeps no
     * per-item state, so a single instance serves the whole list.
     */
    public static final class Mapper implements ResponseFieldMapper<ListUsersQuery.Data1> {
      final ListUsersQuery.Item.Mapper itemFieldMapper = new ListUsersQuery.Item.Mapper();

      @Override
      public ListUsersQuery.Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reading the list takes two callbacks: the list reader gets an item reader for each
        // position, and readObject on it supplies a ResponseReader scoped to that element's
        // object.
        final List<ListUsersQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<ListUsersQuery.Item>() {
          @Override
          public ListUsersQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ListUsersQuery.Item>() {
              @Override
              public ListUsersQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        // next_token is read last, after the whole item list has been mapped.
        final String next_token = reader.readString($responseFields[2]);
        return new ListUsersQuery.Data1(__typename, items, next_token);
      }
    }
  }

  /**
   * One user entry with 19 response fields. Only __typename, team_id, team_name and user_status
   * are required. The others, including the two string lists, the numeric Double counts, and the
   * nested aws_info, notes_details and team_details, may be null.
   */
  public static class Item {
    /**
     * 19 entries, indexed 0 to 18. The marshaller and mapper both address fields by these indexes:
     * for example 12 is aws_info, 17 is notes_details and 18 is team_details. Inserting a field
     * anywhere shifts every later index in both methods.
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

    final @Nullable List<String> custom_shared_with_me;

    final @Nullable String user_id;

    final @Nullable String user_email_id;

    /**
     * The numeric fields use forDouble and are stored as boxed Double, so null means the field was
     * absent. Whole counts are held as doubles too.
     */
    final @Nullable Double no_of_custom_bucket_comments;

    final @Nullable Double demo_total_files;

    final @Nullable Double no_of_demo_bucket_comments;

    final @Nullable List<String> demo_shared_with_me;

    final @Nonnull String user_status;

    final @Nullable String user_type;

    final @Nullable ListUsersQuery.Aws_info aws_info;

    final @Nullable Double demo_total_size;

    final @Nullable Double custom_total_size;

    final @Nullable String demo_root_path;

    final @Nullable String root_path;

    final @Nullable ListUsersQuery.Notes_details notes_details;

    final @Nullable List<ListUsersQuery.Team_detail> team_details;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Exactly four parameters are checked with Utils.checkNotNull, matching the four entries
     * flagged non-optional in $responseFields. Every other argument, including the lists, is
     * stored by reference as given.
     */
    public Item(@Nonnull String __typename, @Nonnull String team_id, @Nonnull String team_name,
        @Nullable List<String> custom_shared_with_me, @Nullable String user_id,
        @Nullable String user_email_id, @Nullable Double no_of_custom_bucket_comments,
        @Nullable Double demo_total_files, @Nullable Double no_of_demo_bucket_comments,
        @Nullable List<String> demo_shared_with_me, @Nonnull String user_status,
        @Nullable String user_type, @Nullable ListUsersQuery.Aws_info aws_info,
        @Nullable Double demo_total_size, @Nullable Double custom_total_size,
        @Nullable String demo_root_path, @Nullable String root_path,
        @Nullable ListUsersQuery.Notes_details notes_details,
        @Nullable List<ListUsersQuery.Team_detail> team_details) {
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

    public @Nullable ListUsersQuery.Aws_info aws_info() {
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

    public @Nullable ListUsersQuery.Notes_details notes_details() {
      return this.notes_details;
    }

    public @Nullable List<ListUsersQuery.Team_detail> team_details() {
      return this.team_details;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], team_id);
          writer.writeString($responseFields[2], team_name);
          // Each element of the string list is written through writeString, so element values must
          // be strings. The same pattern is repeated below for demo_shared_with_me.
          writer.writeList($responseFields[3], custom_shared_with_me, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString(value);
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
              listItemWriter.writeString(value);
            }
          });
          writer.writeString($responseFields[10], user_status);
          writer.writeString($responseFields[11], user_type);
          // A nested object is marshalled only when present. Otherwise an explicit null is written
          // for that field, and the same applies to notes_details below.
          writer.writeObject($responseFields[12], aws_info != null ? aws_info.marshaller() : null);
          writer.writeDouble($responseFields[13], demo_total_size);
          writer.writeDouble($responseFields[14], custom_total_size);
          writer.writeString($responseFields[15], demo_root_path);
          writer.writeString($responseFields[16], root_path);
          writer.writeObject($responseFields[17], notes_details != null ? notes_details.marshaller() : null);
          // Each team entry is cast back to Team_detail and writes itself through its own
          // marshaller, matching the element type of team_details.
          writer.writeList($responseFields[18], team_details, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((ListUsersQuery.Team_detail) value).marshaller());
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
      if (o instanceof ListUsersQuery.Item) {
        ListUsersQuery.Item that = (ListUsersQuery.Item) o;
        // Compares all 19 fields in table order. The four required ones are compared directly and
        // the rest are null-aware. Double.equals compares bit patterns, so 0.0 and -0.0 differ
        // while NaN equals NaN.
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
      // Nineteen multiply-and-XOR rounds, one per field in table order, with nulls contributing 0.
      // Because each round multiplies the running value, swapping two fields' values changes the
      // hash.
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
     * Holds one mapper for each nested object type used by Item. Every Item.Mapper reuses the same
     * three child mappers for every entry it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<ListUsersQuery.Item> {
      final ListUsersQuery.Aws_info.Mapper aws_infoFieldMapper = new ListUsersQuery.Aws_info.Mapper();

      final ListUsersQuery.Notes_details.Mapper notes_detailsFieldMapper = new ListUsersQuery.Notes_details.Mapper();

      final ListUsersQuery.Team_detail.Mapper team_detailFieldMapper = new ListUsersQuery.Team_detail.Mapper();

      @Override
      public ListUsersQuery.Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String team_id = reader.readString($responseFields[1]);
        final String team_name = reader.readString($responseFields[2]);
        // A list of plain strings: each element is read with readString, with no nested object
        // reader involved.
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
        // The aws_info callback runs only when the object is present, and otherwise the field
        // stays null. notes_details below is read the same way.
        final ListUsersQuery.Aws_info aws_info = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<ListUsersQuery.Aws_info>() {
          @Override
          public ListUsersQuery.Aws_info read(ResponseReader reader) {
            return aws_infoFieldMapper.map(reader);
          }
        });
        final Double demo_total_size = reader.readDouble($responseFields[13]);
        final Double custom_total_size = reader.readDouble($responseFields[14]);
        final String demo_root_path = reader.readString($responseFields[15]);
        final String root_path = reader.readString($responseFields[16]);
        final ListUsersQuery.Notes_details notes_details = reader.readObject($responseFields[17], new ResponseReader.ObjectReader<ListUsersQuery.Notes_details>() {
          @Override
          public ListUsersQuery.Notes_details read(ResponseReader reader) {
            return notes_detailsFieldMapper.map(reader);
          }
        });
        // Each element of team_details is a nested object, so it goes through readObject and then
        // the shared Team_detail mapper, the same two-callback pattern used for items in Data1.
        final List<ListUsersQuery.Team_detail> team_details = reader.readList($responseFields[18], new ResponseReader.ListReader<ListUsersQuery.Team_detail>() {
          @Override
          public ListUsersQuery.Team_detail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ListUsersQuery.Team_detail>() {
              @Override
              public ListUsersQuery.Team_detail read(ResponseReader reader) {
                return team_detailFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow constructor parameter order, which matches table order. Swapping two
        // adjacent same-typed arguments, such as the two Double sizes, would still compile but
        // would store the values in the wrong fields.
        return new ListUsersQuery.Item(__typename, team_id, team_name, custom_shared_with_me, user_id, user_email_id, no_of_custom_bucket_comments, demo_total_files, no_of_demo_bucket_comments, demo_shared_with_me, user_status, user_type, aws_info, demo_total_size, custom_total_size, demo_root_path, root_path, notes_details, team_details);
      }
    }
  }

  /**
   * The aws_info object of an Item. All six string fields, including __typename, are required, so
   * every field is checked in the constructor and compared without null guards.
   */
  public static class Aws_info {
    /**
     * Every entry is flagged non-optional (false), so a partially filled aws_info object from the
     * server fails when the Aws_info constructor runs.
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

    public Aws_info(@Nonnull String __typename, @Nonnull String storage_name,
        @Nonnull String cloud_provider, @Nonnull String access_key,
        @Nonnull String secret_access_key, @Nonnull String region) {
      // Each of the six assignments goes through Utils.checkNotNull. The first null argument stops
      // construction, with a message naming that field.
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

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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
      // With no nullable fields, equality is a plain chain of String.equals over the six values in
      // table order.
      if (o instanceof ListUsersQuery.Aws_info) {
        ListUsersQuery.Aws_info that = (ListUsersQuery.Aws_info) o;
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
     * Has no nested objects, so it holds no child mappers and reads six strings in table order.
     */
    public static final class Mapper implements ResponseFieldMapper<ListUsersQuery.Aws_info> {
      @Override
      public ListUsersQuery.Aws_info map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String storage_name = reader.readString($responseFields[1]);
        final String cloud_provider = reader.readString($responseFields[2]);
        final String access_key = reader.readString($responseFields[3]);
        final String secret_access_key = reader.readString($responseFields[4]);
        final String region = reader.readString($responseFields[5]);
        return new ListUsersQuery.Aws_info(__typename, storage_name, cloud_provider, access_key, secret_access_key, region);
      }
    }
  }

  /**
   * The notes_details object of an Item. The bucket name and region are required, and
   * notes_bucket_credentials is an optional nested object.
   */
  public static class Notes_details {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("notes_bucket_name", "notes_bucket_name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("notes_bucket_region", "notes_bucket_region", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("notes_bucket_credentials", "notes_bucket_credentials", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String notes_bucket_name;

    final @Nonnull String notes_bucket_region;

    /**
     * May be null. The marshaller then writes an explicit null, and equals and hashCode treat null
     * as a value of its own.
     */
    final @Nullable ListUsersQuery.Notes_bucket_credentials notes_bucket_credentials;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Notes_details(@Nonnull String __typename, @Nonnull String notes_bucket_name,
        @Nonnull String notes_bucket_region,
        @Nullable ListUsersQuery.Notes_bucket_credentials notes_bucket_credentials) {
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

    public @Nullable ListUsersQuery.Notes_bucket_credentials notes_bucket_credentials() {
      return this.notes_bucket_credentials;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], notes_bucket_name);
          writer.writeString($responseFields[2], notes_bucket_region);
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
      if (o instanceof ListUsersQuery.Notes_details) {
        ListUsersQuery.Notes_details that = (ListUsersQuery.Notes_details) o;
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
        h ^= (notes_bucket_credentials == null) ? 0 : notes_bucket_credentials.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Notes_bucket_credentials.Mapper, which is used only when the credentials object is
     * present in the response.
     */
    public static final class Mapper implements ResponseFieldMapper<ListUsersQuery.Notes_details> {
      final ListUsersQuery.Notes_bucket_credentials.Mapper notes_bucket_credentialsFieldMapper = new ListUsersQuery.Notes_bucket_credentials.Mapper();

      @Override
      public ListUsersQuery.Notes_details map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String notes_bucket_name = reader.readString($responseFields[1]);
        final String notes_bucket_region = reader.readString($responseFields[2]);
        final ListUsersQuery.Notes_bucket_credentials notes_bucket_credentials = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ListUsersQuery.Notes_bucket_credentials>() {
          @Override
          public ListUsersQuery.Notes_bucket_credentials read(ResponseReader reader) {
            return notes_bucket_credentialsFieldMapper.map(reader);
          }
        });
        return new ListUsersQuery.Notes_details(__typename, notes_bucket_name, notes_bucket_region, notes_bucket_credentials);
      }
    }
  }

  /**
   * The credentials object nested in Notes_details. Its three string fields and __typename are all
   * required.
   */
  public static class Notes_bucket_credentials {
    /**
     * Table order is __typename, access_key, cloud_provider, secret_access_key.
     * Demo_bucket_details uses a different order for the same names, so the two tables cannot be
     * used in place of each other.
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
     * Parameters follow table order. Because all four are Strings, the compiler will not catch
     * swapped arguments.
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

    @SuppressWarnings("unchecked")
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
      if (o instanceof ListUsersQuery.Notes_bucket_credentials) {
        ListUsersQuery.Notes_bucket_credentials that = (ListUsersQuery.Notes_bucket_credentials) o;
        return this.__typename.equals(that.__typename)
         && this.access_key.equals(that.access_key)
         && this.cloud_provider.equals(that.cloud_provider)
         && this.secret_access_key.equals(that.secret_access_key);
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
        h ^= cloud_provider.hashCode();
        h *= 1000003;
        h ^= secret_access_key.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads four strings in table order and passes them straight to the constructor, which rejects
     * any null.
     */
    public static final class Mapper implements ResponseFieldMapper<ListUsersQuery.Notes_bucket_credentials> {
      @Override
      public ListUsersQuery.Notes_bucket_credentials map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String access_key = reader.readString($responseFields[1]);
        final String cloud_provider = reader.readString($responseFields[2]);
        final String secret_access_key = reader.readString($responseFields[3]);
        return new ListUsersQuery.Notes_bucket_credentials(__typename, access_key, cloud_provider, secret_access_key);
      }
    }
  }

  /**
   * One entry in an Item's team_details list. It mixes two primitive boolean flags, required
   * strings (current_bucket, demo_bucket_id, team_id) and optional values. Unlike Item, team_name
   * is optional here.
   */
  public static class Team_detail {
    /**
     * 14 entries. Indexes 1 and 3 are booleans declared with forBoolean and flagged required,
     * index 12 is demo_bucket_details and index 13 is bucket_details.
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
     * A primitive field cannot hold null, so unlike the other fields it needs no null check in the
     * constructor, equals or hashCode. configured_demo_bucket is handled the same way.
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

    final @Nullable ListUsersQuery.Demo_bucket_details demo_bucket_details;

    final @Nullable ListUsersQuery.Bucket_details bucket_details;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Team_detail(@Nonnull String __typename, boolean configured_bucket,
        @Nullable String configured_bucket_id, boolean configured_demo_bucket,
        @Nonnull String current_bucket, @Nonnull String demo_bucket_id,
        @Nullable String demo_bucket_name, @Nullable String demo_bucket_region,
        @Nonnull String team_id, @Nullable Double custom_total_size, @Nullable Double demo_total_size,
        @Nullable String team_name,
        @Nullable ListUsersQuery.Demo_bucket_details demo_bucket_details,
        @Nullable ListUsersQuery.Bucket_details bucket_details) {
      // Required references go through Utils.checkNotNull. The two booleans, being primitives, are
      // assigned directly.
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

    public @Nullable ListUsersQuery.Demo_bucket_details demo_bucket_details() {
      return this.demo_bucket_details;
    }

    public @Nullable ListUsersQuery.Bucket_details bucket_details() {
      return this.bucket_details;
    }

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The boolean is boxed to pass to writeBoolean, so it is always written as true or
          // false, never as null.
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
      if (o instanceof ListUsersQuery.Team_detail) {
        ListUsersQuery.Team_detail that = (ListUsersQuery.Team_detail) o;
        // The booleans are compared with ==, since they are primitives. The other fields follow
        // the same null-aware pattern used elsewhere in this file.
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
        // Boxing the flag gives Boolean's fixed hash codes, 1231 for true and 1237 for false, so
        // flipping configured_bucket changes this round's XOR input by 1231 ^ 1237 = 6.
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

    /**
     * Holds one mapper each for demo_bucket_details and bucket_details, and reuses them for every
     * Team_detail in every item.
     */
    public static final class Mapper implements ResponseFieldMapper<ListUsersQuery.Team_detail> {
      final ListUsersQuery.Demo_bucket_details.Mapper demo_bucket_detailsFieldMapper = new ListUsersQuery.Demo_bucket_details.Mapper();

      final ListUsersQuery.Bucket_details.Mapper bucket_detailsFieldMapper = new ListUsersQuery.Bucket_details.Mapper();

      @Override
      public ListUsersQuery.Team_detail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean returns a boxed value, and assigning it to a primitive local unboxes it. A
        // null here would throw at this line, before the constructor runs.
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
        final ListUsersQuery.Demo_bucket_details demo_bucket_details = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<ListUsersQuery.Demo_bucket_details>() {
          @Override
          public ListUsersQuery.Demo_bucket_details read(ResponseReader reader) {
            return demo_bucket_detailsFieldMapper.map(reader);
          }
        });
        final ListUsersQuery.Bucket_details bucket_details = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<ListUsersQuery.Bucket_details>() {
          @Override
          public ListUsersQuery.Bucket_details read(ResponseReader reader) {
            return bucket_detailsFieldMapper.map(reader);
          }
        });
        return new ListUsersQuery.Team_detail(__typename, configured_bucket, configured_bucket_id, configured_demo_bucket, current_bucket, demo_bucket_id, demo_bucket_name, demo_bucket_region, team_id, custom_total_size, demo_total_size, team_name, demo_bucket_details, bucket_details);
      }
    }
  }

  /**
   * Key data for the team's demo bucket. All four string fields are required.
   */
  public static class Demo_bucket_details {
    /**
     * Table order puts secret_access_key at index 2 and cloud_provider at index 3, the reverse of
     * Notes_bucket_credentials. The constructor, marshaller and mapper here all follow this
     * class's own order.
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
     * The parameter order matches this class's table. Since all four are Strings, a caller that
     * copies the order from Notes_bucket_credentials would silently swap two values.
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

    @SuppressWarnings("unchecked")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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
      if (o instanceof ListUsersQuery.Demo_bucket_details) {
        ListUsersQuery.Demo_bucket_details that = (ListUsersQuery.Demo_bucket_details) o;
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
     * Reads the four strings in this class's own table order and builds the object. The
     * constructor rejects any missing value.
     */
    public static final class Mapper implements ResponseFieldMapper<ListUsersQuery.Demo_bucket_details> {
      @Override
      public ListUsersQuery.Demo_bucket_details map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String access_key = reader.readString($responseFields[1]);
        final String secret_access_key = reader.readString($responseFields[2]);
        final String cloud_provider = reader.readString($responseFields[3]);
        return new ListUsersQuery.Demo_bucket_details(__typename, access_key, secret_access_key, cloud_provider);
      }
    }
  }

  /**
   * Bucket data for a team entry. Five required strings, of which bucket_name is the one not found
   * in Demo_bucket_details.
   */
  public static class Bucket_details {
    /**
     * Index order is __typename, access_key, bucket_name, cloud_provider, secret_access_key. The
     * marshaller writes at these indexes and the mapper reads at them.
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
     * All five parameters are non-null Strings, checked in order. The first null argument stops
     * construction, with a message naming that field.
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

    @SuppressWarnings("unchecked")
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
      if (o instanceof ListUsersQuery.Bucket_details) {
        ListUsersQuery.Bucket_details that = (ListUsersQuery.Bucket_details) o;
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
      // Five rounds, one per field in table order. As in the other classes, the result is computed
      // once and kept, which relies on every field being final.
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
     * Has no nested objects, so no child mappers. It reads five strings at fixed indexes and
     * passes them to the constructor in the same order.
     */
    public static final class Mapper implements ResponseFieldMapper<ListUsersQuery.Bucket_details> {
      @Override
      public ListUsersQuery.Bucket_details map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String access_key = reader.readString($responseFields[1]);
        final String bucket_name = reader.readString($responseFields[2]);
        final String cloud_provider = reader.readString($responseFields[3]);
        final String secret_access_key = reader.readString($responseFields[4]);
        return new ListUsersQuery.Bucket_details(__typename, access_key, bucket_name, cloud_provider, secret_access_key);
      }
    }
  }
}

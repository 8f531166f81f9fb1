/*
 * Describes one GraphQL query for an Apollo client that takes a single nullable input and reads
 * back a nested result. The result is a required top-level object with a status and optional data,
 * whose optional items list holds document records, each with optional lists of comments and share
 * entries. The client sends queryDocument() with variables(), then calls responseFieldMapper().
 * Each Mapper reads its fields by index from its own $responseFields and hands nested objects to a
 * child Mapper it holds, and each marshaller writes the same fields back by the same indices.
 * Every result object is immutable and caches its toString and hashCode on first use.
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

import type.ListShareDocsInput;

/**
 * Nested classes follow the selection set: Data holds SharedByMe, which holds Data1, whose items
 * hold Comment and Shared_with lists. Response and wrapped data are the same Data type.
 */
public final class SharedByMeQuery implements Query<SharedByMeQuery.Data, SharedByMeQuery.Data, SharedByMeQuery.Variables> {
  /**
   * The selection set must match the $responseFields arrays field for field: sharedByMe maps to
   * SharedByMe, data to Data1, items to Item, comments to Comment and shared_with to Shared_with.
   * Adding or removing a field means changing this text, the array, the constructor, the Mapper
   * and the marshaller together. Names such as orginal_size and Key must stay spelled exactly as
   * here, since the arrays repeat them as response names.
   */
  public static final String OPERATION_DEFINITION = "query SharedByMe($input: ListShareDocsInput) {\n"
      + "  sharedByMe(input: $input) {\n"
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

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared instance serves every query object, since the name never changes.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SharedByMe";
    }
  };

  private final SharedByMeQuery.Variables variables;

  /**
   * A null input is allowed; Variables still records the key "input" with a null value.
   */
  public SharedByMeQuery(@Nullable ListShareDocsInput input) {
    variables = new SharedByMeQuery.Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier for this operation, returned unchanged whatever the input.
    return "b881d94fc027ca261496ce964196b09ee82eed405621548d562091c7d4c85151";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SharedByMeQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SharedByMeQuery.Data> responseFieldMapper() {
    // Each call returns a fresh Mapper, which builds its own chain of nested Mappers down to
    // Comment and Shared_with.
    return new SharedByMeQuery.Data.Mapper();
  }

  @Override
  public SharedByMeQuery.Data wrapData(SharedByMeQuery.Data data) {
    // Data is both the response type and the wrapped type, so it is returned as is.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    // Builder starts with a null input, so build() without a call to input() gives a query whose
    // variable map is {input=null}.
    return new Builder();
  }

  /**
   * Query response data
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's "input" argument to the operation variable named "input",
     * not to a literal value. That name must stay equal to the key Variables puts in its valueMap.
     * The field is flagged non-optional, so a missing sharedByMe reaches the Data constructor as
     * null and is rejected there.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("sharedByMe", "sharedByMe", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull SharedByMeQuery.SharedByMe sharedByMe;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull SharedByMeQuery.SharedByMe sharedByMe) {
      // sharedByMe is required, so construction fails on null.
      this.sharedByMe = Utils.checkNotNull(sharedByMe, "sharedByMe == null");
    }

    /**
     * get shared docs
     */
    public @Nonnull SharedByMeQuery.SharedByMe sharedByMe() {
      return this.sharedByMe;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // sharedByMe is never null after construction, so its marshaller is called directly,
          // without the null guard the optional fields use.
          writer.writeObject($responseFields[0], sharedByMe.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "sharedByMe=" + sharedByMe
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SharedByMeQuery.Data) {
        SharedByMeQuery.Data that = (SharedByMeQuery.Data) o;
        return this.sharedByMe.equals(that.sharedByMe);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h = 1 × 1000003, then XOR with sharedByMe.hashCode(). $hashCode is stored before
      // the flag is set, so any thread that sees the flag true also sees the hash; concurrent
      // first calls just compute the same value twice.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= sharedByMe.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SharedByMeQuery.Data> {
      /**
       * Created once per Mapper and reused for every sharedByMe object this Mapper reads.
       */
      final SharedByMeQuery.SharedByMe.Mapper sharedByMeFieldMapper = new SharedByMeQuery.SharedByMe.Mapper();

      @Override
      public SharedByMeQuery.Data map(ResponseReader reader) {
        // The inline reader only delegates to the shared sharedByMeFieldMapper; the value it
        // yields must be non-null, or the Data constructor below fails.
        final SharedByMeQuery.SharedByMe sharedByMe = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SharedByMeQuery.SharedByMe>() {
          @Override
          public SharedByMeQuery.SharedByMe read(ResponseReader reader) {
            return sharedByMeFieldMapper.map(reader);
          }
        });
        return new SharedByMeQuery.Data(sharedByMe);
      }
    }
  }

  /**
   * get shared docs
   */
  public static class SharedByMe {
    /**
     * Index 2 (data) is optional, while __typename and status are required; the constructor checks
     * exactly the two required ones.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("data", "data", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String status;

    /**
     * May be null when the reply has no data object, so callers must check it before reaching
     * items.
     */
    final @Nullable SharedByMeQuery.Data1 data;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Fails on a missing __typename or status; data is stored as given, null included.
     */
    public SharedByMe(@Nonnull String __typename, @Nonnull String status, @Nullable SharedByMeQuery.Data1 data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      this.data = data;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * status
     */
    public @Nonnull String status() {
      return this.status;
    }

    public @Nullable SharedByMeQuery.Data1 data() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          // A null data writes a null marshaller, so the field stays present with a null value.
          writer.writeObject($responseFields[2], data != null ? data.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SharedByMe{"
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
      if (o instanceof SharedByMeQuery.SharedByMe) {
        SharedByMeQuery.SharedByMe that = (SharedByMeQuery.SharedByMe) o;
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && (this.data == null ? that.data == null : this.data.equals(that.data));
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
        h ^= status.hashCode();
        h *= 1000003;
        // A null data adds 0 to the XOR, matching equals, where two null data fields compare
        // equal.
        h ^= (data == null) ? 0 : data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SharedByMeQuery.SharedByMe> {
      /**
       * Created once per SharedByMe.Mapper and reused for every data object it reads.
       */
      final SharedByMeQuery.Data1.Mapper data1FieldMapper = new SharedByMeQuery.Data1.Mapper();

      @Override
      public SharedByMeQuery.SharedByMe map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        // The inline reader only delegates; a null result is stored because data is optional.
        final SharedByMeQuery.Data1 data = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<SharedByMeQuery.Data1>() {
          @Override
          public SharedByMeQuery.Data1 read(ResponseReader reader) {
            return data1FieldMapper.map(reader);
          }
        });
        return new SharedByMeQuery.SharedByMe(__typename, status, data);
      }
    }
  }

  /**
   * data list
   */
  public static class Data1 {
    /**
     * items is a list field flagged optional; the element type comes from the ListReader in
     * Mapper, not from this entry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Null and empty differ here: null means the reply had no list, empty means a list with no
     * entries, and equals and hashCode keep the two apart.
     */
    final @Nullable List<SharedByMeQuery.Item> items;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data1(@Nonnull String __typename, @Nullable List<SharedByMeQuery.Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable List<SharedByMeQuery.Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast to Item, so the list must hold only Item objects or the write
          // fails with a ClassCastException.
          writer.writeList($responseFields[1], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((SharedByMeQuery.Item) value).marshaller());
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
      if (o instanceof SharedByMeQuery.Data1) {
        SharedByMeQuery.Data1 that = (SharedByMeQuery.Data1) o;
        return this.__typename.equals(that.__typename)
         && (this.items == null ? that.items == null : this.items.equals(that.items));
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
        // List.hashCode combines element hashes in order, so the same items in a different order
        // give a different hash; a null list adds 0 while an empty list adds 1.
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SharedByMeQuery.Data1> {
      /**
       * One Item.Mapper, built with this Mapper, serves every element of every items list it
       * reads.
       */
      final SharedByMeQuery.Item.Mapper itemFieldMapper = new SharedByMeQuery.Item.Mapper();

      @Override
      public SharedByMeQuery.Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Two levels of readers: the ListReader handles one list slot, and the ObjectReader inside
        // it maps that slot's object with the shared itemFieldMapper.
        final List<SharedByMeQuery.Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<SharedByMeQuery.Item>() {
          @Override
          public SharedByMeQuery.Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SharedByMeQuery.Item>() {
              @Override
              public SharedByMeQuery.Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new SharedByMeQuery.Data1(__typename, items);
      }
    }
  }

  public static class Item {
    /**
     * Fifteen fields, indices 0 to 14, in the same order as the query text. Indices 8, 12, 13 and
     * 14 (orginal_size, team_id, comments, shared_with) are optional and are the only ones the
     * constructor leaves unchecked. orginal_size is read as a Double; every other scalar is read
     * as a String.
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

    final @Nonnull String __typename;

    final @Nonnull String bucket_id;

    final @Nonnull String doc_id;

    final @Nonnull String doc_type;

    final @Nonnull String Key;

    final @Nonnull String LastModified;

    final @Nonnull String Name;

    final @Nonnull String owner_email_id;

    /**
     * Boxed Double, so a missing value can be null rather than 0.0.
     */
    final @Nullable Double orginal_size;

    final @Nonnull String owner_id;

    final @Nonnull String shared_doc;

    final @Nonnull String Size;

    final @Nullable String team_id;

    final @Nullable List<SharedByMeQuery.Comment> comments;

    final @Nullable List<SharedByMeQuery.Shared_with> shared_with;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(@Nonnull String __typename, @Nonnull String bucket_id, @Nonnull String doc_id,
        @Nonnull String doc_type, @Nonnull String Key, @Nonnull String LastModified,
        @Nonnull String Name, @Nonnull String owner_email_id, @Nullable Double orginal_size,
        @Nonnull String owner_id, @Nonnull String shared_doc, @Nonnull String Size,
        @Nullable String team_id, @Nullable List<SharedByMeQuery.Comment> comments,
        @Nullable List<SharedByMeQuery.Shared_with> shared_with) {
      // Eleven required fields are checked in parameter order, so the first missing one in that
      // order names itself in the failure; the four optional values are stored unchecked.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.bucket_id = Utils.checkNotNull(bucket_id, "bucket_id == null");
      this.doc_id = Utils.checkNotNull(doc_id, "doc_id == null");
      this.doc_type = Utils.checkNotNull(doc_type, "doc_type == null");
      this.Key = Utils.checkNotNull(Key, "Key == null");
      this.LastModified = Utils.checkNotNull(LastModified, "LastModified == null");
      this.Name = Utils.checkNotNull(Name, "Name == null");
      this.owner_email_id = Utils.checkNotNull(owner_email_id, "owner_email_id == null");
      this.orginal_size = orginal_size;
      this.owner_id = Utils.checkNotNull(owner_id, "owner_id == null");
      this.shared_doc = Utils.checkNotNull(shared_doc, "shared_doc == null");
      this.Size = Utils.checkNotNull(Size, "Size == null");
      this.team_id = team_id;
      this.comments = comments;
      this.shared_with = shared_with;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String bucket_id() {
      return this.bucket_id;
    }

    public @Nonnull String doc_id() {
      return this.doc_id;
    }

    public @Nonnull String doc_type() {
      return this.doc_type;
    }

    public @Nonnull String Key() {
      return this.Key;
    }

    public @Nonnull String LastModified() {
      return this.LastModified;
    }

    public @Nonnull String Name() {
      return this.Name;
    }

    public @Nonnull String owner_email_id() {
      return this.owner_email_id;
    }

    public @Nullable Double orginal_size() {
      return this.orginal_size;
    }

    public @Nonnull String owner_id() {
      return this.owner_id;
    }

    public @Nonnull String shared_doc() {
      return this.shared_doc;
    }

    public @Nonnull String Size() {
      return this.Size;
    }

    public @Nullable String team_id() {
      return this.team_id;
    }

    public @Nullable List<SharedByMeQuery.Comment> comments() {
      return this.comments;
    }

    public @Nullable List<SharedByMeQuery.Shared_with> shared_with() {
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
          // Passes the boxed value as it is, null included, since orginal_size is optional.
          writer.writeDouble($responseFields[8], orginal_size);
          writer.writeString($responseFields[9], owner_id);
          writer.writeString($responseFields[10], shared_doc);
          writer.writeString($responseFields[11], Size);
          writer.writeString($responseFields[12], team_id);
          // Comments and share entries are written through per-element casts, as in Data1; a null
          // list is passed through unchanged.
          writer.writeList($responseFields[13], comments, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((SharedByMeQuery.Comment) value).marshaller());
            }
          });
          writer.writeList($responseFields[14], shared_with, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((SharedByMeQuery.Shared_with) value).marshaller());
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
      if (o instanceof SharedByMeQuery.Item) {
        SharedByMeQuery.Item that = (SharedByMeQuery.Item) o;
        // Required fields are compared directly, while the four optional ones use null-safe
        // checks, so two Items that both have a null team_id match on that field.
        return this.__typename.equals(that.__typename)
         && this.bucket_id.equals(that.bucket_id)
         && this.doc_id.equals(that.doc_id)
         && this.doc_type.equals(that.doc_type)
         && this.Key.equals(that.Key)
         && this.LastModified.equals(that.LastModified)
         && this.Name.equals(that.Name)
         && this.owner_email_id.equals(that.owner_email_id)
         && (this.orginal_size == null ? that.orginal_size == null : this.orginal_size.equals(that.orginal_size))
         && this.owner_id.equals(that.owner_id)
         && this.shared_doc.equals(that.shared_doc)
         && this.Size.equals(that.Size)
         && (this.team_id == null ? that.team_id == null : this.team_id.equals(that.team_id))
         && (this.comments == null ? that.comments == null : this.comments.equals(that.comments))
         && (this.shared_with == null ? that.shared_with == null : this.shared_with.equals(that.shared_with));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Fifteen multiply-then-XOR rounds, one per field in declaration order, with null optional
        // fields adding 0. Reordering these steps changes every stored hash, though equals is
        // unaffected.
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

    public static final class Mapper implements ResponseFieldMapper<SharedByMeQuery.Item> {
      /**
       * Both child Mappers are created once per Item.Mapper and reused for every element of every
       * Item it reads.
       */
      final SharedByMeQuery.Comment.Mapper commentFieldMapper = new SharedByMeQuery.Comment.Mapper();

      final SharedByMeQuery.Shared_with.Mapper shared_withFieldMapper = new SharedByMeQuery.Shared_with.Mapper();

      @Override
      public SharedByMeQuery.Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String bucket_id = reader.readString($responseFields[1]);
        final String doc_id = reader.readString($responseFields[2]);
        final String doc_type = reader.readString($responseFields[3]);
        final String Key = reader.readString($responseFields[4]);
        final String LastModified = reader.readString($responseFields[5]);
        final String Name = reader.readString($responseFields[6]);
        final String owner_email_id = reader.readString($responseFields[7]);
        // readDouble returns a boxed Double, which may be null for this optional field.
        final Double orginal_size = reader.readDouble($responseFields[8]);
        final String owner_id = reader.readString($responseFields[9]);
        final String shared_doc = reader.readString($responseFields[10]);
        final String Size = reader.readString($responseFields[11]);
        final String team_id = reader.readString($responseFields[12]);
        // Same two-level pattern as items in Data1: the ListReader visits each slot, and the
        // ObjectReader maps it with commentFieldMapper.
        final List<SharedByMeQuery.Comment> comments = reader.readList($responseFields[13], new ResponseReader.ListReader<SharedByMeQuery.Comment>() {
          @Override
          public SharedByMeQuery.Comment read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SharedByMeQuery.Comment>() {
              @Override
              public SharedByMeQuery.Comment read(ResponseReader reader) {
                return commentFieldMapper.map(reader);
              }
            });
          }
        });
        // Read with shared_withFieldMapper in the same way as comments.
        final List<SharedByMeQuery.Shared_with> shared_with = reader.readList($responseFields[14], new ResponseReader.ListReader<SharedByMeQuery.Shared_with>() {
          @Override
          public SharedByMeQuery.Shared_with read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SharedByMeQuery.Shared_with>() {
              @Override
              public SharedByMeQuery.Shared_with read(ResponseReader reader) {
                return shared_withFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow the constructor's parameter order, which matches the index order of
        // $responseFields.
        return new SharedByMeQuery.Item(__typename, bucket_id, doc_id, doc_type, Key, LastModified, Name, owner_email_id, orginal_size, owner_id, shared_doc, Size, team_id, comments, shared_with);
      }
    }
  }

  public static class Comment {
    /**
     * All four fields are required and the constructor checks each one; commented_at is kept as a
     * plain String with no parsing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("comment", "comment", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("commented_at", "commented_at", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("commented_by", "commented_by", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String comment;

    final @Nonnull String commented_at;

    final @Nonnull String commented_by;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Comment(@Nonnull String __typename, @Nonnull String comment, @Nonnull String commented_at,
        @Nonnull String commented_by) {
      // A comment missing any field throws here, failing the Comment being built.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.comment = Utils.checkNotNull(comment, "comment == null");
      this.commented_at = Utils.checkNotNull(commented_at, "commented_at == null");
      this.commented_by = Utils.checkNotNull(commented_by, "commented_by == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String comment() {
      return this.comment;
    }

    public @Nonnull String commented_at() {
      return this.commented_at;
    }

    public @Nonnull String commented_by() {
      return this.commented_by;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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
      if (o instanceof SharedByMeQuery.Comment) {
        SharedByMeQuery.Comment that = (SharedByMeQuery.Comment) o;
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
        // As in the other types, h starts at 1 and each of the four fields is folded in by
        // multiplying by 1000003 and then XOR-ing.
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

    public static final class Mapper implements ResponseFieldMapper<SharedByMeQuery.Comment> {
      @Override
      public SharedByMeQuery.Comment map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String comment = reader.readString($responseFields[1]);
        final String commented_at = reader.readString($responseFields[2]);
        // Reads indices 0 to 3 in order and hands them to the constructor, which rejects any null.
        final String commented_by = reader.readString($responseFields[3]);
        return new SharedByMeQuery.Comment(__typename, comment, commented_at, commented_by);
      }
    }
  }

  public static class Shared_with {
    /**
     * All four fields are required; indices 0 to 3 are shared by Mapper and marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("access", "access", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_email_id", "user_email_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("user_id", "user_id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String access;

    final @Nonnull String user_email_id;

    final @Nonnull String user_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Shared_with(@Nonnull String __typename, @Nonnull String access,
        @Nonnull String user_email_id, @Nonnull String user_id) {
      // Checks run in field order, so a missing access is reported before a missing user_email_id.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.access = Utils.checkNotNull(access, "access == null");
      this.user_email_id = Utils.checkNotNull(user_email_id, "user_email_id == null");
      this.user_id = Utils.checkNotNull(user_id, "user_id == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    /**
     * user access level
     */
    public @Nonnull String access() {
      return this.access;
    }

    /**
     * user email id
     */
    public @Nonnull String user_email_id() {
      return this.user_email_id;
    }

    /**
     * user ID
     */
    public @Nonnull String user_id() {
      return this.user_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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
      if (o instanceof SharedByMeQuery.Shared_with) {
        SharedByMeQuery.Shared_with that = (SharedByMeQuery.Shared_with) o;
        // All four fields are non-null after construction, so plain equals calls are enough.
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

    public static final class Mapper implements ResponseFieldMapper<SharedByMeQuery.Shared_with> {
      @Override
      public SharedByMeQuery.Shared_with map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String access = reader.readString($responseFields[1]);
        final String user_email_id = reader.readString($responseFields[2]);
        final String user_id = reader.readString($responseFields[3]);
        return new SharedByMeQuery.Shared_with(__typename, access, user_email_id, user_id);
      }
    }
  }

  public static final class Builder {
    /**
     * Stays null when input() is never called.
     */
    private @Nullable ListShareDocsInput input;

    Builder() {
    }

    public Builder input(@Nullable ListShareDocsInput input) {
      this.input = input;
      return this;
    }

    public SharedByMeQuery build() {
      return new SharedByMeQuery(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * transient keeps the map out of Java serialization; the constructor fills in the single key
     * "input", and only a read-only view is handed out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nullable ListShareDocsInput input;

    Variables(@Nullable ListShareDocsInput input) {
      this.input = input;
      // The key must equal the variableName bound in Data's $responseFields and the $input name in
      // OPERATION_DEFINITION.
      this.valueMap.put("input", input);
    }

    public @Nullable ListShareDocsInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A null input is written as an explicit null under "input".
          writer.writeObject("input", input != null ? input.marshaller() : null);
        }
      };
    }
  }
}

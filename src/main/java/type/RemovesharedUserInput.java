/*
 * Describes a request to drop one or more users from a shared document: a document id, its owner
 * id, a list of user ids and a team id. The Builder requires all four values to be non-null.
 * marshaller() writes the scalars as strings and writes the user ids as a string list between
 * them.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;

public final class RemovesharedUserInput implements InputType {
  private final @Nonnull String doc_id;

  private final @Nonnull String owner_id;

  /**
   * Holds the caller's list itself rather than a copy, so changes made to that list after build()
   * show up in the getter and in what marshalling writes.
   */
  private final @Nonnull List<String> user_id;

  private final @Nonnull String team_id;

  RemovesharedUserInput(@Nonnull String doc_id, @Nonnull String owner_id,
      @Nonnull List<String> user_id, @Nonnull String team_id) {
    this.doc_id = doc_id;
    this.owner_id = owner_id;
    this.user_id = user_id;
    this.team_id = team_id;
  }

  public @Nonnull String doc_id() {
    return this.doc_id;
  }

  public @Nonnull String owner_id() {
    return this.owner_id;
  }

  public @Nonnull List<String> user_id() {
    return this.user_id;
  }

  public @Nonnull String team_id() {
    return this.team_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("doc_id", RemovesharedUserInput.this.doc_id);
        writer.writeString("owner_id", RemovesharedUserInput.this.owner_id);
        // The list is written through a ListWriter callback that walks the list's contents at
        // marshalling time in iteration order; an empty list still calls writeList, just with no
        // items.
        writer.writeList("user_id", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String $item : RemovesharedUserInput.this.user_id) {
              listItemWriter.writeString($item);
            }
          }
        });
        writer.writeString("team_id", RemovesharedUserInput.this.team_id);
      }
    };
  }

  public static final class Builder {
    private @Nonnull String doc_id;

    private @Nonnull String owner_id;

    private @Nonnull List<String> user_id;

    private @Nonnull String team_id;

    Builder() {
    }

    public Builder doc_id(@Nonnull String doc_id) {
      this.doc_id = doc_id;
      return this;
    }

    public Builder owner_id(@Nonnull String owner_id) {
      this.owner_id = owner_id;
      return this;
    }

    public Builder user_id(@Nonnull List<String> user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder team_id(@Nonnull String team_id) {
      this.team_id = team_id;
      return this;
    }

    public RemovesharedUserInput build() {
      Utils.checkNotNull(doc_id, "doc_id == null");
      Utils.checkNotNull(owner_id, "owner_id == null");
      // Only the list reference is checked here; an empty list passes, and its elements are not
      // inspected.
      Utils.checkNotNull(user_id, "user_id == null");
      Utils.checkNotNull(team_id, "team_id == null");
      return new RemovesharedUserInput(doc_id, owner_id, user_id, team_id);
    }
  }
}

/*
 * Builds the argument object of a search request. It has five required values plus three optional
 * ones (start_time, end_time, keyword). The optional ones are wrapped in Apollo's Input, so an
 * unset field can be told apart from one set to null. Builder setters fill the fields, and build()
 * null-checks only the five required ones. marshaller() always writes the required fields and
 * writes each optional one only when it was defined.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class GetSearchResultsInput implements InputType {
  @Nonnull private final String bucket_id;

  @Nonnull private final SeachClassificationTypeEnum classification_type;

  @Nonnull private final SearchTimeEnum time;

  @Nonnull private final BucketTypeEnum bucket_type;

  /**
   * When built through Builder this wrapper is never null itself. The builder starts it as
   * Input.absent() and setters replace it, so the accessors below read .value without a null
   * check.
   */
  private final Input<Double> start_time;

  private final Input<Double> end_time;

  private final Input<String> keyword;

  @Nonnull private final String team_id;

  GetSearchResultsInput(@Nonnull String bucket_id, @Nonnull SeachClassificationTypeEnum classification_type,
      @Nonnull SearchTimeEnum time, @Nonnull BucketTypeEnum bucket_type, Input<Double> start_time,
      Input<Double> end_time, Input<String> keyword, @Nonnull String team_id) {
    this.bucket_id = bucket_id;
    this.classification_type = classification_type;
    this.time = time;
    this.bucket_type = bucket_type;
    this.start_time = start_time;
    this.end_time = end_time;
    this.keyword = keyword;
    this.team_id = team_id;
  }

  @Nonnull
  public String bucket_id() {
    return this.bucket_id;
  }

  @Nonnull
  public SeachClassificationTypeEnum classification_type() {
    return this.classification_type;
  }

  @Nonnull
  public SearchTimeEnum time() {
    return this.time;
  }

  @Nonnull
  public BucketTypeEnum bucket_type() {
    return this.bucket_type;
  }

  /**
   * Returns null both when start_time was never set and when it was set to null. Only the
   * marshaller tells these apart, through the defined flag.
   */
  @Nullable
  public Double start_time() {
    return this.start_time.value;
  }

  @Nullable
  public Double end_time() {
    return this.end_time.value;
  }

  @Nullable
  public String keyword() {
    return this.keyword.value;
  }

  @Nonnull
  public String team_id() {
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
        // Fields are written in declaration order. The three enums go out by constant name, so
        // renaming a constant changes the value sent.
        writer.writeString("bucket_id", bucket_id);
        writer.writeString("classification_type", classification_type.name());
        writer.writeString("time", time.name());
        writer.writeString("bucket_type", bucket_type.name());
        // An absent optional is left out of the payload entirely. One set via start_time(null) is
        // defined, so it is passed to the writer with a null value instead.
        if (start_time.defined) {
          writer.writeDouble("start_time", start_time.value);
        }
        if (end_time.defined) {
          writer.writeDouble("end_time", end_time.value);
        }
        if (keyword.defined) {
          writer.writeString("keyword", keyword.value);
        }
        writer.writeString("team_id", team_id);
      }
    };
  }

  public static final class Builder {
    @Nonnull private String bucket_id;

    @Nonnull private SeachClassificationTypeEnum classification_type;

    @Nonnull private SearchTimeEnum time;

    @Nonnull private BucketTypeEnum bucket_type;

    /**
     * Starts absent, so a builder that never calls start_time() produces a request with no
     * start_time field at all.
     */
    private Input<Double> start_time = Input.absent();

    private Input<Double> end_time = Input.absent();

    private Input<String> keyword = Input.absent();

    @Nonnull private String team_id;

    Builder() {
    }

    public Builder bucket_id(@Nonnull String bucket_id) {
      this.bucket_id = bucket_id;
      return this;
    }

    public Builder classification_type(@Nonnull SeachClassificationTypeEnum classification_type) {
      this.classification_type = classification_type;
      return this;
    }

    public Builder time(@Nonnull SearchTimeEnum time) {
      this.time = time;
      return this;
    }

    public Builder bucket_type(@Nonnull BucketTypeEnum bucket_type) {
      this.bucket_type = bucket_type;
      return this;
    }

    /**
     * Input.fromNullable marks the field defined even for null, so calling this with null differs
     * from not calling it. For example, start_time(null) sends start_time as null, while skipping
     * the call omits the key.
     */
    public Builder start_time(@Nullable Double start_time) {
      this.start_time = Input.fromNullable(start_time);
      return this;
    }

    public Builder end_time(@Nullable Double end_time) {
      this.end_time = Input.fromNullable(end_time);
      return this;
    }

    public Builder keyword(@Nullable String keyword) {
      this.keyword = Input.fromNullable(keyword);
      return this;
    }

    public Builder team_id(@Nonnull String team_id) {
      this.team_id = team_id;
      return this;
    }

    /**
     * Only the five required fields are checked. The three Input fields need no check, because
     * they start as Input.absent() and the setters always replace them with a non-null Input.
     */
    public GetSearchResultsInput build() {
      Utils.checkNotNull(bucket_id, "bucket_id == null");
      Utils.checkNotNull(classification_type, "classification_type == null");
      Utils.checkNotNull(time, "time == null");
      Utils.checkNotNull(bucket_type, "bucket_type == null");
      Utils.checkNotNull(team_id, "team_id == null");
      return new GetSearchResultsInput(bucket_id, classification_type, time, bucket_type, start_time, end_time, keyword, team_id);
    }
  }
}

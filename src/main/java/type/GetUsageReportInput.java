/*
 * Packs the two required values of a usage-report request, team_id and bucket_id, into GraphQL
 * input fields. Builder.build() throws NullPointerException if either is unset, so every built
 * instance carries two non-null strings. marshaller() writes team_id and then bucket_id each time
 * it runs.
 */
package type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class GetUsageReportInput implements InputType {
  @Nonnull private final String team_id;

  @Nonnull private final String bucket_id;

  /**
   * Package-private, so construction goes through Builder.build(), which does the null checks this
   * constructor skips.
   */
  GetUsageReportInput(@Nonnull String team_id, @Nonnull String bucket_id) {
    this.team_id = team_id;
    this.bucket_id = bucket_id;
  }

  @Nonnull
  public String team_id() {
    return this.team_id;
  }

  @Nonnull
  public String bucket_id() {
    return this.bucket_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("team_id", team_id);
        writer.writeString("bucket_id", bucket_id);
      }
    };
  }

  public static final class Builder {
    @Nonnull private String team_id;

    @Nonnull private String bucket_id;

    Builder() {
    }

    public Builder team_id(@Nonnull String team_id) {
      this.team_id = team_id;
      return this;
    }

    public Builder bucket_id(@Nonnull String bucket_id) {
      this.bucket_id = bucket_id;
      return this;
    }

    /**
     * Checks team_id first, so a builder with neither field set fails with "team_id == null".
     */
    public GetUsageReportInput build() {
      Utils.checkNotNull(team_id, "team_id == null");
      Utils.checkNotNull(bucket_id, "bucket_id == null");
      return new GetUsageReportInput(team_id, bucket_id);
    }
  }
}

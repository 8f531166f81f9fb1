// Stand-in for the AppSync client runtime (not served by any registry). It sends an operation's
// queryDocument() and variables (written through the operation's own marshaller()) as JSON to the
// AppSync ApiUrl of awsconfiguration.json, and maps the JSON answer through the operation's own
// responseFieldMapper() into a Response with data and errors. Callbacks arrive off the main thread.
package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;

import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers;
import com.amazonaws.mobileconnectors.appsync.sigv4.BasicCognitoUserPoolsAuthProvider;
import com.amazonaws.regions.Regions;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;
import com.apollographql.apollo.exception.ApolloException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AWSAppSyncClient {
  private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
    Thread t = new Thread(r, "appsync-call");
    t.setDaemon(true);
    return t;
  });

  private final String apiUrl;

  private AWSAppSyncClient(Builder builder) {
    try {
      apiUrl = builder.awsConfiguration.optJsonObject("AppSync").getString("ApiUrl");
    } catch (JSONException e) {
      throw new IllegalArgumentException("AppSync ApiUrl missing from awsconfiguration.json", e);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  public <D extends Operation.Data, T, V extends Operation.Variables> GraphQLCall<T> query(Query<D, T, V> query) {
    return callback -> EXECUTOR.execute(() -> execute(query, callback));
  }

  public <D extends Operation.Data, T, V extends Operation.Variables> GraphQLCall<T> mutate(Mutation<D, T, V> mutation) {
    return callback -> EXECUTOR.execute(() -> execute(mutation, callback));
  }

  private <D extends Operation.Data, T, V extends Operation.Variables> void execute(
      Operation<D, T, V> operation, GraphQLCall.Callback<T> callback) {
    JSONObject answer;
    try {
      JSONObject variables = new JSONObject();
      operation.variables().marshaller().marshal(new JsonInputWriter(variables));
      JSONObject request = new JSONObject()
          .put("query", operation.queryDocument())
          .put("operationName", operation.name().name())
          .put("variables", variables);
      answer = new JSONObject(post(request.toString()));
    } catch (Exception e) {
      callback.onFailure(new ApolloException("Failed to execute http call", e));
      return;
    }
    Response<T> response;
    try {
      T data = null;
      JSONObject dataJson = answer.optJSONObject("data");
      if (dataJson != null) {
        data = operation.wrapData(operation.responseFieldMapper().map(new JsonResponseReader(dataJson)));
      }
      List<Error> errors = new ArrayList<>();
      JSONArray errorsJson = answer.optJSONArray("errors");
      for (int i = 0; errorsJson != null && i < errorsJson.length(); i++) {
        String message = errorsJson.getJSONObject(i).optString("message", null);
        // Only each error's message is kept, and locations and other fields are dropped, whereas
        // the real Apollo Error carries the parsed locations and custom attributes.
        errors.add(new Error(message, Collections.<Error.Location>emptyList(), Collections.<String, Object>emptyMap()));
      }
      response = Response.<T>builder(operation).data(data).errors(errors).build();
    } catch (Exception e) {
      callback.onFailure(new ApolloException("Failed to parse http response", e));
      return;
    }
    callback.onResponse(response);
  }

  private String post(String body) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(apiUrl).openConnection();
    try {
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body.getBytes(StandardCharsets.UTF_8));
      }
      int code = connection.getResponseCode();
      // A status of 400 or above that comes with a body is read and parsed like a normal answer,
      // so its data and errors reach onResponse; the real client fails such a call through
      // onFailure with an HTTP exception.
      InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
      if (code >= 400 && in == null) {
        throw new IOException("HTTP " + code);
      }
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      try (InputStream stream = in) {
        stream.transferTo(buffer);
      }
      return buffer.toString(StandardCharsets.UTF_8.name());
    } finally {
      connection.disconnect();
    }
  }

  public static final class Builder {
    private AWSConfiguration awsConfiguration;

    Builder() {
    }

    /**
     * context, region, cognitoUserPoolsAuthProvider and defaultResponseFetcher return the builder
     * without keeping their argument. As a result, no request here carries an Authorization header
     * or is answered from a cache, whereas the real client sends the user pool token from the
     * provider and fetches by the chosen policy.
     */
    public Builder context(Context context) {
      return this;
    }

    public Builder region(Regions region) {
      return this;
    }

    public Builder cognitoUserPoolsAuthProvider(BasicCognitoUserPoolsAuthProvider provider) {
      return this;
    }

    public Builder defaultResponseFetcher(AppSyncResponseFetchers fetcher) {
      return this;
    }

    public Builder awsConfiguration(AWSConfiguration awsConfiguration) {
      this.awsConfiguration = awsConfiguration;
      return this;
    }

    public AWSAppSyncClient build() {
      return new AWSAppSyncClient(this);
    }
  }

  /** Writes an operation's variables into a JSON object. */
  private static final class JsonInputWriter implements InputFieldWriter {
    private final JSONObject target;

    JsonInputWriter(JSONObject target) {
      this.target = target;
    }

    private void put(String name, Object value) throws IOException {
      try {
        target.put(name, value == null ? JSONObject.NULL : value);
      } catch (JSONException e) {
        throw new IOException(e);
      }
    }

    @Override public void writeString(String name, String value) throws IOException { put(name, value); }
    @Override public void writeInt(String name, Integer value) throws IOException { put(name, value); }
    @Override public void writeLong(String name, Long value) throws IOException { put(name, value); }
    @Override public void writeDouble(String name, Double value) throws IOException { put(name, value); }
    @Override public void writeBoolean(String name, Boolean value) throws IOException { put(name, value); }
    @Override public void writeCustom(String name, ScalarType type, Object value) throws IOException { put(name, value); }

    @Override
    public void writeObject(String name, InputFieldMarshaller marshaller) throws IOException {
      put(name, toJson(marshaller));
    }

    @Override
    public void writeList(String name, ListWriter listWriter) throws IOException {
      put(name, toJson(listWriter));
    }

    static JSONObject toJson(InputFieldMarshaller marshaller) throws IOException {
      if (marshaller == null) {
        return null;
      }
      JSONObject object = new JSONObject();
      marshaller.marshal(new JsonInputWriter(object));
      return object;
    }

    static JSONArray toJson(ListWriter listWriter) throws IOException {
      if (listWriter == null) {
        return null;
      }
      JSONArray array = new JSONArray();
      listWriter.write(new ListItemWriter() {
        private void add(Object value) { array.put(value == null ? JSONObject.NULL : value); }
        @Override public void writeString(String value) { add(value); }
        @Override public void writeInt(Integer value) { add(value); }
        @Override public void writeLong(Long value) { add(value); }
        @Override public void writeDouble(Double value) { add(value); }
        @Override public void writeBoolean(Boolean value) { add(value); }
        @Override public void writeCustom(ScalarType type, Object value) { add(value); }
        @Override public void writeObject(InputFieldMarshaller marshaller) throws IOException { add(toJson(marshaller)); }
      });
      return array;
    }
  }

  /** Reads an answer's JSON for the generated mappers. */
  private static final class JsonResponseReader implements ResponseReader {
    private final JSONObject source;

    JsonResponseReader(JSONObject source) {
      this.source = source;
    }

    private Object value(ResponseField field) {
      Object value = source.opt(field.responseName());
      return value == JSONObject.NULL ? null : value;
    }

    static String asString(Object value) { return value == null ? null : value.toString(); }
    static Integer asInt(Object value) { return value == null ? null : ((Number) value).intValue(); }
    static Long asLong(Object value) { return value == null ? null : ((Number) value).longValue(); }
    static Double asDouble(Object value) { return value == null ? null : ((Number) value).doubleValue(); }
    static Boolean asBoolean(Object value) { return (Boolean) value; }

    @Override public String readString(ResponseField field) { return asString(value(field)); }
    @Override public Integer readInt(ResponseField field) { return asInt(value(field)); }
    @Override public Long readLong(ResponseField field) { return asLong(value(field)); }
    @Override public Double readDouble(ResponseField field) { return asDouble(value(field)); }
    @Override public Boolean readBoolean(ResponseField field) { return asBoolean(value(field)); }

    @Override
    public <T> T readObject(ResponseField field, ObjectReader<T> objectReader) {
      Object value = value(field);
      return value == null ? null : objectReader.read(new JsonResponseReader((JSONObject) value));
    }

    @Override
    public <T> List<T> readList(ResponseField field, ListReader<T> listReader) {
      Object value = value(field);
      return value == null ? null : readItems((JSONArray) value, listReader);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T readCustomType(ResponseField.CustomTypeField field) {
      return (T) value(field);
    }

    @Override
    public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> conditionalTypeReader) {
      String typename = source.optString("__typename", null);
      return typename == null ? null : conditionalTypeReader.read(typename, this);
    }

    static <T> List<T> readItems(JSONArray array, ListReader<T> listReader) {
      List<T> items = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        Object item = array.opt(i);
        final Object value = item == JSONObject.NULL ? null : item;
        items.add(listReader.read(new ListItemReader() {
          @Override public String readString() { return asString(value); }
          @Override public Integer readInt() { return asInt(value); }
          @Override public Long readLong() { return asLong(value); }
          @Override public Double readDouble() { return asDouble(value); }
          @Override public Boolean readBoolean() { return asBoolean(value); }
          @SuppressWarnings("unchecked")
          @Override public <V> V readCustomType(ScalarType scalarType) { return (V) value; }
          @Override public <V> V readObject(ObjectReader<V> objectReader) {
            return value == null ? null : objectReader.read(new JsonResponseReader((JSONObject) value));
          }
          @Override public <V> List<V> readList(ListReader<V> nested) {
            return value == null ? null : readItems((JSONArray) value, nested);
          }
        }));
      }
      return items;
    }
  }
}

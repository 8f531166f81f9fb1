// Stand-in server for the app's cloud, on this machine only: the GraphQL back end (AppSync ApiUrl),
// the sign-in service that the AWSMobileClient stand-in asks, and S3 storage (S3Proxy on HTTPS).
// Its data comes from stubs/seed.json and lives in memory for as long as it runs.
// Usage: java -cp ... stubserver.StandInServer <stubs dir>
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import org.gaul.s3proxy.S3Proxy;
import org.gaul.s3proxy.auth.AuthenticationType;
import org.gaul.s3proxy.blobstore.BlobStore;
import org.gaul.s3proxy.nio2blob.TransientNio2BlobStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StandInServer {
  static final int API_PORT = 18480;
  static final int S3_PORT = 18443;

  private final Gson gson = new GsonBuilder().serializeNulls().create();
  private final SecureRandom random = new SecureRandom();
  /** Users of the seed by lower-case email; their passwords change through the sign-in service. */
  private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
  private final List<Map<String, Object>> shares = new ArrayList<>();
  private final List<Map<String, Object>> requests = new ArrayList<>();
  private final Map<String, String> newPasswordSessions = new ConcurrentHashMap<>();
  private final Map<String, String> resetCodes = new ConcurrentHashMap<>();

  @SuppressWarnings("unchecked")
  StandInServer(Path seedFile) throws IOException {
    Map<String, Object> seed = gson.fromJson(Files.readString(seedFile), new TypeToken<Map<String, Object>>() { }.getType());
    for (Object user : (List<Object>) seed.get("users")) {
      Map<String, Object> u = (Map<String, Object>) user;
      users.put(((String) u.get("user_email_id")).toLowerCase(), u);
    }
    for (Object request : (List<Object>) seed.get("requests")) {
      requests.add((Map<String, Object>) request);
    }
  }

  public static void main(String[] args) throws Exception {
    Path stubs = Path.of(args.length > 0 ? args[0] : "stubs");
    StandInServer server = new StandInServer(stubs.resolve("seed.json"));
    S3Proxy storage = server.startStorage(stubs.resolve("certs/server.p12").toString());
    HttpServer api = HttpServer.create(new InetSocketAddress("127.0.0.1", API_PORT), 0);
    GraphQL graphQL = GraphQL.newGraphQL(server.schema()).build();
    // GraphQL requests are answered without reading any authorization header, whereas AppSync with
    // Cognito user-pool authorization refuses a request that has no valid token.
    api.createContext("/graphql", exchange -> server.handleGraphQL(graphQL, exchange));
    api.createContext("/auth/", server::handleAuth);
    api.setExecutor(Executors.newCachedThreadPool());
    api.start();
    System.out.println("STAND_IN_SERVER_STARTED api=http://127.0.0.1:" + API_PORT + " s3=https://127.0.0.1:" + storage.getSecurePort());
    Runtime.getRuntime().addShutdownHook(new Thread(() -> {
      api.stop(0);
      try {
        storage.stop();
      } catch (Exception ignored) {
        // stopping anyway
      }
    }));
    Thread.currentThread().join();
  }

  // ---------------------------------------------------------------- storage

  /** S3Proxy with every bucket the seed names, checking the keys that the seed hands out. */
  @SuppressWarnings("unchecked")
  private S3Proxy startStorage(String keystore) throws Exception {
    BlobStore store = new FolderMarkerBlobStore(new TransientNio2BlobStore());
    Set<String> buckets = new LinkedHashSet<>();
    Map<String, Object> credentials = null;
    for (Map<String, Object> user : users.values()) {
      for (Object m : (List<Object>) user.get("memberships")) {
        Map<String, Object> membership = (Map<String, Object>) m;
        for (Object d : (List<Object>) membership.get("team_details")) {
          Map<String, Object> details = (Map<String, Object>) d;
          buckets.add((String) details.get("demo_bucket_name"));
          if (credentials == null) {
            credentials = (Map<String, Object>) details.get("demo_bucket_details");
          }
        }
        buckets.add((String) ((Map<String, Object>) membership.get("notes_details")).get("notes_bucket_name"));
      }
    }
    for (String bucket : buckets) {
      store.createContainer(bucket);
    }
    S3Proxy proxy = S3Proxy.builder()
        .blobStore(store)
        .secureEndpoint(URI.create("https://127.0.0.1:" + S3_PORT))
        .keyStore(keystore, "changeit")
        .awsAuthentication(AuthenticationType.AWS_V2_OR_V4,
            (String) credentials.get("access_key"), (String) credentials.get("secret_access_key"))
        .build();
    proxy.start();
    for (int i = 0; i < 200 && !"STARTED".equals(proxy.getState()); i++) {
      Thread.sleep(50);
    }
    return proxy;
  }

  // ---------------------------------------------------------------- sign-in service

  private void handleAuth(HttpExchange exchange) throws IOException {
    String action = exchange.getRequestURI().getPath().substring("/auth/".length());
    Map<String, Object> body = readJson(exchange);
    Map<String, Object> answer;
    try {
      answer = auth(action, body);
    } catch (ServiceError e) {
      Map<String, Object> error = new LinkedHashMap<>();
      error.put("code", e.code);
      error.put("message", e.getMessage());
      writeJson(exchange, 400, error);
      return;
    }
    writeJson(exchange, 200, answer);
  }

  private synchronized Map<String, Object> auth(String action, Map<String, Object> body) throws ServiceError {
    String email = String.valueOf(body.get("username")).toLowerCase();
    Map<String, Object> user = users.get(email);
    Map<String, Object> answer = new LinkedHashMap<>();
    switch (action) {
      case "signIn":
        if (user == null || !user.get("password").equals(body.get("password"))) {
          throw new ServiceError("NotAuthorizedException", "Incorrect username or password.");
        }
        if (Boolean.TRUE.equals(user.get("new_password_required"))) {
          // The session stays usable until respondToNewPasswordChallenge consumes it, whereas
          // Cognito challenge sessions expire after a short time.
          String session = UUID.randomUUID().toString();
          newPasswordSessions.put(session, email);
          answer.put("state", "NEW_PASSWORD_REQUIRED");
          answer.put("session", session);
        } else {
          answer.put("state", "DONE");
        }
        return answer;
      case "respondToNewPasswordChallenge":
        if (user == null || !email.equals(newPasswordSessions.remove(String.valueOf(body.get("session"))))) {
          throw new ServiceError("NotAuthorizedException", "Invalid session for the user.");
        }
        // Any value becomes the new password, even a missing one; Cognito checks a new password
        // against the user pool's password policy.
        user.put("password", body.get("newPassword"));
        user.put("new_password_required", false);
        answer.put("state", "DONE");
        return answer;
      case "forgotPassword":
        if (user == null) {
          throw new ServiceError("UserNotFoundException", "Username/client id combination not found.");
        }
        // The code stays valid until confirmForgotPassword uses it, and a later request replaces
        // it, whereas Cognito verification codes expire.
        String code = String.format("%06d", random.nextInt(1_000_000));
        resetCodes.put(email, code);
        // "Sends" the code: it is printed on this server's console.
        System.out.println("VERIFICATION_CODE " + email + " " + code);
        answer.put("destination", email.charAt(0) + "***@" + email.substring(email.indexOf('@') + 1));
        return answer;
      case "confirmForgotPassword":
        if (user == null || !String.valueOf(body.get("code")).equals(resetCodes.get(email))) {
          throw new ServiceError("CodeMismatchException", "Invalid verification code provided, please try again.");
        }
        resetCodes.remove(email);
        // This accepts any new password without a policy check, unlike Cognito, which rejects one
        // that breaks the pool's password policy.
        user.put("password", body.get("newPassword"));
        return answer;
      default:
        throw new ServiceError("InvalidParameterException", "Unknown action " + action);
    }
  }

  private static final class ServiceError extends Exception {
    final String code;

    ServiceError(String code, String message) {
      super(message);
      this.code = code;
    }
  }

  // ---------------------------------------------------------------- GraphQL

  private void handleGraphQL(GraphQL graphQL, HttpExchange exchange) throws IOException {
    try {
      answerGraphQL(graphQL, exchange);
    } catch (RuntimeException e) {
      e.printStackTrace();
      writeJson(exchange, 500, Map.of("errors", List.of(Map.of("message", String.valueOf(e)))));
    }
  }

  private void answerGraphQL(GraphQL graphQL, HttpExchange exchange) throws IOException {
    Map<String, Object> request = readJson(exchange);
    @SuppressWarnings("unchecked")
    Map<String, Object> variables = request.get("variables") == null ? Map.of() : (Map<String, Object>) request.get("variables");
    Map<String, Object> result = graphQL.execute(ExecutionInput.newExecutionInput()
        .query((String) request.get("query"))
        .operationName((String) request.get("operationName"))
        .variables(variables)
        .build()).toSpecification();
    writeJson(exchange, 200, result);
  }

  private GraphQLSchema schema() throws IOException {
    String sdl;
    try (InputStream in = StandInServer.class.getResourceAsStream("/schema.graphql")) {
      sdl = new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
    RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
        .type("Query", type -> type
            .dataFetcher("getCurrentUserDetails", locked(this::currentUserDetails))
            .dataFetcher("listUsers", locked(this::listUsers))
            .dataFetcher("sharedWithMe", locked(env -> sharedDocs(env, true)))
            .dataFetcher("sharedByMe", locked(env -> sharedDocs(env, false)))
            .dataFetcher("list_my_requests", locked(this::myRequests))
            .dataFetcher("list_pending_requests", locked(this::pendingRequests)))
        .type("Mutation", type -> type
            .dataFetcher("share_document", locked(this::shareDocument))
            .dataFetcher("delete_document", locked(this::deleteDocument))
            .dataFetcher("Initiate_Addhoc_Task", locked(this::initiateTask))
            .dataFetcher("Complete_Addhoc_Task", locked(this::completeTask)))
        .build();
    return new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(sdl), wiring);
  }

  /** One operation at a time touches the data. */
  private DataFetcher<Object> locked(DataFetcher<Object> fetcher) {
    return env -> {
      synchronized (this) {
        return fetcher.get(env);
      }
    };
  }

  private static Map<String, Object> input(DataFetchingEnvironment env) {
    return env.getArgument("input");
  }

  private static Object error(DataFetchingEnvironment env, String message) {
    return DataFetcherResult.newResult().error(GraphqlErrorBuilder.newError(env).message(message).build()).build();
  }

  private static Map<String, Object> answer(Object data) {
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("status", "SUCCESS");
    answer.put("data", data);
    return answer;
  }

  private static Map<String, Object> items(List<?> items) {
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("items", items);
    return data;
  }

  private static Map<String, Object> status(String message) {
    Map<String, Object> answer = new LinkedHashMap<>();
    answer.put("status", "SUCCESS");
    answer.put("Status_Message", message);
    return answer;
  }

  /** One item per team of the user: the membership with the user's own fields. */
  @SuppressWarnings("unchecked")
  private List<Map<String, Object>> userItems(Map<String, Object> user, String onlyTeamId) {
    List<Map<String, Object>> items = new ArrayList<>();
    for (Object m : (List<Object>) user.get("memberships")) {
      Map<String, Object> item = new LinkedHashMap<>((Map<String, Object>) m);
      if (onlyTeamId != null && !onlyTeamId.equals(item.get("team_id"))) {
        continue;
      }
      for (String key : new String[] {"user_id", "user_email_id", "user_type", "user_status"}) {
        item.put(key, user.get(key));
      }
      items.add(item);
    }
    return items;
  }

  /** An error when the team has no bucket of that id (a team whose own bucket is not configured yet). */
  @SuppressWarnings("unchecked")
  private Object bucketError(DataFetchingEnvironment env) {
    Map<String, Object> in = input(env);
    for (Map<String, Object> user : users.values()) {
      for (Map<String, Object> item : userItems(user, (String) in.get("team_id"))) {
        for (Object d : (List<Object>) item.get("team_details")) {
          Map<String, Object> details = (Map<String, Object>) d;
          if (in.get("bucket_id").equals(details.get("demo_bucket_id")) || in.get("bucket_id").equals(details.get("configured_bucket_id"))) {
            return null;
          }
        }
      }
    }
    return error(env, "Bucket " + in.get("bucket_id") + " is not configured for this team");
  }

  private Map<String, Object> userById(Object userId) {
    for (Map<String, Object> user : users.values()) {
      if (user.get("user_id").equals(userId)) {
        return user;
      }
    }
    return null;
  }

  private Object currentUserDetails(DataFetchingEnvironment env) {
    Map<String, Object> user = users.get(String.valueOf(input(env).get("user_email_id")).toLowerCase());
    if (user == null) {
      return error(env, "User not found");
    }
    return answer(items(userItems(user, null)));
  }

  private Object listUsers(DataFetchingEnvironment env) {
    String teamId = (String) input(env).get("team_id");
    List<Map<String, Object>> members = new ArrayList<>();
    for (Map<String, Object> user : users.values()) {
      members.addAll(userItems(user, teamId));
    }
    return answer(items(members));
  }

  // shares: one record per document and owner, with the members it is shared with

  @SuppressWarnings("unchecked")
  private Object shareDocument(DataFetchingEnvironment env) {
    Map<String, Object> in = input(env);
    Map<String, Object> owner = userById(in.get("shared_by_user_id"));
    if (owner == null) {
      return error(env, "User not found");
    }
    for (Object d : (List<Object>) in.get("share_doc_details")) {
      Map<String, Object> doc = (Map<String, Object>) d;
      Map<String, Object> share = null;
      for (Map<String, Object> s : shares) {
        if (s.get("Key").equals(doc.get("doc_key")) && s.get("bucket_id").equals(in.get("bucket_id"))
            && s.get("owner_id").equals(owner.get("user_id"))) {
          share = s;
        }
      }
      if (share == null) {
        share = new LinkedHashMap<>();
        share.put("bucket_id", in.get("bucket_id"));
        share.put("team_id", in.get("team_id"));
        share.put("doc_id", UUID.randomUUID().toString());
        share.put("doc_type", doc.get("type"));
        share.put("Key", doc.get("doc_key"));
        share.put("LastModified", Instant.now().toString());
        share.put("Name", doc.get("doc_name"));
        share.put("owner_email_id", owner.get("user_email_id"));
        share.put("orginal_size", doc.get("orginal_size"));
        share.put("owner_id", owner.get("user_id"));
        share.put("shared_doc", "true");
        share.put("Size", doc.get("Size"));
        share.put("comments", new ArrayList<>());
        share.put("shared_with", new ArrayList<>());
        shares.add(share);
      }
      List<Map<String, Object>> sharedWith = (List<Map<String, Object>>) share.get("shared_with");
      for (Object t : (List<Object>) in.get("shared_to_users")) {
        Map<String, Object> to = (Map<String, Object>) t;
        sharedWith.removeIf(member -> member.get("user_id").equals(to.get("user_id")));
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("access", to.get("access").toString());
        member.put("user_email_id", to.get("user_email_id"));
        member.put("user_id", to.get("user_id"));
        sharedWith.add(member);
      }
    }
    return status("Document shared successfully");
  }

  @SuppressWarnings("unchecked")
  private Object sharedDocs(DataFetchingEnvironment env, boolean withMe) {
    Map<String, Object> in = input(env);
    Object bucketError = bucketError(env);
    if (bucketError != null) {
      return bucketError;
    }
    List<Map<String, Object>> found = new ArrayList<>();
    for (Map<String, Object> share : shares) {
      if (!share.get("team_id").equals(in.get("team_id")) || !share.get("bucket_id").equals(in.get("bucket_id"))) {
        continue;
      }
      boolean match = withMe
          ? ((List<Map<String, Object>>) share.get("shared_with")).stream().anyMatch(m -> m.get("user_id").equals(in.get("user_id")))
          : share.get("owner_id").equals(in.get("user_id"));
      if (match) {
        found.add(share);
      }
    }
    return answer(items(found));
  }

  private Object deleteDocument(DataFetchingEnvironment env) {
    Map<String, Object> in = input(env);
    shares.removeIf(share -> share.get("Key").equals(in.get("Key")) && share.get("bucket_id").equals(in.get("bucket_id")));
    return status("Document deleted successfully");
  }

  // ad-hoc tasks

  @SuppressWarnings("unchecked")
  private Object initiateTask(DataFetchingEnvironment env) {
    Map<String, Object> in = input(env);
    Map<String, Object> requester = userById(in.get("requested_by_user_id"));
    if (requester == null) {
      return error(env, "User not found");
    }
    List<Map<String, Object>> to = new ArrayList<>();
    for (Object id : (List<Object>) in.get("requested_to_user_ids")) {
      Map<String, Object> user = userById(id);
      if (user == null) {
        return error(env, "User not found");
      }
      Map<String, Object> entry = new LinkedHashMap<>();
      entry.put("user_id", id);
      entry.put("user_email_id", user.get("user_email_id"));
      entry.put("review_status", "YET_TO_BE_COMPLETED");
      to.add(entry);
    }
    Map<String, Object> request = new LinkedHashMap<>();
    request.put("request_id", UUID.randomUUID().toString());
    request.put("review_status", "YET_TO_BE_COMPLETED");
    request.put("request_type", "ADDHOC_REQUEST");
    request.put("request_description", in.get("request_description"));
    request.put("request_name", in.get("request_name"));
    request.put("team_id", in.get("team_id"));
    request.put("team_name", userItems(requester, (String) in.get("team_id")).stream()
        .map(item -> item.get("team_name")).findFirst().orElse(""));
    request.put("bucket_id", in.get("bucket_id"));
    request.put("bucket_type", "DEMO");
    request.put("requested_by_user_id", requester.get("user_id"));
    request.put("requested_by_email_id", requester.get("user_email_id"));
    request.put("requested_on", Instant.now().toString());
    request.put("requested_to_users", to);
    requests.add(request);
    return status("Task initiated successfully");
  }

  private Object myRequests(DataFetchingEnvironment env) {
    Map<String, Object> in = input(env);
    Object bucketError = bucketError(env);
    if (bucketError != null) {
      return bucketError;
    }
    List<Map<String, Object>> found = new ArrayList<>();
    for (Map<String, Object> request : requests) {
      if (request.get("requested_by_user_id").equals(in.get("user_id")) && request.get("team_id").equals(in.get("team_id"))
          && request.get("bucket_id").equals(in.get("bucket_id"))) {
        found.add(request);
      }
    }
    return answer(items(found));
  }

  /** The requests sent to the user that the user has not completed yet, one item per request. */
  @SuppressWarnings("unchecked")
  private Object pendingRequests(DataFetchingEnvironment env) {
    Map<String, Object> in = input(env);
    Object bucketError = in.get("team_id") == null ? null : bucketError(env);
    if (bucketError != null) {
      return bucketError;
    }
    List<Map<String, Object>> found = new ArrayList<>();
    for (Map<String, Object> request : requests) {
      if (!request.get("bucket_id").equals(in.get("bucket_id"))
          || (in.get("team_id") != null && !request.get("team_id").equals(in.get("team_id")))) {
        continue;
      }
      for (Map<String, Object> to : (List<Map<String, Object>>) request.get("requested_to_users")) {
        if (to.get("user_id").equals(in.get("user_id")) && !"COMPLETED".equals(to.get("review_status"))) {
          Map<String, Object> item = new LinkedHashMap<>(request);
          item.put("review_status", to.get("review_status"));
          item.put("requested_to_user_id", to.get("user_id"));
          item.put("requested_to_email_id", to.get("user_email_id"));
          found.add(item);
        }
      }
    }
    return answer(items(found));
  }

  @SuppressWarnings("unchecked")
  private Object completeTask(DataFetchingEnvironment env) {
    Map<String, Object> in = input(env);
    for (Map<String, Object> request : requests) {
      if (!request.get("request_id").equals(in.get("request_id"))) {
        continue;
      }
      List<Map<String, Object>> to = (List<Map<String, Object>>) request.get("requested_to_users");
      for (Map<String, Object> entry : to) {
        if (entry.get("user_id").equals(in.get("user_id"))) {
          entry.put("review_status", "COMPLETED");
          entry.put("comment", in.get("comment"));
          if (to.stream().allMatch(e -> "COMPLETED".equals(e.get("review_status")))) {
            request.put("review_status", "COMPLETED");
          }
          return status("Task completed successfully");
        }
      }
    }
    return error(env, "Request not found");
  }

  // ---------------------------------------------------------------- JSON over HTTP

  private Map<String, Object> readJson(HttpExchange exchange) throws IOException {
    try (InputStream in = exchange.getRequestBody()) {
      Map<String, Object> body = gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8),
          new TypeToken<Map<String, Object>>() { }.getType());
      return body == null ? new LinkedHashMap<>() : body;
    }
  }

  private void writeJson(HttpExchange exchange, int code, Object body) throws IOException {
    byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(code, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}

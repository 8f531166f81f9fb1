// Stand-in for the sign-in service client (AWSMobileClient talks only to a sign-in service, which
// can not be had here); it asks the stand-in server in stubs/.
// It posts JSON to the CognitoUserPool "Endpoint" of awsconfiguration.json, and keeps who is
// signed in across starts in the app's shared preferences, as the real client keeps its tokens.
package com.amazonaws.mobile.client;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.mobile.client.results.ForgotPasswordResult;
import com.amazonaws.mobile.client.results.ForgotPasswordState;
import com.amazonaws.mobile.client.results.SignInResult;
import com.amazonaws.mobile.client.results.SignInState;
import com.amazonaws.mobile.client.results.UserCodeDeliveryDetails;
import com.amazonaws.mobile.config.AWSConfiguration;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AWSMobileClient {
  private static final String SIGNED_IN_USER = "signed_in_user";
  private static final AWSMobileClient INSTANCE = new AWSMobileClient();

  private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
    Thread t = new Thread(r, "sign-in-call");
    t.setDaemon(true);
    return t;
  });
  private SharedPreferences store;
  private String endpoint;
  /** The user of a sign-in that waits for a new password, or of a forgotten password. */
  private String pendingUser;
  private String session;

  public static AWSMobileClient getInstance() {
    return INSTANCE;
  }

  public void initialize(Context context, Callback<UserStateDetails> callback) {
    executor.execute(() -> {
      try {
        store = context.getApplicationContext().getSharedPreferences("com.amazonaws.mobile.client", Context.MODE_PRIVATE);
        endpoint = new AWSConfiguration(context).optJsonObject("CognitoUserPool").getString("Endpoint");
      } catch (Exception e) {
        callback.onError(e);
        return;
      }
      boolean signedIn = store.getString(SIGNED_IN_USER, null) != null;
      callback.onResult(new UserStateDetails(signedIn ? UserState.SIGNED_IN : UserState.SIGNED_OUT));
    });
  }

  /**
   * validationData is ignored and never sent in this stub, while the real AWSMobileClient passes
   * it to the user pool with the sign-in request.
   */
  public void signIn(String username, String password, Map<String, String> validationData, Callback<SignInResult> callback) {
    call(callback, () -> {
      JSONObject answer = post("signIn", new JSONObject().put("username", username).put("password", password));
      SignInState state = SignInState.valueOf(answer.getString("state"));
      if (state == SignInState.DONE) {
        store.edit().putString(SIGNED_IN_USER, username).commit();
      } else {
        pendingUser = username;
        session = answer.optString("session");
      }
      return new SignInResult(state);
    });
  }

  /**
   * The argument is always sent as a new password together with the session kept by signIn; the
   * real confirmSignIn takes the response to whichever challenge signIn reported, such as an SMS
   * code.
   */
  public void confirmSignIn(String newPassword, Callback<SignInResult> callback) {
    call(callback, () -> {
      JSONObject answer = post("respondToNewPasswordChallenge", new JSONObject()
          .put("username", pendingUser).put("session", session).put("newPassword", newPassword));
      SignInState state = SignInState.valueOf(answer.getString("state"));
      if (state == SignInState.DONE) {
        store.edit().putString(SIGNED_IN_USER, pendingUser).commit();
      }
      return new SignInResult(state);
    });
  }

  public void signOut() {
    if (store != null) {
      store.edit().remove(SIGNED_IN_USER).commit();
    }
  }

  public void forgotPassword(String username, Callback<ForgotPasswordResult> callback) {
    call(callback, () -> {
      JSONObject answer = post("forgotPassword", new JSONObject().put("username", username));
      pendingUser = username;
      return new ForgotPasswordResult(ForgotPasswordState.CONFIRMATION_CODE,
          new UserCodeDeliveryDetails(answer.getString("destination")));
    });
  }

  public void confirmForgotPassword(String newPassword, String code, Callback<ForgotPasswordResult> callback) {
    call(callback, () -> {
      post("confirmForgotPassword", new JSONObject()
          .put("username", pendingUser).put("code", code).put("newPassword", newPassword));
      return new ForgotPasswordResult(ForgotPasswordState.DONE, null);
    });
  }

  private interface Request<R> {
    R run() throws Exception;
  }

  private <R> void call(Callback<R> callback, Request<R> request) {
    executor.execute(() -> {
      R result;
      try {
        result = request.run();
      } catch (AmazonClientException e) {
        callback.onError(e);
        return;
      } catch (Exception e) {
        callback.onError(new AmazonClientException(e.getMessage(), e));
        return;
      }
      callback.onResult(result);
    });
  }

  /** Errors of the service come back as AmazonServiceException with its message. */
  private JSONObject post(String action, JSONObject body) throws Exception {
    if (endpoint == null) {
      throw new AmazonClientException("AWSMobileClient is not initialized");
    }
    HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + "/" + action).openConnection();
    try {
      connection.setRequestMethod("POST");
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
      }
      int code = connection.getResponseCode();
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
        if (in != null) {
          in.transferTo(buffer);
        }
      }
      JSONObject answer = new JSONObject(buffer.toString(StandardCharsets.UTF_8.name()));
      if (code >= 400) {
        AmazonServiceException error = new AmazonServiceException(answer.optString("message"));
        error.setErrorCode(answer.optString("code"));
        error.setStatusCode(code);
        error.setServiceName("AmazonCognitoIdentityProvider");
        throw error;
      }
      return answer;
    } finally {
      connection.disconnect();
    }
  }
}

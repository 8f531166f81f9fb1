// Stand-in for the AppSync client runtime (not served by any registry). It keeps the pool it is
// given; the stand-in server checks no token (Robolectric has no Android KeyStore, so the SDK's
// token cache can't be read here).
package com.amazonaws.mobileconnectors.appsync.sigv4;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;

public class BasicCognitoUserPoolsAuthProvider {
  private final CognitoUserPool userPool;

  public BasicCognitoUserPoolsAuthProvider(CognitoUserPool userPool) {
    this.userPool = userPool;
  }
}

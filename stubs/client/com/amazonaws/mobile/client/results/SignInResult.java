// Stand-in for the sign-in service client (AWSMobileClient talks only to a sign-in service, which
// can not be had here); it asks the stand-in server in stubs/.
package com.amazonaws.mobile.client.results;

public class SignInResult {
  private final SignInState signInState;

  public SignInResult(SignInState signInState) {
    this.signInState = signInState;
  }

  public SignInState getSignInState() {
    return signInState;
  }
}

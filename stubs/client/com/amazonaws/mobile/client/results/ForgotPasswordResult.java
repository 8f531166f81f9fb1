// Stand-in for the sign-in service client (AWSMobileClient talks only to a sign-in service, which
// can not be had here); it asks the stand-in server in stubs/.
package com.amazonaws.mobile.client.results;

public class ForgotPasswordResult {
  private final ForgotPasswordState state;
  private final UserCodeDeliveryDetails parameters;

  public ForgotPasswordResult(ForgotPasswordState state, UserCodeDeliveryDetails parameters) {
    this.state = state;
    this.parameters = parameters;
  }

  public ForgotPasswordState getState() {
    return state;
  }

  public UserCodeDeliveryDetails getParameters() {
    return parameters;
  }
}

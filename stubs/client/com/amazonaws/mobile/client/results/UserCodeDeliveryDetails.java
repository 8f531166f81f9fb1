// Stand-in for the sign-in service client (AWSMobileClient talks only to a sign-in service, which
// can not be had here); it asks the stand-in server in stubs/.
package com.amazonaws.mobile.client.results;

/** Where a confirmation code was sent. */
public class UserCodeDeliveryDetails {
  private final String destination;

  public UserCodeDeliveryDetails(String destination) {
    this.destination = destination;
  }

  public String getDestination() {
    return destination;
  }
}

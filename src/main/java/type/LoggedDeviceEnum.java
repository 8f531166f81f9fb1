/*
 * Two device platform constants; input types send the chosen constant's name.
 */
package type;

public enum LoggedDeviceEnum {
  IOS,

  ANDROID,
}

/*
 * Two access levels, VIEWER and COLLABORATOR, as enum constants.
 */
package type;

public enum AccessEnum {
  VIEWER, 
  COLLABORATOR, 
}

package type;

/**
 * Enumeration type for User Status
 */
public enum UserStatus {
  ACTIVE,
  INACTIVE,
  INVITED,
}

package type;

/**
 * Enumeration type for User Type Role
 */
public enum UserTypeEnum {
  ADMIN,
  MEMBER,
}

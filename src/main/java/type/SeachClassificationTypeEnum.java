/*
 * Five constants, All, None and three named categories, with no extra behaviour.
 */
package type;

public enum SeachClassificationTypeEnum {
  All,

  None,

  Profile,

  Agreement,

  Invoice,
}

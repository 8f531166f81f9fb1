package type;

/**
 * Details of whether the file is a FILE/Folder
 */
public enum DocTypeEnum {
  /**
   * Sent by name(), so these constant names are the exact wire values.
   */
  FILE,

  FOLDER
}

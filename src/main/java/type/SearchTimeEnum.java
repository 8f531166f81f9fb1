/*
 * Five time-window constants, from AllTime to an explicit DateRange, with no behaviour.
 */
package type;

public enum SearchTimeEnum {
  AllTime,

  Last7days,

  Today,

  Last30days,

  DateRange,
}

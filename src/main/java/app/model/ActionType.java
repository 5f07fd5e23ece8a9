/*
 * Maps action names, including a few alternate names held in aliases, to constants, and maps seven
 * constants to analytics labels. Names that match nothing fall back to UNKNOWN.
 */
package app.model;

public enum ActionType {

  MESSAGE,
  CHECKIN,
  PREORDER,
  TABS(new String[] {"OPEN_TAB"}),
  BOOK_TABLE,
  BOOK_ROOM,
  CUSTOM,
  REFERRAL(new String[] {"REFERRALS"}),
  OPENING_TIMES,
  BROWSER,
  VOUCHER,
  BARCODE,
  TABLE_ORDER,
  PAY_AT_TABLE(new String[] { "TABLE" }),
  USER_PREFERENCES,
  USER_DETAILS,
  START_ORDER,
  LOCATIONS,
  UNKNOWN;

  /**
   * Null for constants declared without aliases, which is why fromName checks before looping.
   */
  public final String[] aliases;

  ActionType() {
    this(null);
  }

  ActionType(String[] aliases) {
    this.aliases = aliases;
  }

  /**
   * A new array on each call, in declaration order, so callers may change it freely.
   */
  public static ActionType[] all() {
    return new ActionType[]{ MESSAGE, CHECKIN, PREORDER, TABS, BOOK_TABLE, BOOK_ROOM, CUSTOM, REFERRAL, OPENING_TIMES, BROWSER, VOUCHER, BARCODE, TABLE_ORDER, PAY_AT_TABLE, USER_PREFERENCES, USER_DETAILS, START_ORDER, LOCATIONS, UNKNOWN};
  }

  /**
   * The match is case-sensitive; each constant's name is checked, then its aliases, in declaration
   * order. "OPEN_TAB" gives TABS and "TABLE" gives PAY_AT_TABLE; null or unknown names give
   * UNKNOWN.
   */
  public static ActionType fromName(String name) {
    for (ActionType action : ActionType.values()) {
      if (action.name().equals(name)) {
        return action;
      }
      if (action.aliases != null) {
        for (String alias : action.aliases) {
          if (alias.equals(name)) {
            return action;
          }
        }
      }
    }
    return UNKNOWN;
  }

  public static String toAnalyticsName(ActionType action) {
    // Only seven constants have labels; every other one, UNKNOWN included, gives null. A null
    // argument throws NullPointerException at the switch.
    switch(action) {
      case CHECKIN: return "checkins";
      case TABS: return "tab";
      case BOOK_TABLE: return "book_table";
      case PREORDER: return "pre_order";
      case BOOK_ROOM: return "book_room";
      case TABLE_ORDER: return "order_to_table";
      case PAY_AT_TABLE: return "pay_at_table";
      default:
        return null;
    }
  }
}

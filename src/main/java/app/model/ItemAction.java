/*
 * Maps item action names and a few aliases to constants; it is null-tolerant through
 * TextUtils.equals, and it logs and returns UNKNOWN when nothing matches.
 */
package app.model;

import android.text.TextUtils;
import android.util.Log;

public enum ItemAction {

  LOCATION(new String[] {"LOCATIONS"}),
  BROWSER,
  VOUCHER,
  REFERRALS,
  NATIVE,
  AWARDS(new String[] {"AWARD"}),
  BARCODE,
  USER_DETAILS,
  FAVOURITES,
  PREORDER,
  TABLE_ORDER,
  TABS(new String[] {"OPEN_TAB"}),
  CHECKIN,
  PAY_AT_TABLE,
  USER_PREFERENCES,
  START_ORDER,
  UNKNOWN;

  public final String[] aliases;

  ItemAction() {
    this(null);
  }

  ItemAction(String[] aliases) {
    this.aliases = aliases;
  }

  public static ItemAction[] all() {
    return new ItemAction[]{LOCATION, BROWSER, VOUCHER, REFERRALS, NATIVE, AWARDS, BARCODE, USER_DETAILS, FAVOURITES, PREORDER, TABLE_ORDER, TABS, CHECKIN, PAY_AT_TABLE, USER_PREFERENCES, START_ORDER, UNKNOWN};
  }

  /**
   * Checks in declaration order, name first and then aliases: "AWARD" gives AWARDS and "LOCATIONS"
   * gives LOCATION.
   */
  public static ItemAction fromName(String name) {
    for (ItemAction action : ItemAction.values()) {
      // TextUtils.equals accepts null on either side, so a null name simply fails to match.
      if (TextUtils.equals(action.name(), name)) {
        return action;
      }
      if (action.aliases != null) {
        for (String alias : action.aliases) {
          if (TextUtils.equals(alias, name)) {
            return action;
          }
        }
      }
    }
    // Every miss, null included, logs an error before the fallback.
    Log.e("ItemAction", "Can't find action for this name: " + name);
    return UNKNOWN;
  }
}

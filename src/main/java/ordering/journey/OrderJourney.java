/*
 * Names the ordering journeys and the string form of each. fromValue compares strings exactly, so
 * case matters: "tab" does not match TAB. Null or unknown input returns UNDEFINED, and toString
 * gives back the same string that fromValue accepts.
 */
package ordering.journey;

import android.text.TextUtils;

import androidx.annotation.NonNull;

public enum OrderJourney {
    UNDEFINED(""),
    TAB("TAB"),
    TABLE("TABLE"),
    PREORDER("PREORDER"),
    PAYATPOS("PAYATPOS"),
    ORDER_TO_TABLE("ORDER_TO_TABLE");

    public static final OrderJourney DEFAULT = UNDEFINED;

    /**
     * Builds a new array on each call in declaration order, so a caller that changes it affects no
     * other caller.
     */
    public static OrderJourney[] allValues() {
        return new OrderJourney[] {UNDEFINED, TAB, TABLE, PREORDER, PAYATPOS, ORDER_TO_TABLE};
    }

    public static OrderJourney fromValue(String value) {
        for (OrderJourney journey : values()) {
            if (TextUtils.equals(value, journey.getValue())) {
                return journey;
            }
        }
        return DEFAULT;
    }

    public final String value;

    OrderJourney(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        return value;
    }
}

/*
 * Card shapes, each paired with a stored string value; fromValue matches on that value and falls
 * back to RECTANGLE.
 */
package app.model;

import android.text.TextUtils;

import k.Q_2;

public enum ShapeType {
    RECTANGLE("RECTANGLE"),
    SQUARE("SQUARE");

    public final String value;
    public final static ShapeType DEFAULT = RECTANGLE;

    ShapeType(String value) {
        this.value = value;
    }

    public static ShapeType[] all() {
        return new ShapeType[]{ RECTANGLE, SQUARE };
    }

    public static ShapeType fromValue(@Q_2 String value) {
        // Null and "" both return DEFAULT without looping.
        if (TextUtils.isEmpty(value)) return DEFAULT;

        for (ShapeType type : ShapeType.values()) {
            // The comparison is against the stored value string, not name(); here the two happen
            // to be equal.
            if (TextUtils.equals(value, type.value)) {
                return type;
            }
        }

        return DEFAULT;
    }
}

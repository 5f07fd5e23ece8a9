/*
 * Three panel sizes, each tied to a text label; fromLabel maps a label back to its constant.
 */
package app.panel;

import android.text.TextUtils;

import k.Q_2;

public enum PanelSize {
    HIDDEN("HIDE"),
    SMALL("SMALL"),
    LARGE("LARGE");

    public final String label;

    private PanelSize(String label) {
        this.label = label;
    }

    @Q_2
    public static PanelSize fromLabel(String label) {
        // Null or empty input gives null; matching is exact and case-sensitive, so "HIDE" yields
        // HIDDEN while "HIDDEN" or "small" yields null.
        if (TextUtils.isEmpty(label)) {
            return null;
        } else {
            for (PanelSize type : PanelSize.values()) {
                if (TextUtils.equals(type.label, label)) {
                    return type;
                }
            }

            return null;
        }
    }
}

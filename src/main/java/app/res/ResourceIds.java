/*
 * Groups integer resource IDs into view and style holders; the fields are not final, so uses read
 * them at run time rather than inlining them.
 */
package app.res;

// Generated resource identifiers.
public final class ResourceIds {

    public static final class ViewIds {
        public static int first = 2131034164;
        public static int second = 2131034166;
        public static int third = 2131034167;
    }

    public static final class StyleIds {
        public static int first = 2131886928;
        public static int second = 2131886951;
    }
}

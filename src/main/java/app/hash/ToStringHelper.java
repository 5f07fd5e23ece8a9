/*
 * Formats a record-like string from a class, a ';'-separated name list and a parallel values
 * array.
 */
package app.hash;

public final class ToStringHelper {
    // Builds "SimpleName[name1=value1, name2=value2]" from ';'-separated field names
    public static String toStringWithFields(Object[] values, Class type, String names) {
        // An empty names string gives "SimpleName[]"; split also drops trailing empty parts, so
        // "a;" yields one field.
        String[] fieldNames = names.length() == 0 ? new String[0] : names.split(";");
        StringBuilder builder = new StringBuilder();
        builder.append(type.getSimpleName());
        builder.append("[");

        for (int i = 0; i < fieldNames.length; ++i) {
            builder.append(fieldNames[i]);
            builder.append("=");
            // values needs at least as many entries as names; for example, names "x;y", values {1,
            // 2} and type Point give "Point[x=1, y=2]".
            builder.append(values[i]);
            if (i != fieldNames.length - 1) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

}

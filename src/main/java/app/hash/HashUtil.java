/*
 * Hashes a class together with its values: an empty array contributes 1 and a null array 0, before
 * the multiply-by-31 step.
 */
package app.hash;

import java.util.Arrays;

public final class HashUtil {
    public static int combineHash(Class type, Object[] values) {
        return Arrays.hashCode(values) * 31 + type.hashCode();
    }

}

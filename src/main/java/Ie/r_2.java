/*
 * Exposes one static method, a, which does nothing when called.
 */
package Ie;

public final class r_2 {
    public static void a() {}
}

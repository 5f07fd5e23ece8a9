/*
 * Holds three fixed integer constants, 8192, 4096 and 512, each a power of two.
 */
package Ie;

public final class d_2 {
    public static final int a = 8192;
    public static final int b = 4096;
    public static final int c = 512;
}

/*
 * Gathers static File helpers behind one class. Each method passes its arguments unchanged to the
 * static method of the same name on l_2, m_2 or n_2 and returns that result. It adds no checks and
 * no state. E, G, v and z go to l_2, M goes to m_2, and the rest go to n_2, which j_2 also
 * extends.
 */
package Ie;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;

public final class j_2 extends n_2 {
    public static void E(@NotNull File file, @NotNull byte[] bytes) throws IOException {
    	l_2.E(file, bytes);
    }

    /**
     * The mask and marker arguments are passed on as given. This method never reads them itself.
     */
    public static void G(File file, String text, Charset charset, int mask, Object marker) throws IOException {
    	l_2.G(file, text, charset, mask, marker);
    }

    @NotNull
    public static h_2 M(@NotNull File file) {
        return m_2.M(file);
    }

    public static boolean V(@NotNull File file) {
        return n_2.V(file);
    }

    public static boolean X(@NotNull File file, @NotNull String text) {
        return n_2.X(file, text);
    }

    @NotNull
    public static String Y(@NotNull File file) {
        return n_2.Y(file);
    }

    @NotNull
    public static String a0(@NotNull File file) {
        return n_2.a0(file);
    }

    @NotNull
    public static File g0(@NotNull File file, @NotNull File other) {
        return n_2.g0(file, other);
    }

    @NotNull
    public static File i0(@NotNull File file, @NotNull String path) {
        return n_2.i0(file, path);
    }

    @NotNull
    public static byte[] v(@NotNull File file) throws IOException {
        return l_2.v(file);
    }

    public static String z(File file, Charset charset, int mask, Object marker) {
        return l_2.z(file, charset, mask, marker);
    }
}

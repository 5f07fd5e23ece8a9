/*
 * Returns a T, given a Function0 that produces a T or a subtype.
 */
package app.scripting;

public interface ResultProvider<T> {
    T provide(@bh.l_2 kotlin.jvm.functions.Function0<? extends T> function0);
}

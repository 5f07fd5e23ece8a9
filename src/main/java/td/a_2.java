/*
 * Declares no members; a_2 and the nested a_3 only extend Dd.d_2 and Dd.d_2.a_2.
 */
package td;

public interface a_2 extends Dd.d_2 {
    interface a_3 extends Dd.d_2.a_2 { }
}

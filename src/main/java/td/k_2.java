/*
 * Empty interface with no members, annotated with me.j_2.
 */
package td;

@me.j_2
public interface k_2 {}

/*
 * Empty interface that only extends Dd.d_2 and adds no members.
 */
package td;

public interface i_2 extends Dd.d_2 {}

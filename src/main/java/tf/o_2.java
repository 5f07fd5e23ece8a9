/*
 * Contains only a static no-argument method a whose body is empty.
 */
package tf;

public final class o_2 {

	public static void a() {
      }
}

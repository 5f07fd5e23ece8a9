/*
 * Combines four flags into one that is true only when all four are true.
 */
package app.viewbill

object AllTrueCombiner : Function4<Boolean, Boolean, Boolean, Boolean, Boolean> {
  override fun invoke(b1: Boolean, b2: Boolean, b3: Boolean, b4: Boolean) = b1 && b2 && b3 && b4
}

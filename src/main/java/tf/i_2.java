/*
 * Exposes a static method e that turns an h_2 into a java.util.concurrent TimeUnit by delegating
 * to j_2.e.
 */
package tf;

import java.util.concurrent.TimeUnit;

import qe.M0_2;
import qe.e0_2;

public final class i_2 extends k_2 {
   @bh.l_2
   @M0_2(markerClass = l_2.class)
   @e0_2(version = "1.8")
   public static TimeUnit e(@bh.l_2 h_2 $this$toTimeUnit) {
      return j_2.e($this$toTimeUnit);
   }
}

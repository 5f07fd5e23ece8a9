package tf;

import qe.M0_2;
import qe.e0_2;

@e0_2(
   version = "1.9"
)
@M0_2(
   markerClass = {l_2.class}
)
public interface r_2 {

   @bh.l_2
   r_2 I(long paramLong);

   @bh.l_2
   r_2 W(long paramLong);

   long a();

   boolean b();

   boolean c();

   // These static helpers take the receiver as $this. a and b return opposite results of e_2.p0
   // applied to a(), c passes e_2.P0(duration) to I, and d wraps the receiver and duration in a
   // new c_2.
   public static final class a_2 {

      public static boolean a(@bh.l_2 r_2 $this) {
         return e_2.p0($this.a());
      }

      public static boolean b(@bh.l_2 r_2 $this) {
         return !e_2.p0($this.a());
      }

      @bh.l_2
      public static r_2 c(@bh.l_2 r_2 $this, long duration) {
         return $this.I(e_2.P0(duration));
      }

      @bh.l_2
      public static r_2 d(@bh.l_2 r_2 $this, long duration) {
         return new c_2($this, duration, null);
      }
   }

}

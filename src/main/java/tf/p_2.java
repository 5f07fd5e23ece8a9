/*
 * A single shared instance, b, reads System.nanoTime relative to the moment the class is
 * initialized, held in c. e wraps that offset with s_2.b_2.a_2.m, and a passes it on through
 * s_2.b_2.a_2.j. b, c and d hand their values to m_2 helpers in h_2.NANOSECONDS.
 */
package tf;

import qe.e0_2;

@e0_2(version = "1.3")
public final class p_2 implements s_2.c_2 {
   public final static long c;
   @bh.l_2
   public final static p_2 b = new p_2();

   static {
      // Taken once, at class initialization; f subtracts this same base on every call.
      c = System.nanoTime();
   }


   @Override
   public d_2 a() {
      return s_2.b_2.a_2.j(this.e());
   }

   // Nanoseconds elapsed since this class was initialized.
   private final long f() {
      return System.nanoTime() - c;
   }

   public final long b(long reading, long durationNs) {
      return s_2.b_2.a_2.m(m_2.d(reading, h_2.NANOSECONDS, durationNs));
   }

   public final long c(long reading, long other) {
      return m_2.h(reading, other, h_2.NANOSECONDS);
   }

   public final long d(long reading) {
      return m_2.f(f(), reading, h_2.NANOSECONDS);
   }

   public long e() {
      return s_2.b_2.a_2.m(this.f());
   }

   @Override
   @bh.l_2
   public String toString() {
      return "TimeSource(System.nanoTime())";
   }


}

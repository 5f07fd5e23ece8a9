/*
 * Stores two public ints, first and second, with plain accessors; Layer extends it to add depth.
 */
package app.geometry;

import app.model.Geometric;

public class Pair2 implements Geometric {
   public int second;
   public int first;

   public int getSecond() {
      return second;
   }

   public int getFirst() {
      return first;
   }

   public void setSecond(int second) {
      this.second = second;
   }

   public void setFirst(int first) {
      this.first = first;
   }

}

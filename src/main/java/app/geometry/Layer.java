/*
 * Adds a depth value to the first and second ints inherited from Pair2, stored unchecked.
 */
package app.geometry;

import app.model.Geometric;

public class Layer extends Pair2 implements Geometric {
   public int depth;

   public int getDepth() {
      return depth;
   }

   public void setDepth(int depth) {
      this.depth = depth;
   }

}

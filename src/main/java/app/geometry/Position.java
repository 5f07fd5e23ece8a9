/*
 * Holds a top and a left offset as public ints; Box and Frame inherit both fields.
 */
package app.geometry;

import app.model.Geometric;

public class Position implements Geometric {
   public int top;
   public int left;

   public int getTop() {
      return top;
   }

   public void setTop(int top) {
      this.top = top;
   }

   public int getLeft() {
      return left;
   }

   public void setLeft(int left) {
      this.left = left;
   }

}

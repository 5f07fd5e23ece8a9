/*
 * Rectangle record that inherits top and left from Position and adds height, width, right and
 * bottom. Each setter stores its value as given, and none derives right or bottom from the other
 * fields.
 */
package app.geometry;

import app.model.Geometric;

public class Box extends Position implements Geometric {
   public int height;
   public int width;
   public int right;
   public int bottom;

   public int getHeight() {
      return height;
   }

   public int getWidth() {
      return width;
   }

   public int getBottom() {
      return bottom;
   }

   public int getRight() {
      return right;
   }

   public void setHeight(int height) {
      this.height = height;
   }

   public void setWidth(int width) {
      this.width = width;
   }

   public void setBottom(int bottom) {
      this.bottom = bottom;
   }

   public void setRight(int right) {
      this.right = right;
   }

}

/*
 * Adds height and width to the top and left inherited from Position, so it describes a sized area
 * without stored edges. The setters store values unchecked.
 */
package app.geometry;

import app.model.Geometric;

public class Frame extends Position implements Geometric {
   public int height;
   public int width;

   public int getHeight() {
      return height;
   }

   public int getWidth() {
      return width;
   }

   public void setHeight(int height) {
      this.height = height;
   }

   public void setWidth(int width) {
      this.width = width;
   }

}

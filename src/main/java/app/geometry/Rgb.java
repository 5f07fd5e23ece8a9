/*
 * Holds red, green and blue as public ints with plain accessors. The setters accept any int, so
 * nothing limits a channel to a byte range.
 */
package app.geometry;

import app.model.Geometric;

public class Rgb implements Geometric {
   public int red;
   public int green;
   public int blue;

   public int getGreen() {
      return green;
   }

   public int getBlue() {
      return blue;
   }

   public int getRed() {
      return red;
   }

   public void setGreen(int green) {
      this.green = green;
   }

   public void setBlue(int blue) {
      this.blue = blue;
   }

   public void setRed(int red) {
      this.red = red;
   }

}

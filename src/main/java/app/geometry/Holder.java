/*
 * Wraps a single public int value with a getter and a setter.
 */
package app.geometry;

import app.model.Geometric;

public class Holder implements Geometric {
   public int value;
   public int getValue() {
	   return this.value;
   }
   public void setValue(int _value) {
	   this.value = _value;
   }
}

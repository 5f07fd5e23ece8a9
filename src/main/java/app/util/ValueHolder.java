/*
 * Mutable holder for one string value. The no-argument constructor leaves it null until setValue
 * is called.
 */
package app.util;

public class ValueHolder {
  public String value;

  public ValueHolder() {}

  public ValueHolder(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}

/*
 * Mutable holder for one name string, reachable through the public field or the accessors.
 */
package app.util;

public class NameHolder {
  public String name;

  public NameHolder(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}

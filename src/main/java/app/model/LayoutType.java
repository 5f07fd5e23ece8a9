/*
 * Three layout kinds; fromName matches exact constant names and returns BESPOKE for anything else,
 * null included.
 */
package app.model;

public enum LayoutType {
  BESPOKE,
  MODULE_TEMPLATED,
  SIMPLE_FIXED;

  public static LayoutType[] all() {
    return new LayoutType[] {BESPOKE, MODULE_TEMPLATED, SIMPLE_FIXED};
  }

  public static LayoutType fromName(String layoutType) {
    for (LayoutType type : LayoutType.values()) {
      if (type.name().equals(layoutType)) {
        return type;
      }
    }
    return BESPOKE;
  }
}

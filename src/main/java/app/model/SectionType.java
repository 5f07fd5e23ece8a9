/*
 * Home screen section kinds looked up by exact constant name.
 */
package app.model;

import k.Q_2;

public enum SectionType {
  PRIMARY_ACTION,
  MARKETING,
  LOCATIONS,
  FAVOURITES,
  AWARDS,
  SECRET_DJ,
  LOYALTY_BALANCE;

  public static SectionType[] all() {
    return new SectionType[] { PRIMARY_ACTION, MARKETING, LOCATIONS, FAVOURITES, AWARDS, SECRET_DJ, LOYALTY_BALANCE };
  }

  @Q_2
  public static SectionType fromName(String name) {
    for (SectionType sectionType : SectionType.values()) {
      if (sectionType.name().equals(name)) {
        return sectionType;
      }
    }
    // Unlike the card, layout and action lookups, no match gives null, so callers must handle it.
    return null;
  }
}

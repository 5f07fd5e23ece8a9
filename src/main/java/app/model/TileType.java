/*
 * Tile kinds looked up by exact constant name.
 */
package app.model;

public enum TileType {
  FAVOURITES,
  LOCATIONS,
  AWARDS,
  SECRET_DJ,
  BARCODE;

  public static TileType[] all() {
    return new TileType[] { FAVOURITES, LOCATIONS, AWARDS, SECRET_DJ, BARCODE };
  }

  public static TileType fromName(String name) {
    for (TileType type : TileType.values()) {
      if (type.name().equals(name)) {
        return type;
      }
    }
    // Null or unknown names give null rather than a default constant.
    return null;
  }
}

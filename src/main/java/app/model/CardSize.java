/*
 * Fixed card layouts, each with width, height, column count and a derived aspect ratio; fromName
 * maps exact names to constants and falls back to SINGLE.
 */
package app.model;

/**
 * Card size enum with (width, height, columns).
 */
public enum CardSize {
  SINGLE(600, 200, 1),
  DOUBLE(600, 400, 1),
  FAVOURITE(600, 260, 1),
  FAVOURITE_LISTING(300, 400, 2);


  public final int width;
  public final int height;
  public final int columns;
  public final double aspectRatio;

  CardSize(int width, int height, int columns) {
    this.width = width;
    this.height = height;
    this.columns = columns;
    // The cast comes before the division so it is not integer division: SINGLE gives 200/600 ≈
    // 0.333 and FAVOURITE_LISTING gives 400/300 ≈ 1.333, where integer division would give 0 and
    // 1.
    this.aspectRatio = (double) height / width;
  }

  public static CardSize[] all() {
    return new CardSize[] { SINGLE, DOUBLE, FAVOURITE, FAVOURITE_LISTING };
  }

  public static CardSize fromName(String name) {
    for (CardSize size : CardSize.values()) {
      if (size.name().equals(name)) {
        return size;
      }
    }
    // Null or unknown names give SINGLE, never null.
    return SINGLE;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public int getColumns() {
    return columns;
  }

  public double getAspectRatio() {
    return aspectRatio;
  }
}

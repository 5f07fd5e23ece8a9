/*
 * Supplies a tile for each x, y and zoom; NO_TILE is a shared result with width and height -1 and
 * no data.
 */
package maps.model;

public interface TileProvider {

    @k.O_2
    public static final Tile NO_TILE = new Tile(-1, -1, null);

    @k.Q_2
    Tile getTile(int x, int y, int zoom);
}

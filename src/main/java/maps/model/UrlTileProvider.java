/*
 * Fetches tiles over the network. Subclasses map x, y and zoom to a URL, and getTile reads that
 * URL's whole body into a Tile with the width and height given at construction. A null URL yields
 * NO_TILE, while an IOException yields null, so callers can see two different results that are not
 * tiles.
 */
package maps.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public abstract class UrlTileProvider implements TileProvider {
    public final int height;
    public final int width;

    public UrlTileProvider(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override // maps.model.TileProvider
    @k.Q_2
    public final Tile getTile(int x, int y, int zoom) {
        Tile tile;
        URL tileUrl = getTileUrl(x, y, zoom);
        if (tileUrl == null) {
            return TileProvider.NO_TILE;
        }
        InputStream inputStream = null;
        try {
            try {
                // The b call here is matched by the a call in the finally block, which runs on
                // every exit from this try.
                s4.M_2.b(4352);
                int tileWidth = this.width;
                int tileHeight = this.height;
                inputStream = tileUrl.openConnection().getInputStream();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                J3.z_2.s(inputStream, "from must not be null.");
                J3.z_2.s(byteArrayOutputStream, "to must not be null.");
                // Copies in 4096-byte chunks until read returns -1, e.g. a 10000-byte body takes
                // reads of 4096, 4096 and 1808 before the end.
                byte[] buffer = new byte[4096];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        return new Tile(tileWidth, tileHeight, byteArrayOutputStream.toByteArray());
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            } catch (IOException unused) {
                // An IOException from opening or reading returns null, not NO_TILE.
                tile = null;
                return tile;
            }
        } finally {
            // The stream is closed after both success and failure, and an IOException on close is
            // ignored so the result already chosen is still returned.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            s4.M_2.a();
        }
    }

    @k.Q_2
    public abstract URL getTileUrl(int x, int y, int zoom);
}

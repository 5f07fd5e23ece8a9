/*
 * Immutable tile with width, height and optional data bytes, parceled as fields 2, 3 and 4 and
 * rebuilt by TileCreator.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

@L3.c_2.a_2(creator = "TileCreator")
@L3.c_2.g_2(1)
public final class Tile extends L3.a_2 {

    @k.O_2
    public static final Parcelable.Creator<Tile> CREATOR = new TileCreator();

    @L3.c_2.c_3(id = 2)
    public final int width;

    @L3.c_2.c_3(id = 3)
    public final int height;

    /**
     * May be null; TileProvider.NO_TILE pairs null data with width and height -1.
     */
    @L3.c_2.c_3(id = 4)
    @k.Q_2
    public final byte[] data;

    @L3.c_2.b_2
    public Tile(@L3.c_2.e_2(id = 2) int width, @L3.c_2.e_2(id = 3) int height, @L3.c_2.e_2(id = 4) @k.Q_2 byte[] data) {
        this.width = width;
        this.height = height;
        // The array is kept without copying, so later changes the caller makes to it also show in
        // this tile.
        this.data = data;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@k.O_2 Parcel parcel, int flags) {
        int tileWidth = this.width;
        int start = L3.b_2.a(parcel);
        L3.b_2.F(parcel, 2, tileWidth);
        L3.b_2.F(parcel, 3, this.height);
        L3.b_2.m(parcel, 4, this.data, false);
        L3.b_2.b(parcel, start);
    }
}

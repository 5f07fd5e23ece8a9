/*
 * Immutable value holding a panorama's links, position and pano id. It is parceled as fields 2, 3
 * and 4 and read back through StreetViewPanoramaLocationCreator. Equality, hash and toString use
 * only the pano id and position.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

@L3.c_2.a_2(creator = "StreetViewPanoramaLocationCreator")
@L3.c_2.g_2(1)
public class StreetViewPanoramaLocation extends L3.a_2 {

    @k.O_2
    public static final Parcelable.Creator<StreetViewPanoramaLocation> CREATOR = new StreetViewPanoramaLocationCreator();

    /**
     * Carried through parcels as field 2 but ignored by equals, hashCode and toString.
     */
    @L3.c_2.c_3(id = 2)
    @k.O_2
    public final StreetViewPanoramaLink[] links;

    @L3.c_2.c_3(id = 3)
    @k.O_2
    public final LatLng position;

    @L3.c_2.c_3(id = 4)
    @k.O_2
    public final String panoId;

    @L3.c_2.b_2
    public StreetViewPanoramaLocation(@L3.c_2.e_2(id = 2) @k.O_2 StreetViewPanoramaLink[] streetViewPanoramaLinkArr, @L3.c_2.e_2(id = 3) @k.O_2 LatLng latLng, @L3.c_2.e_2(id = 4) @k.O_2 String str) {
        this.links = streetViewPanoramaLinkArr;
        this.position = latLng;
        this.panoId = str;
    }

    /**
     * Two locations with the same pano id and position are equal even when their links differ.
     * panoId and position are dereferenced directly, so this instance's two fields must be
     * non-null.
     */
    @Override // java.lang.Object
    public boolean equals(@k.Q_2 Object streetViewPanoramaLocation) {
        if (this == streetViewPanoramaLocation) {
            return true;
        }
        if (!(streetViewPanoramaLocation instanceof StreetViewPanoramaLocation)) {
            return false;
        }
        StreetViewPanoramaLocation streetViewPanoramaLocation2 = (StreetViewPanoramaLocation) streetViewPanoramaLocation;
        return this.panoId.equals(streetViewPanoramaLocation2.panoId) && this.position.equals(streetViewPanoramaLocation2.position);
    }

    /**
     * Hashes the same two fields equals compares, position then pano id.
     */
    public int hashCode() {
        return J3.x_2.c(this.position, this.panoId);
    }

    @Override // java.lang.Object
    @k.O_2
    public String toString() {
        return J3.x_2.d(this).a("panoId", this.panoId).a("position", this.position.toString()).toString();
    }

    /**
     * Writes fields with ids 2, 3 and 4 between the a and b calls on start; the creator must
     * dispatch on the same ids.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(@k.O_2 Parcel parcel, int flags) {
        StreetViewPanoramaLink[] streetViewPanoramaLinkArr = this.links;
        int start = L3.b_2.a(parcel);
        L3.b_2.c0(parcel, 2, streetViewPanoramaLinkArr, flags, false);
        L3.b_2.S(parcel, 3, this.position, flags, false);
        L3.b_2.Y(parcel, 4, this.panoId, false);
        L3.b_2.b(parcel, start);
    }
}

/*
 * Rebuilds a CameraPosition from a parcel of numbered fields. createFromParcel reads fields until
 * the parcel's data position reaches end, keeps target, zoom, tilt and bearing by field id, and
 * passes them to the CameraPosition constructor; newArray only allocates.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraPositionCreator implements Parcelable.Creator<CameraPosition> {
    @Override // android.os.Parcelable.Creator
    public final CameraPosition createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // A field absent from the parcel keeps these defaults, so a missing target reaches the
        // constructor as null and missing angles or zoom as 0.
        LatLng latLng = null;
        float zoom = 0.0f;
        float tilt = 0.0f;
        float bearing = 0.0f;
        // Each pass reads one header and dispatches on its id. Ids 2 to 5 fill the four values in
        // any order, and any other id goes to h0 with its header without being stored.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId == 2) {
                latLng = SafeParcelReader.C(parcel, header, LatLng.CREATOR);
            } else if (fieldId == 3) {
                zoom = SafeParcelReader.V(parcel, header);
            } else if (fieldId == 4) {
                tilt = SafeParcelReader.V(parcel, header);
            } else if (fieldId != 5) {
                SafeParcelReader.h0(parcel, header);
            } else {
                bearing = SafeParcelReader.V(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new CameraPosition(latLng, zoom, tilt, bearing);
    }

    @Override // android.os.Parcelable.Creator
    public final CameraPosition[] newArray(int size) {
        return new CameraPosition[size];
    }
}

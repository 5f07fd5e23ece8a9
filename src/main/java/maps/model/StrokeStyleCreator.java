/*
 * Rebuilds a StrokeStyle from a parcel by reading fields until end. It keeps width, color,
 * toColor, visible and stamp for ids 2 to 6 and passes them to the StrokeStyle constructor;
 * newArray only allocates.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StrokeStyleCreator implements Parcelable.Creator<StrokeStyle> {
    @Override // android.os.Parcelable.Creator
    public final StrokeStyle createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // A field absent from the parcel keeps its default: no stamp, both colours 0, not visible
        // and width 0.
        StampStyle stampStyle = null;
        int color = 0;
        int toColor = 0;
        boolean visible = false;
        float width = 0.0f;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            // Ids 2 to 6 mirror StrokeStyle.writeToParcel; any other id goes to h0 with its header
            // and is not stored.
            if (fieldId == 2) {
                width = SafeParcelReader.V(parcel, header);
            } else if (fieldId == 3) {
                color = SafeParcelReader.Z(parcel, header);
            } else if (fieldId == 4) {
                toColor = SafeParcelReader.Z(parcel, header);
            } else if (fieldId == 5) {
                visible = SafeParcelReader.P(parcel, header);
            } else if (fieldId != 6) {
                SafeParcelReader.h0(parcel, header);
            } else {
                stampStyle = SafeParcelReader.C(parcel, header, StampStyle.CREATOR);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new StrokeStyle(width, color, toColor, visible, stampStyle);
    }

    @Override // android.os.Parcelable.Creator
    public final StrokeStyle[] newArray(int size) {
        return new StrokeStyle[size];
    }
}

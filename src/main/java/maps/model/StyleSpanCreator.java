/*
 * Rebuilds a StyleSpan2 from a parcel, reading the style from field 2 and the segment count from
 * field 3 until end.
 */
package maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StyleSpanCreator implements Parcelable.Creator<StyleSpan2> {
    @Override // android.os.Parcelable.Creator
    public final StyleSpan2 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.i0(parcel);
        // If field 3 never appears, segments stays 0 and the StyleSpan2 constructor throws. A
        // missing field 2 passes a null style, which that constructor does not check.
        double segments = 0.0d;
        StrokeStyle strokeStyle = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.X(parcel);
            int fieldId = SafeParcelReader.O(header);
            if (fieldId == 2) {
                strokeStyle = SafeParcelReader.C(parcel, header, StrokeStyle.CREATOR);
            } else if (fieldId != 3) {
                SafeParcelReader.h0(parcel, header);
            } else {
                segments = SafeParcelReader.T(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, end);
        return new StyleSpan2(strokeStyle, segments);
    }

    @Override // android.os.Parcelable.Creator
    public final StyleSpan2[] newArray(int size) {
        return new StyleSpan2[size];
    }
}

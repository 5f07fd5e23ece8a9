/*
 * Holds a readiness status, a PendingIntent and an array of byte arrays, and writes them to a
 * Parcel under ids 1, 2 and 4, the ids SeFeatureReadinessResponseCreator reads back. Equality and
 * hashing both cover all three fields.
 */
package app.transit;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import J3.x_2;
import L3.a_2;
import L3.b_2;
import L3.c_2;
import k.Q_2;

@c_2.a_2(creator = "GetSeFeatureReadinessStatusResponseCreator")
public final class GetSeFeatureReadinessStatusResponse extends a_2 {
    /**
     * The Parcelable framework rebuilds instances through this static CREATOR, whose case labels
     * 1, 2 and 4 must match the ids written in writeToParcel.
     */
    public static final Parcelable.Creator<GetSeFeatureReadinessStatusResponse> CREATOR = new SeFeatureReadinessResponseCreator();
    @c_2.c_3(getter = "getSeFeatureReadinessStatus", id = 1)
    public int seFeatureReadinessStatus;
    @c_2.c_3(getter = "getPendingIntent", id = 2)
    @Q_2
    public PendingIntent pendingIntent;
    @c_2.c_3(getter = "getSeCards", id = 4)
    public byte[][] seCards;

    /**
     * The class is final, so instanceof accepts only this exact type, and a null argument fails
     * the test and returns false.
     */
    @Override
    public final boolean equals(@Q_2 Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof GetSeFeatureReadinessStatusResponse) {
                GetSeFeatureReadinessStatusResponse other = (GetSeFeatureReadinessStatusResponse) o;
                if (x_2.b(this.seFeatureReadinessStatus, other.seFeatureReadinessStatus) && x_2.b(this.pendingIntent, other.pendingIntent) && Arrays.equals(this.seCards, other.seCards)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return x_2.c(this.seFeatureReadinessStatus, this.pendingIntent, Arrays.hashCode(this.seCards));
    }

    public GetSeFeatureReadinessStatusResponse() {
    }

    @c_2.b_2
    public GetSeFeatureReadinessStatusResponse(@c_2.e_2(id = 1) int seFeatureReadinessStatus, @c_2.e_2(id = 2) @Q_2 PendingIntent pendingIntent, @c_2.e_2(id = 4) byte[][] seCards) {
        this.seFeatureReadinessStatus = seFeatureReadinessStatus;
        this.pendingIntent = pendingIntent;
        this.seCards = seCards;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Every field write sits between b_2.a and the b_2.b call that receives its result.
        // Changing an id here without changing the matching case in
        // SeFeatureReadinessResponseCreator brings that field back as 0 or null.
        int start = b_2.a(parcel);
        b_2.F(parcel, 1, this.seFeatureReadinessStatus);
        b_2.S(parcel, 2, this.pendingIntent, flags, false);
        b_2.n(parcel, 4, this.seCards, false);
        b_2.b(parcel, start);
    }
}

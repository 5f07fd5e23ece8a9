/*
 * Carries a wear node id string and an intent source integer, parcelled under ids 2 and 3, the
 * numbers WearWalletIntentRequestCreator reads back; no field takes id 1.
 * WearWalletIntentRequestBuilder fills an instance made by the tag constructor through the static
 * setters.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import J3.E_2;
import J3.x_2;
import L3.a_2;
import L3.b_2;
import L3.c_2;
import k.Q_2;

@E_2
@c_2.a_2(creator = "GetPendingIntentForWalletOnWearRequestCreator")
public final class WearWalletIntentRequest extends a_2 {
    public static final Parcelable.Creator<WearWalletIntentRequest> CREATOR = new WearWalletIntentRequestCreator();
    @c_2.c_3(getter = "getWearNodeId", id = 2)
    public String wearNodeId;
    @c_2.c_3(getter = "getIntentSource", id = 3)
    public int intentSource;

    public WearWalletIntentRequest() {
    }

    /**
     * new WearWalletIntentRequest(null) picks this constructor because it is the only one-argument
     * constructor. The tag is ignored, leaving wearNodeId null and intentSource 0.
     */
    public WearWalletIntentRequest(WearWalletIntentRequestTag tag) {
    }

    // Used by WearWalletIntentRequestBuilder.
    public static void setWearNodeId(WearWalletIntentRequest request, String wearNodeId) {
        request.wearNodeId = wearNodeId;
    }

    // Used by WearWalletIntentRequestBuilder.
    public static void setIntentSource(WearWalletIntentRequest request, int intentSource) {
        request.intentSource = intentSource;
    }

    @Override
    public final boolean equals(@Q_2 Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof WearWalletIntentRequest) {
                WearWalletIntentRequest other = (WearWalletIntentRequest) o;
                // Both fields must match. A null o fails instanceof and returns false, and the
                // final class admits no other type.
                if (x_2.b(this.wearNodeId, other.wearNodeId) && x_2.b(this.intentSource, other.intentSource)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return x_2.c(this.wearNodeId, this.intentSource);
    }

    @c_2.b_2
    public WearWalletIntentRequest(@c_2.e_2(id = 2) String wearNodeId, @c_2.e_2(id = 3) int intentSource) {
        this.wearNodeId = wearNodeId;
        this.intentSource = intentSource;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = b_2.a(parcel);
        // The ids must stay 2 and 3 to match the creator's cases, or the value comes back as null
        // or 0. Both writes sit between b_2.a and the b_2.b call.
        b_2.Y(parcel, 2, this.wearNodeId, false);
        b_2.F(parcel, 3, this.intentSource);
        b_2.b(parcel, start);
    }
}

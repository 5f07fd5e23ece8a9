/*
 * Records a loading-state integer together with a GooglePaymentMethodId and a SePrepaidCardId,
 * parcelled under ids 1, 2 and 3, which SeCardLoadingStateDataCreator reads back. equals and
 * hashCode both take all three fields through x_2, so a field added to one must be added to the
 * other.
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
@c_2.a_2(creator = "SeCardLoadingStateDataCreator")
public final class SeCardLoadingStateData extends a_2 {
    /**
     * The framework rebuilds instances through this static CREATOR. Its case labels 1, 2 and 3
     * match the ids written in writeToParcel.
     */
    public static final Parcelable.Creator<SeCardLoadingStateData> CREATOR = new SeCardLoadingStateDataCreator();
    @c_2.c_3(getter = "getLoadingState", id = 1)
    public int loadingState;
    @c_2.c_3(getter = "getGooglePaymentMethodId", id = 2)
    @Q_2
    public GooglePaymentMethodId googlePaymentMethodId;
    @c_2.c_3(getter = "getSePrepaidCardId", id = 3)
    @Q_2
    public SePrepaidCardId sePrepaidCardId;

    @Override
    public final boolean equals(@Q_2 Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof SeCardLoadingStateData) {
                SeCardLoadingStateData other = (SeCardLoadingStateData) o;
                if (x_2.b(this.loadingState, other.loadingState) && x_2.b(this.googlePaymentMethodId, other.googlePaymentMethodId) && x_2.b(this.sePrepaidCardId, other.sePrepaidCardId)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return x_2.c(this.loadingState, this.googlePaymentMethodId, this.sePrepaidCardId);
    }

    public SeCardLoadingStateData() {
    }

    @c_2.b_2
    public SeCardLoadingStateData(@c_2.e_2(id = 1) int loadingState, @c_2.e_2(id = 2) @Q_2 GooglePaymentMethodId googlePaymentMethodId, @c_2.e_2(id = 3) @Q_2 SePrepaidCardId sePrepaidCardId) {
        this.loadingState = loadingState;
        this.googlePaymentMethodId = googlePaymentMethodId;
        this.sePrepaidCardId = sePrepaidCardId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = b_2.a(parcel);
        b_2.F(parcel, 1, this.loadingState);
        // The two nested objects are written with the incoming flags, while the int goes through
        // b_2.F without them. All writes stay between b_2.a and the b_2.b call given its result.
        b_2.S(parcel, 2, this.googlePaymentMethodId, flags, false);
        b_2.S(parcel, 3, this.sePrepaidCardId, flags, false);
        b_2.b(parcel, start);
    }
}

/*
 * Identifies a prepaid card by a nested SeServiceProvider and two strings, written under ids 1, 2
 * and 3 to match SePrepaidCardIdCreator. Any of the three may be null after unparcelling. equals
 * and hashCode each take all three fields.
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
@c_2.a_2(creator = "SePrepaidCardIdCreator")
public final class SePrepaidCardId extends a_2 {
    public static final Parcelable.Creator<SePrepaidCardId> CREATOR = new SePrepaidCardIdCreator();
    @c_2.c_3(getter = "getServiceProvider", id = 1)
    @Q_2
    public SeServiceProvider serviceProvider;
    @c_2.c_3(getter = "getServiceProviderCardId", id = 2)
    @Q_2
    public String serviceProviderCardId;
    @c_2.c_3(getter = "getCid", id = 3)
    @Q_2
    public String cid;

    /**
     * Leaves all three fields null until they are assigned directly, since they are public and not
     * final.
     */
    public SePrepaidCardId() {
    }

    @Override
    public final boolean equals(@Q_2 Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof SePrepaidCardId) {
                SePrepaidCardId other = (SePrepaidCardId) o;
                // All three fields must match. The final class limits instanceof to this exact
                // type, and null returns false.
                if (x_2.b(this.serviceProvider, other.serviceProvider) && x_2.b(this.serviceProviderCardId, other.serviceProviderCardId) && x_2.b(this.cid, other.cid)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return x_2.c(this.serviceProvider, this.serviceProviderCardId, this.cid);
    }

    @c_2.b_2
    public SePrepaidCardId(@c_2.e_2(id = 1) @Q_2 SeServiceProvider serviceProvider, @c_2.e_2(id = 2) @Q_2 String serviceProviderCardId, @c_2.e_2(id = 3) @Q_2 String cid) {
        this.serviceProvider = serviceProvider;
        this.serviceProviderCardId = serviceProviderCardId;
        this.cid = cid;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = b_2.a(parcel);
        // serviceProvider is written as a nested object with the incoming flags, and the two
        // strings are written without them. All three writes sit between b_2.a and the b_2.b call
        // given its result.
        b_2.S(parcel, 1, this.serviceProvider, flags, false);
        b_2.Y(parcel, 2, this.serviceProviderCardId, false);
        b_2.Y(parcel, 3, this.cid, false);
        b_2.b(parcel, start);
    }
}

/*
 * Wraps a single integer under id 1 for parcelling, and bases equality and hashing on that value
 * alone.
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
@c_2.a_2(creator = "SeServiceProviderCreator")
public final class SeServiceProvider extends a_2 {
    /**
     * The framework rebuilds instances through this static CREATOR.
     */
    public static final Parcelable.Creator<SeServiceProvider> CREATOR = new SeServiceProviderCreator();
    @c_2.c_3(getter = "getServiceProviderEnum", id = 1)
    public int serviceProviderEnum;

    @Override
    public final boolean equals(@Q_2 Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof SeServiceProvider) {
                SeServiceProvider other = (SeServiceProvider) o;
                if (x_2.b(this.serviceProviderEnum, other.serviceProviderEnum)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return x_2.c(this.serviceProviderEnum);
    }

    /**
     * Leaves serviceProviderEnum at 0 until the public field is assigned.
     */
    public SeServiceProvider() {
    }

    @c_2.b_2
    public SeServiceProvider(@c_2.e_2(id = 1) int serviceProviderEnum) {
        this.serviceProviderEnum = serviceProviderEnum;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = b_2.a(parcel);
        // The single field goes under id 1, between b_2.a and the b_2.b call that receives its
        // result.
        b_2.F(parcel, 1, this.serviceProviderEnum);
        b_2.b(parcel, start);
    }
}

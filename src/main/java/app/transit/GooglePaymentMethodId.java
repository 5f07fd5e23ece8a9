/*
 * Pairs a device payment method id with a cloud payment method id and moves both across a parcel
 * as string fields 1 and 2. GooglePaymentMethodIdParcelCreator, named by CREATOR, reads them back.
 * Two instances are equal when both ids pass J3.x_2.b, and hashCode feeds the same two ids to
 * J3.x_2.c.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

@J3.E_2
@L3.c_2.a_2(creator = "GooglePaymentMethodIdCreator")
public final class GooglePaymentMethodId extends L3.a_2 {

    /**
     * The ids 1 and 2 on these fields pair with the same ids on the constructor parameters and in
     * writeToParcel.
     */
    @k.Q_2
    @L3.c_2.c_3(getter = "getDevicePaymentMethodId", id = 1)
    public String devicePaymentMethodId;

    @k.Q_2
    @L3.c_2.c_3(getter = "getCloudPaymentMethodId", id = 2)
    public String cloudPaymentMethodId;

    public GooglePaymentMethodId() {
    }

    @L3.c_2.b_2
    public GooglePaymentMethodId(
        @L3.c_2.e_2(id = 1) @k.Q_2 final String devicePaymentMethodId,
        @L3.c_2.e_2(id = 2) @k.Q_2 final String cloudPaymentMethodId
    ) {
        this.devicePaymentMethodId = devicePaymentMethodId;
        this.cloudPaymentMethodId = cloudPaymentMethodId;
    }

    @Override
    public final boolean equals(@k.Q_2 final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof GooglePaymentMethodId) {
            final GooglePaymentMethodId other = (GooglePaymentMethodId) obj;

            return
                J3.x_2.b(devicePaymentMethodId, other.devicePaymentMethodId) &&
                J3.x_2.b(cloudPaymentMethodId, other.cloudPaymentMethodId);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return J3.x_2.c(devicePaymentMethodId, cloudPaymentMethodId);
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // The device id goes in as field 1 and the cloud id as field 2, between the opening call
        // and the closing call given start. The creator must read them with the same numbers.
        final int start = L3.b_2.a(dest);

        L3.b_2.Y(dest, 1, devicePaymentMethodId, false);
        L3.b_2.Y(dest, 2, cloudPaymentMethodId, false);

        L3.b_2.b(dest, start);
    }

    public static final Parcelable.Creator<GooglePaymentMethodId> CREATOR = new GooglePaymentMethodIdParcelCreator();
}

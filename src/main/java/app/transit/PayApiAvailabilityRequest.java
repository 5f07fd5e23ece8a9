/*
 * Carries one request-type integer, parcelled under id 1. It can be set through the id 1
 * constructor, or through the static setter after the marker or no-argument constructor.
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
@c_2.a_2(creator = "GetPayApiAvailabilityStatusRequestCreator")
public final class PayApiAvailabilityRequest extends a_2 {
    public static final Parcelable.Creator<PayApiAvailabilityRequest> CREATOR = new PayApiAvailabilityRequestCreator();
    @c_2.c_3(getter = "getRequestType", id = 1)
    public int requestType;

    public PayApiAvailabilityRequest() {
    }

    @c_2.b_2
    public PayApiAvailabilityRequest(@c_2.e_2(id = 1) int requestType) {
        this.requestType = requestType;
    }

    /**
     * The marker is ignored, and requestType keeps its default of 0 until setRequestType writes
     * it.
     */
    public PayApiAvailabilityRequest(PayApiAvailabilityRequestMarker marker) {
    }

    /**
     * It is static, so it takes the request to change as an argument, and it overwrites any
     * earlier value.
     */
    public static void setRequestType(PayApiAvailabilityRequest request, int requestType) {
        request.requestType = requestType;
    }

    @Override
    public final boolean equals(@Q_2 Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof PayApiAvailabilityRequest) {
                PayApiAvailabilityRequest other = (PayApiAvailabilityRequest) o;
                if (x_2.b(this.requestType, other.requestType)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return x_2.c(this.requestType);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // requestType is written under id 1, the only id PayApiAvailabilityRequestCreator assigns.
        int start = b_2.a(parcel);
        b_2.F(parcel, 1, this.requestType);
        b_2.b(parcel, start);
    }
}

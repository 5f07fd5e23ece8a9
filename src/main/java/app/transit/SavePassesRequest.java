/*
 * Holds a JSON string and a JWT string, either of which may be left null, and parcels them under
 * ids 1 and 2 for SavePassesRequestCreator to read back. SavePassesRequestBuilder fills an
 * instance made with the marker constructor through the two static setters.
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
@c_2.a_2(creator = "SavePassesRequestCreator")
public final class SavePassesRequest extends a_2 {
    public static final Parcelable.Creator<SavePassesRequest> CREATOR = new SavePassesRequestCreator();
    @c_2.c_3(getter = "getJson", id = 1)
    @Q_2
    public String json;
    @c_2.c_3(getter = "getJwt", id = 2)
    @Q_2
    public String jwt;

    @Override
    public final boolean equals(@Q_2 Object o) {
        if (this == o) {
            return true;
        } else {
            if (o instanceof SavePassesRequest) {
                SavePassesRequest other = (SavePassesRequest) o;
                // Both json and jwt must match through x_2.b. Because the class is final,
                // instanceof admits only this type, and null returns false.
                if (x_2.b(this.json, other.json) && x_2.b(this.jwt, other.jwt)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return x_2.c(this.json, this.jwt);
    }

    public SavePassesRequest() {
    }

    /**
     * new SavePassesRequest(null) resolves here because this is the only one-argument constructor.
     * The marker is ignored and both strings start null.
     */
    public SavePassesRequest(SavePassesRequestMarker marker) {
    }

    @c_2.b_2
    public SavePassesRequest(@c_2.e_2(id = 1) @Q_2 String json, @c_2.e_2(id = 2) @Q_2 String jwt) {
        this.json = json;
        this.jwt = jwt;
    }

    // Used by SavePassesRequestBuilder.
    public static void setJwt(SavePassesRequest request, String jwt) {
        request.jwt = jwt;
    }

    // Used by SavePassesRequestBuilder.
    public static void setJson(SavePassesRequest request, String json) {
        request.json = json;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = b_2.a(parcel);
        b_2.Y(parcel, 1, this.json, false);
        b_2.Y(parcel, 2, this.jwt, false);
        b_2.b(parcel, start);
    }
}

/*
 * Holds one JSON string as a SafeParcelable request that can travel in a Parcel. The companion
 * creator reads it back, and the builder fills it through the static setter. Equality and hashing
 * depend only on that string, so two requests with equal JSON, or with both null, are equal.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "NotifyEmoneyCardStatusUpdateRequestCreator")
public final class NotifyEmoneyCardStatusUpdateRequest extends AbstractSafeParcelable {
    /**
     * Parcel readers find the creator through this static field, so its field ids must match the
     * ones written in writeToParcel.
     */
    public static final Parcelable.Creator<NotifyEmoneyCardStatusUpdateRequest> CREATOR = new NotifyEmoneyCardStatusUpdateRequestCreator();

    @SafeParcelable.Field(getter = "getJson", id = 1)
    public String json;

    public NotifyEmoneyCardStatusUpdateRequest() {
    }

    // Creates an empty request for the builder.
    public NotifyEmoneyCardStatusUpdateRequest(ConstructorMarker marker) {
    }

    @SafeParcelable.Constructor
    public NotifyEmoneyCardStatusUpdateRequest(@SafeParcelable.Param(id = 1) String json) {
        this.json = json;
    }

    /**
     * Static so the builder can set the field on its own instance; it assigns the field directly,
     * with no checks.
     */
    public static void setJson(NotifyEmoneyCardStatusUpdateRequest notifyEmoneyCardStatusUpdateRequest, String json) {
        notifyEmoneyCardStatusUpdateRequest.json = json;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NotifyEmoneyCardStatusUpdateRequest) {
            return Objects.equal(json, ((NotifyEmoneyCardStatusUpdateRequest) obj).json);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(json);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null json writes no field at all, and the creator then leaves it
        // null.
        SafeParcelWriter.writeString(parcel, 1, json, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}

/*
 * Wraps an array of ids so it can cross a parcel as field 1, with
 * SmartTapTransmissionDataParcelCreator reading it back through CREATOR. equals uses
 * Arrays.equals, so order matters: {"a","b"} and {"b","a"} are unequal. hashCode matches this by
 * hashing the array with Arrays.hashCode.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * The ids of SmartTap messages that have been transmitted.
 */
@J3.E_2
@L3.c_2.a_2(creator = "SmartTapTransmissionDataCreator")
public final class SmartTapTransmissionData extends L3.a_2 {

    @L3.c_2.c_3(getter = "getTransmittedIds", id = 1)

    public String[] transmittedIds;

    /**
     * transmittedIds stays null until it is assigned.
     */
    public SmartTapTransmissionData() {
    }

    @L3.c_2.b_2
    public SmartTapTransmissionData(@L3.c_2.e_2(id = 1) final String[] transmittedIds) {
        this.transmittedIds = transmittedIds;
    }

    @Override
    public final boolean equals(@k.Q_2 final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof SmartTapTransmissionData) {
            final SmartTapTransmissionData other = (SmartTapTransmissionData) obj;

            return Arrays.equals(transmittedIds, other.transmittedIds);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return J3.x_2.c(Arrays.hashCode(transmittedIds));
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        // Field 1 is written between the opening call and the closing call that takes start, and
        // the creator's tag 1 branch reads it back.
        final int start = L3.b_2.a(dest);

        L3.b_2.Z(dest, 1, transmittedIds, false);

        L3.b_2.b(dest, start);
    }

    public static final Parcelable.Creator<SmartTapTransmissionData> CREATOR = new SmartTapTransmissionDataParcelCreator();
}

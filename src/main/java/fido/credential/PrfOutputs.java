/*
 * Holds a required boolean flag under id 1 and an optional byte array under id 2, and writes both
 * to a parcel. Equality and hashing look at the flag and at the array's contents, not its
 * reference.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import parcels.ParcelSpec;
import parcels.ParcelWriter;

@ParcelSpec.Type(creator = "AuthenticationExtensionsPrfOutputsCreator")
public final class PrfOutputs extends parcels.ParcelableBase {
    public static final Parcelable.Creator<PrfOutputs> CREATOR = new PrfOutputsCreator();
    /**
     * A primitive, so it always has a value, unlike outputs, which may be null.
     */
    @ParcelSpec.Field(getter = "getSupported", id = 1)
    public final boolean supported;
    @ParcelSpec.Field(getter = "getOutputs", id = 2)
    @annotations.Nullable2
    public final byte[] outputs;

    @ParcelSpec.Constructor
    public PrfOutputs(@ParcelSpec.Param(id = 1) @annotations.NonNull2 boolean supported, @ParcelSpec.Param(id = 2) @annotations.Nullable2 byte[] outputs) {
        this.supported = supported;
        this.outputs = outputs;
    }

    @Override
    public final boolean equals(@annotations.Nullable2 Object other) {
        if (!(other instanceof PrfOutputs)) {
            return false;
        } else {
            PrfOutputs that = (PrfOutputs) other;
            // Both the flag and the array contents must match; two null arrays count as equal.
            return (this.supported == that.supported && Arrays.equals(this.outputs, that.outputs));
        }
    }

    @Override
    public final int hashCode() {
        // Combines the flag with a hash of the array's contents (0 for null), which keeps hashCode
        // consistent with equals.
        return util.ObjectUtils.hash(this.supported, Arrays.hashCode(this.outputs));
    }

    @Override
    public final void writeToParcel(@annotations.NonNull2 Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeBoolean(out, 1, this.supported);
        // The array is written under id 2, after the flag under id 1.
        ParcelWriter.writeByteArray(out, 2, this.outputs, false);
        ParcelWriter.finishObjectHeader(out, start);
    }
}

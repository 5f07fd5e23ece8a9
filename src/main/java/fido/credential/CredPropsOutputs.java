/*
 * Wraps a single boolean flag under field id 1 and moves it through a Parcel. Equality and hashing
 * depend only on that flag.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelSpec;
import parcels.ParcelWriter;

@ParcelSpec.Type(creator = "AuthenticationExtensionsCredPropsOutputsCreator")
public class CredPropsOutputs extends parcels.ParcelableBase {
    @annotations.NonNull2
    public static final Parcelable.Creator<CredPropsOutputs> CREATOR = new CredPropsOutputsCreator();
    /**
     * Being a primitive, the flag always has a value. A parcel that lacks id 1 yields false
     * through the creator's default.
     */
    @ParcelSpec.Field(getter = "getIsDiscoverableCredential", id = 1)
    public final boolean isDiscoverableCredential;

    @ParcelSpec.Constructor
    public CredPropsOutputs(@ParcelSpec.Param(id = 1) boolean isDiscoverableCredential) {
        this.isDiscoverableCredential = isDiscoverableCredential;
    }

    @Override
    public boolean equals(@annotations.Nullable2 Object obj) {
        if (obj instanceof CredPropsOutputs) {
            // Compares the flags directly. Null and objects of other types return false.
            return this.isDiscoverableCredential == ((CredPropsOutputs) obj).isDiscoverableCredential;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return util.ObjectUtils.hash(this.isDiscoverableCredential);
    }

    public boolean getIsDiscoverableCredential() {
        return this.isDiscoverableCredential;
    }

    /**
     * Writes the flag under id 1, between the begin and finish header calls, which is the id
     * CredPropsOutputsCreator reads.
     */
    @Override
    public void writeToParcel(@annotations.NonNull2 Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeBoolean(out, 1, this.getIsDiscoverableCredential());
        ParcelWriter.finishObjectHeader(out, start);
    }
}

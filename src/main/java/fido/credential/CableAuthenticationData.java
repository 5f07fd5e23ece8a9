/*
 * Immutable parcelable holding a version number and three byte arrays. writeToParcel stores them
 * under field ids 1 to 4, and CableAuthenticationDataCreator, reached through CREATOR, reads them
 * back in the same numbering. Equality and hashing look at array contents rather than references,
 * so two instances built from separate but identical arrays match.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import annotation.NonNull2;
import checks.Checks;
import checks.Equality;
import safeparcel.ParcelSpec;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

@ParcelSpec.ParcelClass(creator = "CableAuthenticationDataCreator")
public final class CableAuthenticationData extends ParcelableBase {

    @ParcelSpec.ParcelField(getter = "getVersion", id = 1)
    public final long version;


    @ParcelSpec.ParcelField(getter = "getClientEid", id = 2)
    @NonNull2
    public final byte[] clientEid;


    @ParcelSpec.ParcelField(getter = "getAuthenticatorEid", id = 3)
    @NonNull2
    public final byte[] authenticatorEid;


    @ParcelSpec.ParcelField(getter = "getSessionPreKey", id = 4)
    @NonNull2
    public final byte[] sessionPreKey;

    /**
     * version accepts any long, zero included, while each of the three arrays is passed through
     * Checks.checkNotNull before it is stored.
     */
    @ParcelSpec.ParcelConstructor
    public CableAuthenticationData(@ParcelSpec.ParcelParam(id = 1) long version, @ParcelSpec.ParcelParam(id = 2) @NonNull2 byte[] clientEid, @ParcelSpec.ParcelParam(id = 3) @NonNull2 byte[] authenticatorEid, @ParcelSpec.ParcelParam(id = 4) @NonNull2 byte[] sessionPreKey) {
        this.version = version;
        this.clientEid = Checks.checkNotNull(clientEid);
        this.authenticatorEid = Checks.checkNotNull(authenticatorEid);
        this.sessionPreKey = Checks.checkNotNull(sessionPreKey);
    }

    public static final Parcelable.Creator<CableAuthenticationData> CREATOR = new CableAuthenticationDataCreator();

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CableAuthenticationData)) {
            return false;
        }
        CableAuthenticationData other = (CableAuthenticationData) o;
        // Arrays.equals compares byte by byte, so equal contents in distinct array objects still
        // count as equal.
        return this.version == other.version && Arrays.equals(this.clientEid, other.clientEid) && Arrays.equals(this.authenticatorEid, other.authenticatorEid) && Arrays.equals(this.sessionPreKey, other.sessionPreKey);
    }

    @Override
    public final int hashCode() {
        // Each array is reduced to its Arrays.hashCode first so that the hash follows content, in
        // line with equals.
        return Equality.hash(this.version, Arrays.hashCode(this.clientEid), Arrays.hashCode(this.authenticatorEid), Arrays.hashCode(this.sessionPreKey));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Every field is written between beginHeader and finishHeader, which takes the start
        // position back. The ids used here must stay in step with the case labels in
        // CableAuthenticationDataCreator.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeLong(parcel, 1, this.version);
        ParcelWriter.writeByteArray(parcel, 2, this.clientEid, false);
        ParcelWriter.writeByteArray(parcel, 3, this.authenticatorEid, false);
        ParcelWriter.writeByteArray(parcel, 4, this.sessionPreKey, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }
}

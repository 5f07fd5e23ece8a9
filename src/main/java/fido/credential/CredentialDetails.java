/*
 * Parcelable record for one credential: an optional user name, display name and user id, a
 * credential id, and two flags. serialize and deserialize convert it to bytes and back through
 * ParcelSerializer, with CREATOR doing the reading. writeToParcel lays the fields out under ids 1
 * to 6 in constructor order. Equality compares the strings with Equality.equal and the arrays by
 * content, matching hashCode, which hashes array contents.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import annotation.NonNull2;
import annotation.Nullable2;
import checks.Equality;
import safeparcel.ParcelSerializer;
import safeparcel.ParcelSpec;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

@ParcelSpec.ParcelClass(creator = "FidoCredentialDetailsCreator")
public class CredentialDetails extends ParcelableBase {
    @ParcelSpec.ParcelField(getter = "getUserName",id = 1)
    @Nullable2
    public final String userName;

    @ParcelSpec.ParcelField(getter = "getUserDisplayName", id = 2)
    @Nullable2
    public final String userDisplayName;


    @ParcelSpec.ParcelField(getter = "getUserId", id = 3)
    @Nullable2
    public final byte[] userId;


    @ParcelSpec.ParcelField(getter = "getCredentialId", id = 4)
    @NonNull2
    public final byte[] credentialId;


    @ParcelSpec.ParcelField(getter = "getIsDiscoverable", id = 5)
    public final boolean isDiscoverable;

    @ParcelSpec.ParcelField(
            getter = "getIsPaymentCredential",
            id = 6
    )
    public final boolean isPaymentCredential;

    /**
     * Unlike the extension classes, no argument passes through Checks here; all six values are
     * stored exactly as received.
     */
    @ParcelSpec.ParcelConstructor
    public CredentialDetails(
            @ParcelSpec.ParcelParam(id = 1) @Nullable2 String userName,
            @ParcelSpec.ParcelParam(id = 2) @Nullable2 String userDisplayName,
            @ParcelSpec.ParcelParam(id = 3) @Nullable2 byte[] userId,
            @ParcelSpec.ParcelParam(id = 4) @NonNull2 byte[] credentialId,
            @ParcelSpec.ParcelParam(id = 5) boolean isDiscoverable,
            @ParcelSpec.ParcelParam(id = 6) boolean isPaymentCredential
    ) {
        this.userName = userName;
        this.userDisplayName = userDisplayName;
        this.userId = userId;
        this.credentialId = credentialId;
        this.isDiscoverable = isDiscoverable;
        this.isPaymentCredential = isPaymentCredential;
    }

    /**
     * Expects bytes in the form produced by serialize; the actual field reading is delegated to
     * CREATOR.
     */
    @NonNull2
    public static CredentialDetails deserialize(@NonNull2 byte[] bytes) {
        return ParcelSerializer.deserialize(bytes, CREATOR);
    }

    /**
     * Returns the stored array reference rather than a copy, so changing its bytes changes what
     * equals and hashCode report.
     */
    @NonNull2
    public byte[] getCredentialId() {
        return this.credentialId;
    }

    public boolean isDiscoverable() {
        return this.isDiscoverable;
    }

    public boolean isPaymentCredential() {
        return this.isPaymentCredential;
    }

    @Nullable2
    public String getUserDisplayName() {
        return this.userDisplayName;
    }

    @Nullable2
    public byte[] getUserId() {
        return this.userId;
    }

    @Nullable2
    public String getUserName() {
        return this.userName;
    }

    /**
     * Produces the byte form that deserialize accepts, by running this object's writeToParcel
     * through ParcelSerializer.
     */
    @NonNull2
    public byte[] serialize() {
        return ParcelSerializer.serialize(this);
    }

    @Override
    public boolean equals(@Nullable2 Object o) {
        if(!(o instanceof CredentialDetails)) {
            return false;
        } else {
            CredentialDetails fidoCredentialDetails = (CredentialDetails)o;
            // Arrays.equals treats two null userId arrays as equal, so records that both lack a
            // user id can still match.
            return Equality.equal(this.userName, fidoCredentialDetails.userName) && Equality.equal(this.userDisplayName, fidoCredentialDetails.userDisplayName) && Arrays.equals(this.userId, fidoCredentialDetails.userId) && Arrays.equals(this.credentialId, fidoCredentialDetails.credentialId) && this.isDiscoverable == fidoCredentialDetails.isDiscoverable && this.isPaymentCredential == fidoCredentialDetails.isPaymentCredential;
        }
    }

    @Override
    public int hashCode() {
        // The arrays enter as their Arrays.hashCode values and the booleans are boxed, so the hash
        // tracks content in the same way equals does.
        Object[] values = new Object[]{this.userName, this.userDisplayName, Arrays.hashCode(this.userId), Arrays.hashCode(this.credentialId), this.isDiscoverable, this.isPaymentCredential};
        return Equality.hash(values);
    }

    @Override
    public void writeToParcel(@NonNull2 Parcel dest, int flags) {
        // Values come from the getters, and the ids 1 to 6 must match the numbering that CREATOR
        // reads. The nullable strings and userId go through the same write calls as the required
        // fields.
        int headerStart = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeString(dest, 1, this.getUserName(), false);
        ParcelWriter.writeString(dest, 2, this.getUserDisplayName(), false);
        ParcelWriter.writeByteArray(dest, 3, this.getUserId(), false);
        ParcelWriter.writeByteArray(dest, 4, this.getCredentialId(), false);
        ParcelWriter.writeBoolean(dest, 5, this.isDiscoverable());
        ParcelWriter.writeBoolean(dest, 6, this.isPaymentCredential());
        ParcelWriter.finishHeader(dest, headerStart);
    }

    @NonNull2
    public static final Parcelable.Creator<CredentialDetails> CREATOR = new CredentialDetailsCreator();
}

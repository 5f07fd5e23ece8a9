/*
 * Parcelable carrying one boolean about third-party payment. writeToParcel writes it under id 1,
 * and it is rebuilt through CREATOR by GoogleThirdPartyPaymentExtensionCreator. Equality and
 * hashing depend only on that flag.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.NonNull2;
import annotation.Nullable2;
import checks.Equality;
import safeparcel.ParcelSpec;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

@ParcelSpec.ParcelClass(
        creator = "GoogleThirdPartyPaymentExtensionCreator"
)
public class GoogleThirdPartyPaymentExtension extends ParcelableBase {
    @NonNull2
    @ParcelSpec.ParcelField(
            getter = "getThirdPartyPayment",
            id = 1
    )
    public final boolean thirdPartyPayment;

    /**
     * No check is applied, because a primitive boolean cannot be null; both true and false are
     * accepted.
     */
    @ParcelSpec.ParcelConstructor
    public GoogleThirdPartyPaymentExtension(@ParcelSpec.ParcelParam(id = 1) boolean thirdPartyPayment) {
        this.thirdPartyPayment = thirdPartyPayment;
    }

    @Override
    public boolean equals(@Nullable2 Object o) {
        if (!(o instanceof GoogleThirdPartyPaymentExtension)) {
            return false;
        } else {
            GoogleThirdPartyPaymentExtension other = (GoogleThirdPartyPaymentExtension)o;
            // Reads the other side through its getter, which returns that same field.
            return this.thirdPartyPayment == other.getThirdPartyPayment();
        }
    }

    @Override
    public int hashCode() {
        // Boxes the flag into a one-element array for Equality.hash, so equal flags give equal
        // hashes.
        return Equality.hash(new Object[]{this.thirdPartyPayment});
    }

    public boolean getThirdPartyPayment() {
        return this.thirdPartyPayment;
    }

    @Override
    public void writeToParcel(@NonNull2 Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginHeader(dest);
        // Id 1 here must match the ParcelField id declared on thirdPartyPayment.
        ParcelWriter.writeBoolean(dest, 1, this.getThirdPartyPayment());
        ParcelWriter.finishHeader(dest, headerStart);
    }

    @NonNull2
    public static final Parcelable.Creator<GoogleThirdPartyPaymentExtension> CREATOR = new GoogleThirdPartyPaymentExtensionCreator();
}

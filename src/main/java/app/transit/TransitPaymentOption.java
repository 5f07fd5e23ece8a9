/*
 * Describes one transit payment option as a SafeParcelable value: a payment type number, a generic
 * flag, two optional agency strings, optional ticket details and optional open-loop metadata.
 * writeToParcel stores these under ids 1 to 6 in one object header, and the creator named in the
 * class annotation reads them back. equals and hashCode cover the same six fields.
 */
package app.transit;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@J3.E_2
@SafeParcelable.Class(creator = "TransitPaymentOptionCreator")
public final class TransitPaymentOption extends AbstractSafeParcelable {

    /**
     * Readers find the creator through this field, so TransitPaymentOptionCreator must decode ids
     * 1 to 6 with the types written below.
     */
    public static final Parcelable.Creator<TransitPaymentOption> CREATOR = new TransitPaymentOptionCreator();

    @SafeParcelable.Field(getter = "getPaymentType", id = 1)
    public int paymentType;

    @SafeParcelable.Field(getter = "getIsGeneric", id = 2)
    public boolean isGeneric;

    @SafeParcelable.Field(getter = "getTransitAgencyMapfactsId", id = 3)
    @Nullable
    public String transitAgencyMapfactsId;

    @SafeParcelable.Field(getter = "getTransitAgencyIdentifier", id = 4)
    @Nullable
    public String transitAgencyIdentifier;

    @SafeParcelable.Field(getter = "getTicketOption", id = 5)
    @Nullable
    public PaymentDetails ticketOption;

    /**
     * A nested SafeParcelable, written as its own object inside this one, that carries the dialog
     * texts and animation of OpenLoopMetadata.
     */
    @SafeParcelable.Field(getter = "getOpenLoopMetadata", id = 6)
    @Nullable
    public OpenLoopMetadata openLoopMetadata;

    /**
     * Leaves paymentType at 0, isGeneric false and the four optional fields null.
     */
    public TransitPaymentOption() {
    }

    @SafeParcelable.Constructor
    public TransitPaymentOption(@SafeParcelable.Param(id = 1) int paymentType, @SafeParcelable.Param(id = 2) boolean isGeneric, @SafeParcelable.Param(id = 3) @Nullable String transitAgencyMapfactsId, @SafeParcelable.Param(id = 4) @Nullable String transitAgencyIdentifier, @SafeParcelable.Param(id = 5) @Nullable PaymentDetails ticketOption, @SafeParcelable.Param(id = 6) @Nullable OpenLoopMetadata openLoopMetadata) {
        this.paymentType = paymentType;
        this.isGeneric = isGeneric;
        this.transitAgencyMapfactsId = transitAgencyMapfactsId;
        this.transitAgencyIdentifier = transitAgencyIdentifier;
        this.ticketOption = ticketOption;
        this.openLoopMetadata = openLoopMetadata;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TransitPaymentOption) {
            TransitPaymentOption transitPaymentOption = (TransitPaymentOption) obj;
            // The int and boolean are boxed for Objects.equal, which compares their values. The
            // nested ticketOption and openLoopMetadata are compared with their own equals.
            return Objects.equal(paymentType, transitPaymentOption.paymentType) && Objects.equal(isGeneric, transitPaymentOption.isGeneric) && Objects.equal(transitAgencyMapfactsId, transitPaymentOption.transitAgencyMapfactsId) && Objects.equal(transitAgencyIdentifier, transitPaymentOption.transitAgencyIdentifier) && Objects.equal(ticketOption, transitPaymentOption.ticketOption) && Objects.equal(openLoopMetadata, transitPaymentOption.openLoopMetadata);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(paymentType, isGeneric, transitAgencyMapfactsId, transitAgencyIdentifier, ticketOption, openLoopMetadata);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // The int and boolean are always written, even at 0 or false, so readers always receive
        // ids 1 and 2.
        SafeParcelWriter.writeInt(parcel, 1, paymentType);
        SafeParcelWriter.writeBoolean(parcel, 2, isGeneric);
        // With writeNull false, each null optional field from 3 to 6 is left out and reads back as
        // null.
        SafeParcelWriter.writeString(parcel, 3, transitAgencyMapfactsId, false);
        SafeParcelWriter.writeString(parcel, 4, transitAgencyIdentifier, false);
        SafeParcelWriter.writeParcelable(parcel, 5, ticketOption, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 6, openLoopMetadata, flags, false);
        // Back-fills the length reserved by beginObjectHeader. It must come after the last field
        // so that the recorded end covers all six.
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}

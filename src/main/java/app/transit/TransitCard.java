/*
 * Describes one transit card as a SafeParcelable value: a type number, an agency id, a main image
 * and an optional status image, two texts, a PendingIntent and an optional nested
 * TransitCardDialog. writeToParcel stores these under ids 1 to 8 inside one object header, and
 * TransitCardCreator reads the same ids back into the eight-argument constructor. equals and
 * hashCode use all eight fields.
 */
package app.transit;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@J3.E_2
@SafeParcelable.Class(creator = "TransitCardCreator")
public final class TransitCard extends AbstractSafeParcelable {

    /**
     * Readers reach TransitCardCreator through this field, so its ids and types must stay in step
     * with writeToParcel.
     */
    public static final Parcelable.Creator<TransitCard> CREATOR = new TransitCardCreator();

    @SafeParcelable.Field(getter = "getCardType", id = 1)
    public int cardType;

    @SafeParcelable.Field(getter = "getTransitAgencyMapfactsId", id = 2)
    public String transitAgencyMapfactsId;

    @SafeParcelable.Field(getter = "getMainImage", id = 3)
    public Bitmap mainImage;

    @SafeParcelable.Field(getter = "getStatusImage", id = 4)
    @Nullable
    public Bitmap statusImage;

    @SafeParcelable.Field(getter = "getPrimaryText", id = 5)
    public String primaryText;

    @SafeParcelable.Field(getter = "getSecondaryText", id = 6)
    public String secondaryText;

    @SafeParcelable.Field(getter = "getPendingIntent", id = 7)
    public PendingIntent pendingIntent;

    @SafeParcelable.Field(getter = "getTransitCardDialog", id = 8)
    @Nullable
    public TransitCardDialog transitCardDialog;

    /**
     * Leaves every field at its default: 0 for cardType and null for the rest.
     */
    public TransitCard() {
    }

    @SafeParcelable.Constructor
    public TransitCard(@SafeParcelable.Param(id = 1) int cardType, @SafeParcelable.Param(id = 2) String transitAgencyMapfactsId, @SafeParcelable.Param(id = 3) Bitmap mainImage, @SafeParcelable.Param(id = 4) @Nullable Bitmap statusImage, @SafeParcelable.Param(id = 5) String primaryText, @SafeParcelable.Param(id = 6) String secondaryText, @SafeParcelable.Param(id = 7) PendingIntent pendingIntent, @SafeParcelable.Param(id = 8) @Nullable TransitCardDialog transitCardDialog) {
        this.cardType = cardType;
        this.transitAgencyMapfactsId = transitAgencyMapfactsId;
        this.mainImage = mainImage;
        this.statusImage = statusImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.pendingIntent = pendingIntent;
        this.transitCardDialog = transitCardDialog;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TransitCard) {
            TransitCard transitCard = (TransitCard) obj;
            // cardType is boxed for Objects.equal, which compares the values. Bitmap does not
            // override equals, so two cards match only when they hold the same Bitmap objects.
            return Objects.equal(cardType, transitCard.cardType) && Objects.equal(transitAgencyMapfactsId, transitCard.transitAgencyMapfactsId) && Objects.equal(mainImage, transitCard.mainImage) && Objects.equal(statusImage, transitCard.statusImage) && Objects.equal(primaryText, transitCard.primaryText) && Objects.equal(secondaryText, transitCard.secondaryText) && Objects.equal(pendingIntent, transitCard.pendingIntent) && Objects.equal(transitCardDialog, transitCard.transitCardDialog);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same eight fields that equals compares, so equal cards give equal hash codes.
        return Objects.hashCode(cardType, transitAgencyMapfactsId, mainImage, statusImage, primaryText, secondaryText, pendingIntent, transitCardDialog);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves space for the total length and returns where it starts.
        // finishObjectHeader must run last to fill that length in; without it, readers cannot find
        // the object's end.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // A primitive int is always written, so a reader always sees field 1, even when its value
        // is 0.
        SafeParcelWriter.writeInt(parcel, 1, cardType);
        SafeParcelWriter.writeString(parcel, 2, transitAgencyMapfactsId, false);
        SafeParcelWriter.writeParcelable(parcel, 3, mainImage, flags, false);
        // With writeNull false, a null status image or dialog is omitted and decodes back as null.
        SafeParcelWriter.writeParcelable(parcel, 4, statusImage, flags, false);
        SafeParcelWriter.writeString(parcel, 5, primaryText, false);
        SafeParcelWriter.writeString(parcel, 6, secondaryText, false);
        SafeParcelWriter.writeParcelable(parcel, 7, pendingIntent, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 8, transitCardDialog, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}

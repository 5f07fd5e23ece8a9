/*
 * Carries the content of a transit card dialog as a SafeParcelable value: title, body and action
 * texts, the action and optional learn-more PendingIntents, a main image, an array of
 * payment-method logos and an optional animation. writeToParcel stores these under ids 1 to 9, and
 * TransitCardDialogCreator decodes them into the nine-argument constructor in the same order.
 * TransitCard nests this class as its field 8.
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

import java.util.Arrays;

@J3.E_2
@SafeParcelable.Class(creator = "TransitCardDialogCreator")
public final class TransitCardDialog extends AbstractSafeParcelable {
    /**
     * Used by readers, and by TransitCardCreator to decode a nested dialog, so its ids must match
     * writeToParcel.
     */
    public static final Parcelable.Creator<TransitCardDialog> CREATOR = new TransitCardDialogCreator();

    @SafeParcelable.Field(getter = "getTitle", id = 1)
    public String title;

    @SafeParcelable.Field(getter = "getDialogText", id = 2)
    public String dialogText;

    @SafeParcelable.Field(getter = "getActionButtonText", id = 3)
    public String actionButtonText;

    @SafeParcelable.Field(getter = "getActionButtonIntent", id = 4)
    public PendingIntent actionButtonIntent;

    @SafeParcelable.Field(getter = "getLearnMoreButtonText", id = 5)
    @Nullable
    public String learnMoreButtonText;

    @SafeParcelable.Field(getter = "getLearnMoreButtonIntent", id = 6)
    @Nullable
    public PendingIntent learnMoreButtonIntent;

    @SafeParcelable.Field(getter = "getMainImage", id = 7)
    public Bitmap mainImage;

    /**
     * This array field is written as a typed array of Bitmaps and compared element by element,
     * unlike the single-valued fields.
     */
    @SafeParcelable.Field(getter = "getPaymentMethodLogo", id = 8)
    public Bitmap[] paymentMethodLogo;

    @SafeParcelable.Field(getter = "getAnimation", id = 9)
    @Nullable
    public TransitAnimation animation;

    /**
     * Leaves all nine fields null. writeToParcel then omits every field, and the creator rebuilds
     * the same empty dialog.
     */
    public TransitCardDialog() {
    }

    @SafeParcelable.Constructor
    public TransitCardDialog(@SafeParcelable.Param(id = 1) String title, @SafeParcelable.Param(id = 2) String dialogText, @SafeParcelable.Param(id = 3) String actionButtonText, @SafeParcelable.Param(id = 4) PendingIntent actionButtonIntent, @SafeParcelable.Param(id = 5) @Nullable String learnMoreButtonText,  @SafeParcelable.Param(id = 6) @Nullable PendingIntent learnMoreButtonIntent, @SafeParcelable.Param(id = 7) Bitmap mainImage, @SafeParcelable.Param(id = 8) Bitmap[] paymentMethodLogo, @SafeParcelable.Param(id = 9) @Nullable TransitAnimation animation) {
        this.title = title;
        this.dialogText = dialogText;
        this.actionButtonText = actionButtonText;
        this.actionButtonIntent = actionButtonIntent;
        this.learnMoreButtonText = learnMoreButtonText;
        this.learnMoreButtonIntent = learnMoreButtonIntent;
        this.mainImage = mainImage;
        this.paymentMethodLogo = paymentMethodLogo;
        this.animation = animation;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TransitCardDialog) {
            TransitCardDialog transitCardDialog = (TransitCardDialog) obj;
            // Arrays.equals is used for the logos because an array's own equals compares identity.
            // Two null arrays count as equal, and arrays of different length never match.
            return Objects.equal(title, transitCardDialog.title) && Objects.equal(dialogText, transitCardDialog.dialogText) && Objects.equal(actionButtonText, transitCardDialog.actionButtonText) && Objects.equal(actionButtonIntent, transitCardDialog.actionButtonIntent) && Objects.equal(learnMoreButtonText, transitCardDialog.learnMoreButtonText) && Objects.equal(learnMoreButtonIntent, transitCardDialog.learnMoreButtonIntent) && Objects.equal(mainImage, transitCardDialog.mainImage) && Arrays.equals(paymentMethodLogo, transitCardDialog.paymentMethodLogo) && Objects.equal(animation, transitCardDialog.animation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode keeps the hash in line with the element-wise equals; hashing the array
        // object itself would give equal dialogs different codes.
        return Objects.hashCode(title, dialogText, actionButtonText, actionButtonIntent, learnMoreButtonText, learnMoreButtonIntent, mainImage, Arrays.hashCode(paymentMethodLogo), animation);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header reserves space for the object's length, which finishObjectHeader fills in
        // after all nine fields. Without it, readers cannot find where the dialog ends.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, title, false);
        SafeParcelWriter.writeString(parcel, 2, dialogText, false);
        SafeParcelWriter.writeString(parcel, 3, actionButtonText, false);
        SafeParcelWriter.writeParcelable(parcel, 4, actionButtonIntent, flags, false);
        SafeParcelWriter.writeString(parcel, 5, learnMoreButtonText, false);
        SafeParcelWriter.writeParcelable(parcel, 6, learnMoreButtonIntent, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, mainImage, flags, false);
        // Each logo is written as a nested Bitmap with the given flags. A null array is left out
        // and reads back as null.
        SafeParcelWriter.writeTypedArray(parcel, 8, paymentMethodLogo, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 9, animation, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

}

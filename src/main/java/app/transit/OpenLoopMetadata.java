/*
 * Carries the texts and optional animation for an open-loop dialog as a SafeParcelable value,
 * written under ids 1 to 4 and rebuilt by OpenLoopMetadataCreator. Every field may be null; a null
 * field is left out of the Parcel and comes back null. equals and hashCode use the same four
 * fields, so the two stay consistent.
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
@SafeParcelable.Class(creator = "OpenLoopMetadataCreator")
public final class OpenLoopMetadata extends AbstractSafeParcelable {

    /**
     * Readers find the creator here, and it must decode ids 1 to 4 with the same types that
     * writeToParcel uses.
     */
    public static final Parcelable.Creator<OpenLoopMetadata> CREATOR = new OpenLoopMetadataCreator();

    @SafeParcelable.Field(getter = "getDialogTitle", id = 1)
    @Nullable
    public String dialogTitle;

    @SafeParcelable.Field(getter = "getDialogText", id = 2)
    @Nullable
    public String dialogText;

    @SafeParcelable.Field(getter = "getActionButtonText", id = 3)
    @Nullable
    public String actionButtonText;

    /**
     * A nested SafeParcelable, written as its own object header inside this one and decoded with
     * TransitAnimation.CREATOR.
     */
    @SafeParcelable.Field(getter = "getAnimation", id = 4)
    @Nullable
    public TransitAnimation animation;

    public OpenLoopMetadata() {
    }

    @SafeParcelable.Constructor
    public OpenLoopMetadata(@SafeParcelable.Param(id = 1) @Nullable String dialogTitle, @SafeParcelable.Param(id = 2) @Nullable String dialogText, @SafeParcelable.Param(id = 3) @Nullable String actionButtonText, @SafeParcelable.Param(id = 4) @Nullable TransitAnimation animation) {
        this.dialogTitle = dialogTitle;
        this.dialogText = dialogText;
        this.actionButtonText = actionButtonText;
        this.animation = animation;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpenLoopMetadata) {
            OpenLoopMetadata openLoopMetadata = (OpenLoopMetadata) obj;
            // Objects.equal treats two nulls as equal, so metadata with the same missing fields
            // still matches. The animation is compared with its own equals.
            return Objects.equal(dialogTitle, openLoopMetadata.dialogTitle) && Objects.equal(dialogText, openLoopMetadata.dialogText) && Objects.equal(actionButtonText, openLoopMetadata.actionButtonText) && Objects.equal(animation, openLoopMetadata.animation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(dialogTitle, dialogText, actionButtonText, animation);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, dialogTitle, false);
        SafeParcelWriter.writeString(parcel, 2, dialogText, false);
        SafeParcelWriter.writeString(parcel, 3, actionButtonText, false);
        // flags are passed through so the nested animation is written with the same Parcel flags
        // as this object.
        SafeParcelWriter.writeParcelable(parcel, 4, animation, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

}

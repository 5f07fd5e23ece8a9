/*
 * Parcelable wrapping one app id string. The string is written under id 2, while id 1 is declared
 * reserved through ReservedIds, and FidoAppIdExtensionCreator reads id 2 back. Equality and
 * hashing rest on the string alone.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.NonNull2;
import checks.Checks;
import checks.Equality;
import safeparcel.ParcelSpec;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

@ParcelSpec.ParcelClass(creator = "FidoAppIdExtensionCreator")
@ParcelSpec.ReservedIds(1)
public class FidoAppIdExtension extends ParcelableBase {
    @NonNull2
    @ParcelSpec.ParcelField(
            getter = "getAppId",
            id = 2
    )
    public final String appId;

    @ParcelSpec.ParcelConstructor
    public FidoAppIdExtension(@NonNull2 @ParcelSpec.ParcelParam(id = 2) String appId) {
        // Checks.checkNotNull is applied before storing, and equals later calls appId.equals on
        // this field directly.
        this.appId = Checks.checkNotNull(appId);
    }

    @Override
    public boolean equals(@NonNull2 Object o) {
        if (!(o instanceof FidoAppIdExtension)) {
            return false;
        } else {
            FidoAppIdExtension other = (FidoAppIdExtension)o;
            return this.appId.equals(other.appId);
        }
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array holding only appId, which matches equals.
        return Equality.hash(new Object[]{this.appId});
    }

    @NonNull2
    public String getAppId() {
        return this.appId;
    }

    @Override
    public void writeToParcel(@NonNull2 Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginHeader(dest);
        // Uses id 2 to match the field annotation, since the creator only assigns appId when the
        // id is 2.
        ParcelWriter.writeString(dest, 2, this.getAppId(), false);
        ParcelWriter.finishHeader(dest, headerStart);
    }

    @NonNull2
    public static final Parcelable.Creator<FidoAppIdExtension> CREATOR = new FidoAppIdExtensionCreator();
}

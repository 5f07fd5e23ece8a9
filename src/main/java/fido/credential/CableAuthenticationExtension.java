/*
 * Parcelable wrapper around a raw List whose elements are read back as CableAuthenticationData.
 * The list is written as a typed list under id 1, and CableAuthenticationExtensionCreator rebuilds
 * it. Equality and hashing both treat the list as a set.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.List;

import annotation.NonNull2;
import checks.Checks;
import checks.Equality;
import safeparcel.ParcelSpec;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

@ParcelSpec.ParcelClass(
        creator = "CableAuthenticationExtensionCreator"
)
public final class CableAuthenticationExtension extends ParcelableBase {
    @ParcelSpec.ParcelField(
            getter = "getCableAuthentication",
            id = 1
    )
    @NonNull2
    public final List cableAuthentication;

    @ParcelSpec.ParcelConstructor
    public CableAuthenticationExtension(@ParcelSpec.ParcelParam(id = 1) @NonNull2 List cableAuthentication) {
        // The list goes through Checks.checkNotNull and is stored as given.
        this.cableAuthentication = Checks.checkNotNull(cableAuthentication);
    }


    public static final Parcelable.Creator<CableAuthenticationExtension> CREATOR = new CableAuthenticationExtensionCreator();

    // Equal when both lists hold the same elements, regardless of order
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CableAuthenticationExtension)) {
            return false;
        }
        CableAuthenticationExtension other = (CableAuthenticationExtension) o;
        // Mutual containsAll also ignores how often an element occurs, so [a, a, b] equals [a, b].
        return this.cableAuthentication.containsAll(other.cableAuthentication) && other.cableAuthentication.containsAll(this.cableAuthentication);
    }

    @Override
    public final int hashCode() {
        // Hashing a HashSet built from the list drops both order and duplicates, so [a, b], [b, a]
        // and [a, a, b] hash alike, which keeps hashCode consistent with equals.
        return Equality.hash(new HashSet(this.cableAuthentication));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginHeader(parcel);
        // The creator reads id 1 back with CableAuthenticationData.CREATOR, so the elements
        // written here must be of that type.
        ParcelWriter.writeTypedList(parcel, 1, this.cableAuthentication, false);
        ParcelWriter.finishHeader(parcel, headerStart);
    }


}

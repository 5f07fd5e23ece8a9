/*
 * Parcelable holding a single boolean flag. It is written under id 1 and rebuilt by
 * DevicePublicKeyExtensionCreator, and two instances are equal exactly when their flags match.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import annotation.NonNull2;
import annotation.Nullable2;
import checks.Checks;
import checks.Equality;
import safeparcel.ParcelSpec;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

@ParcelSpec.ParcelClass(creator = "DevicePublicKeyExtensionCreator")
public final class DevicePublicKeyExtension extends ParcelableBase {

    @ParcelSpec.ParcelField(getter = "getDevicePublicKey", id = 1)
    @NonNull2
    public final boolean devicePublicKey;


    @ParcelSpec.ParcelConstructor
    public DevicePublicKeyExtension(@ParcelSpec.ParcelParam(id = 1) @NonNull2 boolean devicePublicKey) {
        // The boolean is autoboxed for Checks.checkNotNull and then turned back into a primitive
        // with booleanValue.
        this.devicePublicKey = Checks.checkNotNull(devicePublicKey).booleanValue();
    }


    public static final Parcelable.Creator<DevicePublicKeyExtension> CREATOR = new DevicePublicKeyExtensionCreator();

    @Override
    public final boolean equals(@Nullable2 Object o) {
        if (!(o instanceof DevicePublicKeyExtension)) {
            return false;
        }
        DevicePublicKeyExtension other = (DevicePublicKeyExtension) o;
        return this.devicePublicKey == other.devicePublicKey;
    }

    @Override
    public final int hashCode() {
        // Only the flag is hashed, consistent with equals.
        return Equality.hash(this.devicePublicKey);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginHeader(parcel);
        // Id 1 is the only id the creator assigns from; any other id would leave the flag at
        // false.
        ParcelWriter.writeBoolean(parcel, 1, this.devicePublicKey);
        ParcelWriter.finishHeader(parcel, headerStart);
    }

}

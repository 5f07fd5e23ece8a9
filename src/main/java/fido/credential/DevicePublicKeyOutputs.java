/*
 * Holds two optional byte arrays, under ids 1 and 2, and writes them to a parcel.
 * DevicePublicKeyOutputsCreator reads them back. Equality and hashing use the contents of the
 * arrays rather than their references.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import parcels.ParcelSpec;
import parcels.ParcelWriter;

@ParcelSpec.Type(creator = "AuthenticationExtensionsDevicePublicKeyOutputsCreator")
public final class DevicePublicKeyOutputs extends parcels.ParcelableBase {
     public static final Parcelable.Creator<DevicePublicKeyOutputs> CREATOR = new DevicePublicKeyOutputsCreator();
     @ParcelSpec.Field(getter = "getSignature", id = 1)
     @annotations.Nullable2
     public final byte[] signature;
     @ParcelSpec.Field(getter = "getAuthenticatorOutput", id = 2)
     @annotations.Nullable2
     public final byte[] authenticatorOutput;
     /**
      * Creates a new instance with the given contents.
      *
      * @param signature           The signature.
      * @param authenticatorOutput The authenticator output.
      */
     @ParcelSpec.Constructor
     public DevicePublicKeyOutputs(@ParcelSpec.Param(id = 1) @annotations.Nullable2 byte[] signature, @ParcelSpec.Param(id = 2) @annotations.Nullable2 byte[] authenticatorOutput) {
          // The arrays are stored without copying. If a caller later changes an array it passed
          // in, this instance's contents change, and so does its hash.
          this.signature = signature;
          this.authenticatorOutput = authenticatorOutput;
     }

     @Override
     public final boolean equals(@annotations.Nullable2 Object o) {
          if (!(o instanceof DevicePublicKeyOutputs)) {
               return false;
          }
          DevicePublicKeyOutputs that = (DevicePublicKeyOutputs) o;
          // Arrays.equals compares element by element and treats two null arrays as equal. So two
          // instances built from separate arrays holding the same bytes are equal.
          return Arrays.equals(this.signature, that.signature) &&
               Arrays.equals(this.authenticatorOutput, that.authenticatorOutput);
     }

     @Override
     public final int hashCode() {
          // Arrays.hashCode gives 0 for a null array and a value based on the contents otherwise,
          // which keeps hashCode consistent with equals.
          return util.ObjectUtils.hash(Arrays.hashCode(this.signature), Arrays.hashCode(this.authenticatorOutput));
     }

     @Override
     public final void writeToParcel(@annotations.NonNull2 Parcel out, int flags) {
          int start = ParcelWriter.beginObjectHeader(out);
          // The signature goes under id 1 and the authenticator output under id 2, matching the
          // creator's cases.
          ParcelWriter.writeByteArray(out, 1, this.signature, false);
          ParcelWriter.writeByteArray(out, 2, this.authenticatorOutput, false);
          ParcelWriter.finishObjectHeader(out, start);
     }

}

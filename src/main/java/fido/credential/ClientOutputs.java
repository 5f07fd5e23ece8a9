/*
 * Holds up to four optional client extension outputs under ids 1 to 4 and moves them through a
 * Parcel or a byte array. writeToParcel emits each field under its id, and ClientOutputsCreator,
 * reached through CREATOR, reads them back. toByteArray and fromBytes wrap that same path through
 * ParcelSerializer. equals and hashCode cover all four fields.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ParcelSpec;
import parcels.ParcelWriter;

@ParcelSpec.Type(creator = "AuthenticationExtensionsClientOutputsCreator")
public class ClientOutputs extends parcels.ParcelableBase {
    @annotations.NonNull2
    public static final Parcelable.Creator<ClientOutputs> CREATOR = new ClientOutputsCreator();
    @ParcelSpec.Field(getter = "getUvmEntries", id = 1)
    @annotations.Nullable2
    public final UvmEntries uvmEntries;
    @ParcelSpec.Field(getter = "getDevicePubKey", id = 2)
    @annotations.Nullable2
    public final DevicePublicKeyOutputs devicePublicKey;
    @ParcelSpec.Field(getter = "getCredProps", id = 3)
    @annotations.Nullable2
    public final CredPropsOutputs credProps;
    @ParcelSpec.Field(getter = "getPrf", id = 4)
    @annotations.Nullable2
    public final PrfOutputs prf;

    /**
     * Decodes the bytes with this class's CREATOR, so the input is expected to be the output of
     * toByteArray.
     */
    @annotations.NonNull2
    public static ClientOutputs fromBytes(@annotations.NonNull2 byte[] bytes) {
        return parcels.ParcelSerializer.deserialize(bytes, CREATOR);
    }

    @ParcelSpec.Constructor
    public ClientOutputs(@ParcelSpec.Param(id = 1) @annotations.Nullable2 UvmEntries uvmEntries, @ParcelSpec.Param(id = 2) @annotations.Nullable2 DevicePublicKeyOutputs devicePublicKey,
                         @ParcelSpec.Param(id = 3) @annotations.Nullable2 CredPropsOutputs credProps,
                         @ParcelSpec.Param(id = 4) @annotations.Nullable2 PrfOutputs prf) {
        this.uvmEntries = uvmEntries;
        this.devicePublicKey = devicePublicKey;
        this.credProps = credProps;
        this.prf = prf;
    }

    @annotations.Nullable2
    public CredPropsOutputs getCredProps() {
        return credProps;
    }

    @annotations.Nullable2
    public UvmEntries getUvmEntries() {
        return uvmEntries;
    }

    public @annotations.NonNull2 byte[] toByteArray() {
        return parcels.ParcelSerializer.serializeToBytes(this);
    }

    @Override
    public boolean equals(@annotations.Nullable2 Object obj) {
        if (obj instanceof ClientOutputs) {
            ClientOutputs clientOutputs = (ClientOutputs) obj;
            // All four fields must match for the result to be true. Objects that are null or not
            // ClientOutputs fall through to false.
            return util.ObjectUtils.equal(this.uvmEntries, clientOutputs.uvmEntries) && util.ObjectUtils.equal(this.devicePublicKey, clientOutputs.devicePublicKey) && util.ObjectUtils.equal(this.credProps, clientOutputs.credProps) && util.ObjectUtils.equal(this.prf, clientOutputs.prf);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return util.ObjectUtils.hash(this.uvmEntries, this.devicePublicKey, this.credProps, this.prf);
    }

    /**
     * Ids 1 to 4 written here must match the cases in ClientOutputsCreator. All the writes sit
     * between the begin and finish header calls.
     */
    @Override
    public void writeToParcel(@annotations.NonNull2 Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeParcelable(out, 1, this.getUvmEntries(), flags, false);
        ParcelWriter.writeParcelable(out, 2, this.devicePublicKey, flags, false);
        ParcelWriter.writeParcelable(out, 3, this.getCredProps(), flags, false);
        ParcelWriter.writeParcelable(out, 4, this.prf, flags, false);
        ParcelWriter.finishObjectHeader(out, start);
    }

    /**
     * Covers only uvmEntries and credProps. An instance that carries device public key or prf
     * outputs has to come from the constructor or from a parcel.
     */
    public static final class ClientOutputsBuilder {
        @annotations.Nullable2
        public UvmEntries uvmEntries;
        @annotations.Nullable2
        public CredPropsOutputs credProps;

        public ClientOutputsBuilder() {
        }

        @annotations.NonNull2
        public ClientOutputs build() {
            // Positional order is uvmEntries, devicePublicKey, credProps, prf. The second and
            // fourth arguments are always null, so built instances never carry those outputs.
            return new ClientOutputs(this.uvmEntries, null, this.credProps, null);
        }

        @annotations.NonNull2
        public ClientOutputsBuilder setCredProps(@annotations.Nullable2 CredPropsOutputs credPropsOutputs) {
            this.credProps = credPropsOutputs;
            return this;
        }

        @annotations.NonNull2
        public ClientOutputsBuilder setUvmEntries(@annotations.Nullable2 UvmEntries uvmEntries) {
            this.uvmEntries = uvmEntries;
            return this;
        }
    }
}

/*
 * Parcelable result of a credential operation. It holds a string id, a type, a raw id, one of a
 * register, sign or error response, and optional client extension results and attachment string.
 * The constructor reports through Checks.checkArgument whether exactly one response is set, and
 * getResponse returns whichever one is. Builder picks the response slot from the runtime class of
 * a single response. serialize and deserialize go through ParcelSerializer and CREATOR, and
 * writeToParcel stores all eight fields under ids 1 to 8 in constructor order.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;

import java.util.Arrays;

import annotation.NonNull2;
import annotation.Nullable2;
import checks.Checks;
import checks.Equality;
import safeparcel.ParcelSerializer;
import safeparcel.ParcelSpec;
import safeparcel.ParcelWriter;
import safeparcel.ParcelableBase;

@ParcelSpec.ParcelClass(creator = "PublicKeyCredentialCreator")
public class PublicKeyCredential extends ParcelableBase {
    @NonNull2
    @ParcelSpec.ParcelField(getter = "getId",id = 1)
    public final String id;

    @NonNull2
    @ParcelSpec.ParcelField(getter = "getType",id = 2)
    public final String type;

    @NonNull2
    @ParcelSpec.ParcelField(getter = "getRawId",id = 3)
    public final byte[] rawId;

    /**
     * Only one of registerResponse, signResponse and errorResponse is meant to be non-null;
     * getResponse and the constructor check both rely on that.
     */
    @ParcelSpec.ParcelField(getter = "getRegisterResponse",id = 4)
    @Nullable2
    public final AuthenticatorAttestationResponse registerResponse;


    @ParcelSpec.ParcelField(getter = "getSignResponse",id = 5)
    @Nullable2
    public final AuthenticatorAssertionResponse signResponse;


    @ParcelSpec.ParcelField(getter = "getErrorResponse",id = 6)
    @Nullable2
    public final AuthenticatorErrorResponse errorResponse;


    @ParcelSpec.ParcelField(getter = "getClientExtensionResults",id = 7)
    @Nullable2
    public final ClientOutputs clientExtensionResults;

    @ParcelSpec.ParcelField(getter = "getAuthenticatorAttachment", id = 8)
    @Nullable2
    public final String authenticatorAttachment;

    @ParcelSpec.ParcelConstructor
    public PublicKeyCredential(@ParcelSpec.ParcelParam(id = 1) @NonNull2 String id,
                               @ParcelSpec.ParcelParam(id = 2) @NonNull2 String type,
                               @ParcelSpec.ParcelParam(id = 3) @NonNull2 byte[] rawId,
                               @ParcelSpec.ParcelParam(id = 4) @Nullable2 AuthenticatorAttestationResponse registerResponse,
                               @ParcelSpec.ParcelParam(id = 5) @Nullable2 AuthenticatorAssertionResponse signResponse,
                               @ParcelSpec.ParcelParam(id = 6) @Nullable2 AuthenticatorErrorResponse errorResponse,
                               @ParcelSpec.ParcelParam(id = 7) @Nullable2 ClientOutputs clientExtensionResults,
                               @ParcelSpec.ParcelParam(id = 8) @Nullable2 String authenticatorAttachment) {
        // Exactly one of the three responses must be set
        boolean onlyRegister;
        boolean exactlyOne;
        // The labeled block computes exactlyOne. When registerResponse is set, the inner block
        // leaves onlyRegister true only if sign and error are both null, and the check block then
        // exits early with exactlyOne true. Otherwise the tests below accept sign alone or error
        // alone. Example: with register and error set, onlyRegister becomes false, neither later
        // test matches, and exactlyOne stays false.
        check: {
            onlyRegister = true;
            exactlyOne = false;
            if(registerResponse != null) {
                registerCheck: {
                    if(signResponse == null) {
                        if(errorResponse == null) {
                            onlyRegister = true;
                            break registerCheck;
                        }
                    } else if(errorResponse == null) {
                        // Register together with sign is not exactly one response.
                        onlyRegister = false;
                        break registerCheck;
                    }

                    // Reached whenever register and error are both set, whether or not sign is
                    // too.
                    onlyRegister = false;
                }

                if(onlyRegister) {
                    exactlyOne = true;
                    break check;
                }
            }

            // Also reached with all three responses null, in which case neither test matches and
            // exactlyOne stays false.
            if(registerResponse == null && signResponse != null && errorResponse == null) {
                exactlyOne = true;
            } else if(registerResponse == null && signResponse == null && errorResponse != null) {
                exactlyOne = true;
            }
        }

        // Fields are assigned only after this call. id, type and rawId get no null check of their
        // own.
        Checks.checkArgument(exactlyOne);
        this.id = id;
        this.type = type;
        this.rawId = rawId;
        this.registerResponse = registerResponse;
        this.signResponse = signResponse;
        this.errorResponse = errorResponse;
        this.clientExtensionResults = clientExtensionResults;
        this.authenticatorAttachment = authenticatorAttachment;
    }

    @NonNull2
    public static PublicKeyCredential deserialize(@NonNull2 byte[] serializedData) {
        // Expects bytes in the form produced by serialize, and hands the reading to CREATOR.
        return ParcelSerializer.deserialize(serializedData, CREATOR);
    }

    @Nullable2
    public String getAuthenticatorAttachment() {
        return this.authenticatorAttachment;
    }

    @Nullable2
    public ClientOutputs getClientExtensionResults() {
        return this.clientExtensionResults;
    }

    @NonNull2
    public String getId() {
        return this.id;
    }

    @NonNull2
    public byte[] getRawId() {
        // Returns the stored array reference rather than a copy, so changes to its bytes show up
        // in equals and hashCode.
        return this.rawId;
    }

    @NonNull2
    public AuthenticatorResponse getResponse() {
        // Slots are tried in register, sign, error order, and that order only decides the result
        // if more than one is set. The exception covers the case where all three are null.
        if (this.registerResponse != null) {
            return this.registerResponse;
        }
        if (this.signResponse != null) {
            return this.signResponse;
        }
        if (this.errorResponse == null) {
            throw new IllegalStateException("No response set.");
        }
        return this.errorResponse;
    }

    @NonNull2
    public String getType() {
        return this.type;
    }

    @NonNull2
    public byte[] serialize() {
        return ParcelSerializer.serialize(this);
    }

    @Override
    public boolean equals(@Nullable2 Object o) {
        if(!(o instanceof PublicKeyCredential)) {
            return false;
        } else {
            PublicKeyCredential publicKeyCredential = (PublicKeyCredential)o;
            // Optional fields are compared with Equality.equal and rawId by content, so two
            // credentials built from identical but separate arrays match.
            return Equality.equal(this.id, publicKeyCredential.id) && Equality.equal(this.type, publicKeyCredential.type) && Arrays.equals(this.rawId, publicKeyCredential.rawId) && Equality.equal(this.registerResponse, publicKeyCredential.registerResponse) && Equality.equal(this.signResponse, publicKeyCredential.signResponse) && Equality.equal(this.errorResponse, publicKeyCredential.errorResponse) && Equality.equal(this.clientExtensionResults, publicKeyCredential.clientExtensionResults) && Equality.equal(this.authenticatorAttachment, publicKeyCredential.authenticatorAttachment);
        }
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, with rawId hashed by content. The different field order
        // does not affect consistency with equals.
        Object[] values = new Object[]{this.id, this.type, Arrays.hashCode(this.rawId), this.signResponse, this.registerResponse, this.errorResponse, this.clientExtensionResults, this.authenticatorAttachment};
        return Equality.hash(values);
    }

    @Override
    public void writeToParcel(@NonNull2 Parcel dest, int flags) {
        // The responses are written straight from their fields rather than through getResponse, so
        // each one keeps its own id, 4, 5 or 6, and its kind is preserved in the parcel.
        int headerStart = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeString(dest, 1, this.getId(), false);
        ParcelWriter.writeString(dest, 2, this.getType(), false);
        ParcelWriter.writeByteArray(dest, 3, this.getRawId(), false);
        // The incoming flags are passed on to each nested parcelable as it is written.
        ParcelWriter.writeParcelable(dest, 4, this.registerResponse, flags, false);
        ParcelWriter.writeParcelable(dest, 5, this.signResponse, flags, false);
        ParcelWriter.writeParcelable(dest, 6, this.errorResponse, flags, false);
        ParcelWriter.writeParcelable(dest, 7, this.getClientExtensionResults(), flags, false);
        ParcelWriter.writeString(dest, 8, this.getAuthenticatorAttachment(), false);
        ParcelWriter.finishHeader(dest, headerStart);
    }

    @NonNull2
    public static final Parcelable.Creator<PublicKeyCredential> CREATOR = new PublicKeyCredentialCreator();

    /**
     * Mutable collector that holds one AuthenticatorResponse and sorts it into a constructor slot
     * by class. build always sets type to the string form of PublicKeyCredentialType.PUBLIC_KEY,
     * and there is no setter for type.
     */
    public static class Builder {
        public String id;
        public byte[] rawId;
        public AuthenticatorResponse response;
        public ClientOutputs clientExtensionResults;
        /**
         * Fields that are never set are passed to the constructor as null.
         */
        public String authenticatorAttachment;

        public Builder() {}

        @NonNull2
        public PublicKeyCredential build() {
            // Each of the three instanceof tests keeps the response only for its own class. A
            // response of any other AuthenticatorResponse subtype, or no response at all, leaves
            // all three null, so the constructor passes false to Checks.checkArgument.
            AuthenticatorAttestationResponse register = (AuthenticatorAttestationResponse)
                    (this.response instanceof AuthenticatorAttestationResponse?(AuthenticatorAttestationResponse)this.response:null);
            AuthenticatorAssertionResponse singn=(AuthenticatorAssertionResponse)(this.response instanceof AuthenticatorAssertionResponse?(AuthenticatorAssertionResponse)this.response:null);
            AuthenticatorErrorResponse  error= (AuthenticatorErrorResponse)(this.response instanceof AuthenticatorErrorResponse?(AuthenticatorErrorResponse)this.response:null);
            return new PublicKeyCredential(this.id, PublicKeyCredentialType.PUBLIC_KEY.toString(), this.rawId, (AuthenticatorAttestationResponse)register, (AuthenticatorAssertionResponse)singn, (AuthenticatorErrorResponse)error, this.clientExtensionResults, this.authenticatorAttachment);
        }

        @NonNull2
        public Builder setClientExtensionResults(@Nullable2 ClientOutputs clientExtensionResults) {
            this.clientExtensionResults = clientExtensionResults;
            return this;
        }

        @NonNull2
        public Builder setAuthenticatorAttachment(@NonNull2 String authenticatorAttachment) {
            this.authenticatorAttachment = authenticatorAttachment;
            return this;
        }

        @NonNull2
        public Builder setId(@NonNull2 String id) {
            this.id = id;
            return this;
        }

        @NonNull2
        public Builder setRawId(@NonNull2 byte[] rawId) {
            this.rawId = rawId;
            return this;
        }

        @NonNull2
        public Builder setResponse(@NonNull2 AuthenticatorResponse response) {
            // Replaces any earlier response; only the last one set reaches build.
            this.response = response;
            return this;
        }
    }
}

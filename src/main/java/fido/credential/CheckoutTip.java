/*
 * Holds the options for a credential request: a challenge and relying-party id plus timeout, allow
 * list, two request ids, token binding, user verification requirement and extensions, each tied to
 * a parcel field id from 2 to 10. The nested builder collects these and funnels them into the
 * constructor, which turns the verification requirement back from its string form. writeToParcel
 * writes that requirement as a string under the same id 8. equals and hashCode treat the allow
 * list as an unordered set.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.zzax;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@L3.c_2.a_2(creator = "PublicKeyCredentialRequestOptionsCreator")
@L3.c_2.g_2(value = 1)
public class CheckoutTip extends CredentialRequestOptions {
    @k.O_2
    public static final Parcelable.Creator<fido.credential.CheckoutTip> CREATOR;
    @L3.c_2.c_3(getter = "getChallenge", id = 2)
    @k.O_2
    public final byte[] challenge;
    @L3.c_2.c_3(getter = "getTimeoutSeconds", id = 3)
    @k.Q_2
    public final Double timeoutSeconds;
    @L3.c_2.c_3(getter = "getRpId", id = 4)
    @k.O_2
    public final String rpId;
    @L3.c_2.c_3(getter = "getAllowList", id = 5)
    @k.Q_2
    public final List allowList;
    @L3.c_2.c_3(getter = "getRequestId", id = 6)
    @k.Q_2
    public final Integer requestId;
    @L3.c_2.c_3(getter = "getTokenBinding", id = 7)
    @k.Q_2
    public final TokenBinding tokenBinding;
    /**
     * The builder always passes null here, so a non-null value comes only from calling the
     * constructor directly.
     */
    @L3.c_2.c_3(getter = "getLongRequestId", id = 10)
    @k.Q_2
    public final Long longRequestId;
    /**
     * Declared with type java.lang.String, so this value travels in the parcel as its string form;
     * the constructor and writeToParcel do the conversions.
     */
    @L3.c_2.c_3(getter = "getUserVerificationAsString", id = 8, type = "java.lang.String")
    @k.Q_2
    public final UserVerificationRequirement userVerification;
    @L3.c_2.c_3(getter = "getAuthenticationExtensions", id = 9)
    @k.Q_2
    public final AuthenticationExtensions authenticationExtensions;

    /**
     * Parameters carry the same ids as the fields and as writeToParcel; userVerificationString
     * must be null or text that UserVerificationRequirement.fromString parses.
     */
    @L3.c_2.b_2
    public CheckoutTip(@L3.c_2.e_2(id = 2) @k.O_2 byte[] challenge, @L3.c_2.e_2(id = 3) @k.Q_2 Double timeoutSeconds, @L3.c_2.e_2(id = 4) @k.O_2 String rpId, @L3.c_2.e_2(id = 5) @k.Q_2 List allowList, @L3.c_2.e_2(id = 6) @k.Q_2 Integer requestId, @L3.c_2.e_2(id = 7) @k.Q_2 TokenBinding tokenBinding, @L3.c_2.e_2(id = 8) @k.Q_2 String userVerificationString, @L3.c_2.e_2(id = 9) @k.Q_2 AuthenticationExtensions authenticationExtensions, @L3.c_2.e_2(id = 10) @k.Q_2 Long longRequestId) {
        this.challenge = J3.z_2.r(challenge);
        this.timeoutSeconds = timeoutSeconds;
        this.rpId = J3.z_2.r(rpId);
        this.allowList = allowList;
        this.requestId = requestId;
        this.tokenBinding = tokenBinding;
        this.longRequestId = longRequestId;
        // A null string leaves userVerification null; otherwise a zzax thrown by fromString is
        // rethrown as an unchecked IllegalArgumentException with the zzax as its cause.
        if (userVerificationString != null) {
            try {
                this.userVerification = UserVerificationRequirement.fromString(userVerificationString);
            } catch (zzax exception) {
                throw new IllegalArgumentException(exception);
            }
        } else {
            this.userVerification = null;
        }

        this.authenticationExtensions = authenticationExtensions;
    }

    @k.O_2
    public static CheckoutTip deserialize(@k.Q_2 byte[] data) {
        return L3.d_2.a(data, CREATOR);
    }

    /**
     * Returns the stored list itself under a generic type, so callers and this object share one
     * list.
     */
    @k.Q_2
    public List<PublicKeyCredentialDescriptor> getAllowList() {
        return this.allowList;
    }

    @Override
    @k.Q_2
    public AuthenticationExtensions getAuthenticationExtensions() {
        return this.authenticationExtensions;
    }

    @Override
    @k.O_2
    public byte[] getChallenge() {
        return this.challenge;
    }

    @Override
    @k.Q_2
    public Integer getRequestId() {
        return this.requestId;
    }

    @k.O_2
    public String getRpId() {
        return this.rpId;
    }

    @Override
    @k.Q_2
    public Double getTimeoutSeconds() {
        return this.timeoutSeconds;
    }

    @Override
    @k.Q_2
    public TokenBinding getTokenBinding() {
        return this.tokenBinding;
    }

    @Override
    @k.O_2
    public byte[] serialize() {
        return L3.d_2.m(this);
    }

    @k.Q_2
    public final UserVerificationRequirement getUserVerification() {
        return this.userVerification;
    }

    @Override
    public boolean equals(@k.O_2 Object other) {
        if (!(other instanceof CheckoutTip)) {
            return false;
        } else {
            CheckoutTip options = (CheckoutTip) other;
            // The challenge is compared by content with Arrays.equals, since arrays otherwise
            // compare by identity; timeout and rpId go through J3.x_2.b.
            if (Arrays.equals(this.challenge, options.challenge) && J3.x_2.b(this.timeoutSeconds, options.timeoutSeconds) && J3.x_2.b(this.rpId, options.rpId)) {
                // allow lists are compared as sets
                if (this.allowList != null || options.allowList != null) {
                    // Reached when at least one list is non-null: a single null list fails, and
                    // otherwise each must contain the other, so [a, b] equals [b, a, a] even
                    // though the lengths differ.
                    if (this.allowList == null || options.allowList == null || !this.allowList.containsAll(options.allowList) || !options.allowList.containsAll(this.allowList)) {
                        return false;
                    }
                }
                // Every remaining field, including longRequestId, must match as well.
                return J3.x_2.b(this.requestId, options.requestId) && J3.x_2.b(this.tokenBinding, options.tokenBinding) && J3.x_2.b(this.userVerification, options.userVerification) && J3.x_2.b(this.authenticationExtensions, options.authenticationExtensions) && J3.x_2.b(this.longRequestId, options.longRequestId);
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals: the challenge is hashed by content and the allow list through a HashSet,
        // so [a, b] and [b, a, a] both contribute {a, b} and equal objects hash alike.
        return J3.x_2.c(new Object[]{Arrays.hashCode(this.challenge), this.timeoutSeconds, this.rpId, this.allowList == null ? null : new HashSet<>(this.allowList), this.requestId, this.tokenBinding, this.userVerification, this.authenticationExtensions, this.longRequestId});
    }

    @Override
    public void writeToParcel(@k.O_2 Parcel parcel, int flags) {
        // Each field is written under the id its constructor parameter carries, between the
        // L3.b_2.a call and the L3.b_2.b call that receives its returned position.
        int headerPosition = L3.b_2.a(parcel);
        L3.b_2.m(parcel, 2, this.getChallenge(), false);
        L3.b_2.u(parcel, 3, this.getTimeoutSeconds(), false);
        L3.b_2.Y(parcel, 4, this.getRpId(), false);
        L3.b_2.d0(parcel, 5, this.getAllowList(), false);
        L3.b_2.I(parcel, 6, this.getRequestId(), false);
        L3.b_2.S(parcel, 7, this.getTokenBinding(), flags, false);
        // Id 8 carries the requirement's toString text, or null, matching the String type in the
        // field annotation and the constructor's string parameter.
        L3.b_2.Y(parcel, 8, this.userVerification == null ? null : this.userVerification.toString(), false);
        L3.b_2.S(parcel, 9, this.getAuthenticationExtensions(), flags, false);
        L3.b_2.N(parcel, 10, this.longRequestId, false);
        L3.b_2.b(parcel, headerPosition);
    }

    static {
        CREATOR = new CheckoutTipCreator();
    }

    /**
     * Mutable, chainable holder that gathers options and hands them to the constructor in build;
     * it has no field for longRequestId.
     */
    public static final class PublicKeyCredentialRequestOptionsBuilder {
        public byte[] challenge;
        public Double timeoutSeconds;
        public String rpId;
        public List allowList;
        public Integer requestId;
        public TokenBinding tokenBinding;
        public UserVerificationRequirement userVerification;
        public AuthenticationExtensions authenticationExtensions;

        public PublicKeyCredentialRequestOptionsBuilder() {
        }

        /**
         * Copies each option held here from an existing instance, and a null argument leaves every
         * field null. longRequestId is not copied, so build yields null for it even if the source
         * had one.
         */
        public PublicKeyCredentialRequestOptionsBuilder(@k.Q_2 CheckoutTip options) {
            if (options != null) {
                this.challenge = options.getChallenge();
                this.timeoutSeconds = options.getTimeoutSeconds();
                this.rpId = options.getRpId();
                this.allowList = options.getAllowList();
                this.requestId = options.getRequestId();
                this.tokenBinding = options.getTokenBinding();
                this.userVerification = options.getUserVerification();
                this.authenticationExtensions = options.getAuthenticationExtensions();
            }

        }

        @k.O_2
        public CheckoutTip build() {
            // userVerification is turned back into its string so the constructor can parse it
            // again, and longRequestId is always null here.
            return new CheckoutTip(this.challenge, this.timeoutSeconds, this.rpId, this.allowList, this.requestId, this.tokenBinding, this.userVerification == null ? null : this.userVerification.toString(), this.authenticationExtensions, (Long) null);
        }

        @k.O_2
        public fido.credential.CheckoutTip.PublicKeyCredentialRequestOptionsBuilder setAllowList(@k.Q_2 List<PublicKeyCredentialDescriptor> allowList) {
            this.allowList = allowList;
            return this;
        }

        @k.O_2
        public fido.credential.CheckoutTip.PublicKeyCredentialRequestOptionsBuilder setAuthenticationExtensions(@k.Q_2 AuthenticationExtensions authenticationExtensions) {
            this.authenticationExtensions = authenticationExtensions;
            return this;
        }

        /**
         * Like the constructor, and unlike the other setters, challenge and rpId pass through
         * J3.z_2.r.
         */
        @k.O_2
        public fido.credential.CheckoutTip.PublicKeyCredentialRequestOptionsBuilder setChallenge(@k.O_2 byte[] challenge) {
            this.challenge = J3.z_2.r(challenge);
            return this;
        }

        @k.O_2
        public fido.credential.CheckoutTip.PublicKeyCredentialRequestOptionsBuilder setRequestId(@k.Q_2 Integer requestId) {
            this.requestId = requestId;
            return this;
        }

        @k.O_2
        public fido.credential.CheckoutTip.PublicKeyCredentialRequestOptionsBuilder setRpId(@k.O_2 String rpId) {
            this.rpId = J3.z_2.r(rpId);
            return this;
        }

        @k.O_2
        public fido.credential.CheckoutTip.PublicKeyCredentialRequestOptionsBuilder setTimeoutSeconds(@k.Q_2 Double timeoutSeconds) {
            this.timeoutSeconds = timeoutSeconds;
            return this;
        }

        @k.O_2
        public fido.credential.CheckoutTip.PublicKeyCredentialRequestOptionsBuilder setTokenBinding(@k.Q_2 TokenBinding tokenBinding) {
            this.tokenBinding = tokenBinding;
            return this;
        }
    }
}

/*
 * Rebuilds an AuthenticationExtensions from a parcel written by its writeToParcel. It loops over
 * field headers until the read position reaches the bound obtained at the start. Each recognised
 * id from 2 to 11 is decoded into its local variable with that extension type's CREATOR. Any other
 * id goes to the default branch. Extensions absent from the parcel stay null and reach the
 * constructor as null.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ExtensionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validate = SafeParcelReader.i0(parcel);
        // The locals are declared in id order, which matches the order of the constructor's
        // parameters.
        FidoAppIdExtension fidoAppIdExtension = null;
        CableAuthenticationExtension cableAuthenticationExtension = null;
        UserVerificationMethodExtension userVerificationMethodExtension = null;
        GoogleMultiAssertionExtension googleMultiAssertionExtension = null;
        GoogleSessionIdExtension googleSessionIdExtension = null;
        GoogleSilentVerificationExtension googleSilentVerificationExtension = null;
        DevicePublicKeyExtension devicePublicKeyExtension = null;
        GoogleTunnelServerIdExtension googleTunnelServerIdExtension = null;
        GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
        PrfExtension prfExtension = null;
        while (parcel.dataPosition() < validate) {
            int header = SafeParcelReader.X(parcel);
            // There is no case 1, in line with AuthenticationExtensions leaving id 1 unused; a
            // header with id 1 goes to the default branch. If an id repeats, the last value read
            // wins.
            switch (SafeParcelReader.O(header)) {
                case 2:
                    fidoAppIdExtension = SafeParcelReader.C(parcel, header, FidoAppIdExtension.CREATOR);
                    break;
                case 3:
                    cableAuthenticationExtension = SafeParcelReader.C(parcel, header, CableAuthenticationExtension.CREATOR);
                    break;
                case 4:
                    userVerificationMethodExtension = SafeParcelReader.C(parcel, header, UserVerificationMethodExtension.CREATOR);
                    break;
                case 5:
                    googleMultiAssertionExtension = SafeParcelReader.C(parcel, header, GoogleMultiAssertionExtension.CREATOR);
                    break;
                case 6:
                    googleSessionIdExtension = SafeParcelReader.C(parcel, header, GoogleSessionIdExtension.CREATOR);
                    break;
                case 7:
                    googleSilentVerificationExtension = SafeParcelReader.C(parcel, header, GoogleSilentVerificationExtension.CREATOR);
                    break;
                case 8:
                    devicePublicKeyExtension = SafeParcelReader.C(parcel, header, DevicePublicKeyExtension.CREATOR);
                    break;
                case 9:
                    googleTunnelServerIdExtension = SafeParcelReader.C(parcel, header, GoogleTunnelServerIdExtension.CREATOR);
                    break;
                case 10:
                    googleThirdPartyPaymentExtension = SafeParcelReader.C(parcel, header, GoogleThirdPartyPaymentExtension.CREATOR);
                    break;
                case 11:
                    prfExtension = SafeParcelReader.C(parcel, header, PrfExtension.CREATOR);
                    break;
                default:
                    SafeParcelReader.h0(parcel, header);
            }
        }
        SafeParcelReader.N(parcel, validate);
        // The arguments must follow the constructor's id order, 2 through 11. Several adjacent
        // pairs are different types, so reordering them would not compile, but a newly added
        // extension must also be inserted here in id position.
        return new AuthenticationExtensions(fidoAppIdExtension, cableAuthenticationExtension, userVerificationMethodExtension, googleMultiAssertionExtension,
                googleSessionIdExtension, googleSilentVerificationExtension, devicePublicKeyExtension, googleTunnelServerIdExtension,
                googleThirdPartyPaymentExtension, prfExtension);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array with every element null.
        return new AuthenticationExtensions[size];
    }
}

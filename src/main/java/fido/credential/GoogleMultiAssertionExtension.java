/*
 * Parcelable extension holding one boolean, written as field id 1; equality and hashing depend on
 * that flag alone.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

@L3.c_2.a_2(creator = "GoogleMultiAssertionExtensionCreator")
public final class GoogleMultiAssertionExtension extends L3.a_2 {
    /**
     * CREATOR is a GoogleMultiAssertionExtensionCreator, the creator the class annotation names.
     */
    public static final Parcelable.Creator<GoogleMultiAssertionExtension> CREATOR = new GoogleMultiAssertionExtensionCreator();
    @L3.c_2.c_3(getter = "getRequestForMultiAssertion", id = 1)
    @k.O_2
    public final boolean requestForMultiAssertion;

    @L3.c_2.b_2
    public GoogleMultiAssertionExtension(@L3.c_2.e_2(id = 1) @k.O_2 boolean requestForMultiAssertion) {
        // The flag is boxed to pass through J3.z_2.r and unboxed again with booleanValue;
        // UserVerificationMethodExtension stores its flag without that call.
        this.requestForMultiAssertion = J3.z_2.r(requestForMultiAssertion).booleanValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof GoogleMultiAssertionExtension)) {
            return false;
        } else {
            GoogleMultiAssertionExtension extension = (GoogleMultiAssertionExtension) other;
            return this.requestForMultiAssertion == extension.requestForMultiAssertion;
        }
    }

    @Override
    public final int hashCode() {
        // The flag is boxed into a one-element array for J3.x_2.c, so true and false each give one
        // fixed hash.
        return J3.x_2.c(new Object[]{this.requestForMultiAssertion});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = L3.b_2.a(parcel);
        L3.b_2.g(parcel, 1, this.requestForMultiAssertion);
        L3.b_2.b(parcel, headerPosition);
    }
}

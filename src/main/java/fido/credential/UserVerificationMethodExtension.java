/*
 * Parcelable extension carrying a single boolean, read through getUserVerificationMethod and
 * written as field id 1.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

@L3.c_2.a_2(creator = "UserVerificationMethodExtensionCreator")
public class UserVerificationMethodExtension extends L3.a_2 {
    @k.O_2
    public static final Parcelable.Creator<UserVerificationMethodExtension> CREATOR = new UserVerificationMethodExtensionCreator();
    @L3.c_2.c_3(getter = "getUvm", id = 1)
    @k.O_2
    public final boolean userVerificationMethod;

    /**
     * The flag is stored as given, whereas GoogleMultiAssertionExtension passes its flag through
     * J3.z_2.r.
     */
    @L3.c_2.b_2
    public UserVerificationMethodExtension(@L3.c_2.e_2(id = 1) @k.O_2 boolean userVerificationMethod) {
        this.userVerificationMethod = userVerificationMethod;
    }

    @Override
    public boolean equals(@k.Q_2 Object other) {
        if (!(other instanceof UserVerificationMethodExtension)) {
            return false;
        } else {
            UserVerificationMethodExtension extension = (UserVerificationMethodExtension) other;
            return this.userVerificationMethod == extension.userVerificationMethod;
        }
    }

    @Override
    public int hashCode() {
        // Boxing the one flag for J3.x_2.c ties the hash to the same value that equals compares.
        return J3.x_2.c(new Object[]{this.userVerificationMethod});
    }

    public boolean getUserVerificationMethod() {
        return this.userVerificationMethod;
    }

    @Override
    public void writeToParcel(@k.O_2 Parcel parcel, int flags) {
        int headerPosition = L3.b_2.a(parcel);
        L3.b_2.g(parcel, 1, this.getUserVerificationMethod());
        L3.b_2.b(parcel, headerPosition);
    }
}

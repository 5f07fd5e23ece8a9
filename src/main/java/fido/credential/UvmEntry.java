/*
 * Records one user verification entry as an int method code plus two short protection types,
 * written as parcel field ids 1, 2 and 3. Entries are equal only when all three numbers match, and
 * hashCode boxes the same three. The nested builder holds the three values, leaves them at zero
 * until set, and hands them to the constructor in build.
 */
package fido.credential;

import android.os.Parcel;
import android.os.Parcelable;

@L3.c_2.a_2(creator = "UvmEntryCreator")
public class UvmEntry extends L3.a_2 {
    @k.O_2
    public static final Parcelable.Creator<UvmEntry> CREATOR = new UvmEntryCreator();
    @L3.c_2.c_3(getter = "getUserVerificationMethod", id = 1)
    public final int userVerificationMethod;
    @L3.c_2.c_3(getter = "getKeyProtectionType", id = 2)
    public final short keyProtectionType;
    @L3.c_2.c_3(getter = "getMatcherProtectionType", id = 3)
    public final short matcherProtectionType;

    @L3.c_2.b_2
    public UvmEntry(@L3.c_2.e_2(id = 1) int userVerificationMethod, @L3.c_2.e_2(id = 2) short keyProtectionType, @L3.c_2.e_2(id = 3) short matcherProtectionType) {
        this.userVerificationMethod = userVerificationMethod;
        this.keyProtectionType = keyProtectionType;
        this.matcherProtectionType = matcherProtectionType;
    }

    public short getMatcherProtectionType() {
        return this.matcherProtectionType;
    }

    public int getUserVerificationMethod() {
        return this.userVerificationMethod;
    }

    @Override
    public boolean equals(@k.O_2 Object other) {
        if (!(other instanceof UvmEntry)) {
            return false;
        } else {
            UvmEntry entry = (UvmEntry) other;
            // Primitive == compares the three values directly, so the fields need no null
            // handling.
            return this.userVerificationMethod == entry.userVerificationMethod && this.keyProtectionType == entry.keyProtectionType && this.matcherProtectionType == entry.matcherProtectionType;
        }
    }

    @Override
    public int hashCode() {
        // The int and two shorts are autoboxed into Integer and Short for J3.x_2.c, matching the
        // three values equals compares.
        return J3.x_2.c(new Object[]{this.userVerificationMethod, this.keyProtectionType, this.matcherProtectionType});
    }

    public short getKeyProtectionType() {
        return this.keyProtectionType;
    }

    @Override
    public void writeToParcel(@k.O_2 Parcel parcel, int flags) {
        int headerPosition = L3.b_2.a(parcel);
        // The int goes through L3.b_2.F and the two shorts through L3.b_2.U, each under the id on
        // its constructor parameter.
        L3.b_2.F(parcel, 1, this.getUserVerificationMethod());
        L3.b_2.U(parcel, 2, this.getKeyProtectionType());
        L3.b_2.U(parcel, 3, this.getMatcherProtectionType());
        L3.b_2.b(parcel, headerPosition);
    }

    public static final class UvmEntryBuilder {
        public int userVerificationMethod;
        public short keyProtectionType;
        public short matcherProtectionType;

        @k.O_2
        public UvmEntry build() {
            // A value never set stays at Java's default 0; for example
            // setUserVerificationMethod(2) alone builds an entry of (2, 0, 0).
            return new UvmEntry(this.userVerificationMethod, this.keyProtectionType, this.matcherProtectionType);
        }

        /**
         * Each setter returns this, so calls can be chained before build.
         */
        @k.O_2
        public fido.credential.UvmEntry.UvmEntryBuilder setKeyProtectionType(short keyProtectionType) {
            this.keyProtectionType = keyProtectionType;
            return this;
        }

        @k.O_2
        public fido.credential.UvmEntry.UvmEntryBuilder setMatcherProtectionType(short matcherProtectionType) {
            this.matcherProtectionType = matcherProtectionType;
            return this;
        }

        @k.O_2
        public fido.credential.UvmEntry.UvmEntryBuilder setUserVerificationMethod(int userVerificationMethod) {
            this.userVerificationMethod = userVerificationMethod;
            return this;
        }
    }
}

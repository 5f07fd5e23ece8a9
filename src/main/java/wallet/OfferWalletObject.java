/*
 * Holds an offer pass as an id, an issuer name and a CommonWalletObject carrying all other offer
 * data, and writes these three plus a version code to a parcel under ids 1 to 4. Every getter
 * except getIssuerName and getVersionCode reads through offerObject. The Builder collects values
 * in a CommonWalletObject builder, which becomes offerObject only when build runs. The constructor
 * with id-tagged parameters rebuilds offerObject when the version code is below 3.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;

import k.O_2;

import java.util.ArrayList;
import java.util.Collection;

@L3.c_2.a_2(creator = "OfferWalletObjectCreator")
public final class OfferWalletObject extends L3.a_2 {
    @O_2
    public static final Parcelable.Creator<OfferWalletObject> CREATOR = new OfferWalletObjectCreator();
    /**
     * Final, so fixed per instance: 3 for objects from the no-argument constructor, otherwise
     * whatever the id constructor receives. writeToParcel writes it through getVersionCode.
     */
    @L3.c_2.h_2(id = 1, getter = "getVersionCode")
    public final int versionCode;
    @L3.c_2.c_3(id = 2)
    public String objectId;
    @L3.c_2.c_3(id = 3)
    public String issuerName;
    /**
     * Null after the no-argument constructor until Builder.build assigns it, so calling any getter
     * that reads through it before then throws NullPointerException.
     */
    @L3.c_2.c_3(id = 4)
    public CommonWalletObject offerObject;

    public OfferWalletObject() {
        this.versionCode = 3;
    }

    /**
     * With versionCode 3 or more, the offerObject argument is kept as given, even if null. Below 3
     * it is ignored: versionCode 2 with a non-null offerObject still ends up with the builder's
     * result, made from objectId.
     */
    @L3.c_2.b_2
    public OfferWalletObject(@L3.c_2.e_2(id = 1) int versionCode,
                             @L3.c_2.e_2(id = 2) String objectId,
                             @L3.c_2.e_2(id = 3) String issuerName,
                             @L3.c_2.e_2(id = 4) CommonWalletObject offerObject) {
        this.versionCode = versionCode;
        this.objectId = objectId;
        this.issuerName = issuerName;
        // Versions before 3 carry only the id; wrap it in a fresh wallet object.
        if (versionCode < 3) {
            Q4.l_2 builder = CommonWalletObject.A2();
            builder.r(objectId);
            this.offerObject = builder.z();
            // The early return skips the assignment below, so the offerObject argument cannot
            // overwrite the rebuilt one.
            return;
        }
        this.offerObject = offerObject;
    }

    /**
     * Each call makes a fresh instance; the Builder created for it makes its own
     * CommonWalletObject builder.
     */
    @O_2
    public static OfferWalletObject.Builder newBuilder() {
        return new OfferWalletObject().new Builder(null);
    }

    @Deprecated
    @O_2
    public String getTitleText() {
        return this.offerObject.G2();
    }

    @O_2
    public String getHeaderText() {
        return this.offerObject.H2();
    }

    @O_2
    public String getSubheaderText() {
        return this.offerObject.I2();
    }

    @O_2
    public String getLogoText() {
        return this.offerObject.J2();
    }

    @O_2
    public String getBarcodeValue() {
        return this.offerObject.K2();
    }

    @O_2
    public ArrayList<Q4.g_2> getLinks() {
        return this.offerObject.P2();
    }

    @Deprecated
    @O_2
    public String getSmallTitle() {
        return this.offerObject.L2();
    }

    @Deprecated
    @O_2
    public String getExpiryText() {
        return this.offerObject.M2();
    }

    @O_2
    public ArrayList<Q4.b_2> getCodes() {
        return this.offerObject.Q2();
    }

    public boolean isActive() {
        return this.offerObject.V2();
    }

    @O_2
    public String getProgramName() {
        return this.offerObject.N2();
    }

    @O_2
    public ArrayList<Q4.g_2> getSecondaryLinks() {
        return this.offerObject.R2();
    }

    @O_2
    public ArrayList<LatLng> getLocations() {
        return this.offerObject.S2();
    }

    @O_2
    public ArrayList<Q4.h_2> getInfoModules() {
        return this.offerObject.T2();
    }

    @O_2
    public String getIssuerName() {
        return this.issuerName;
    }

    public int getState() {
        return this.offerObject.i2();
    }

    @O_2
    public ArrayList<Q4.e_2> getPointsBalances() {
        return this.offerObject.U2();
    }

    @O_2
    public String getAccountName() {
        return this.offerObject.O2();
    }

    @O_2
    public Q4.f_2 getBalance() {
        return this.offerObject.E2();
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    @O_2
    public String getMessageText() {
        return this.offerObject.F2();
    }

    /**
     * Writes ids 1 to 4 in order, with the version code first; the flags argument reaches only the
     * offerObject write, and a null offerObject is passed through as is.
     */
    @Override
    public void writeToParcel(@O_2 Parcel parcel, int flags) {
        int start = L3.b_2.a(parcel);
        L3.b_2.F(parcel, 1, getVersionCode());
        L3.b_2.Y(parcel, 2, this.objectId, false);
        L3.b_2.Y(parcel, 3, this.issuerName, false);
        L3.b_2.S(parcel, 4, this.offerObject, flags, false);
        L3.b_2.b(parcel, start);
    }

    public final class Builder {
        /**
         * Created once per Builder and receives every value except issuerName; objectId goes both
         * here and to the enclosing field.
         */
        public final Q4.l_2 wrappedBuilder;

        /**
         * The marker argument is ignored; newBuilder passes null.
         */
        public Builder(OfferBuilderMarker offerBuilderMarker) {
            this.wrappedBuilder = CommonWalletObject.A2();
        }

        @O_2
        public OfferWalletObject.Builder setBalance(@O_2 Q4.f_2 balance) {
            this.wrappedBuilder.y(balance);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder addLink(@O_2 Q4.g_2 link) {
            this.wrappedBuilder.a(link);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder addAllLinks(@O_2 Collection<Q4.g_2> collection) {
            this.wrappedBuilder.b(collection);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder addCode(@O_2 Q4.b_2 code) {
            this.wrappedBuilder.c(code);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder addAllCodes(@O_2 Collection<Q4.b_2> collection) {
            this.wrappedBuilder.d(collection);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder addSecondaryLink(@O_2 Q4.g_2 link) {
            this.wrappedBuilder.e(link);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder addAllSecondaryLinks(@O_2 Collection<Q4.g_2> collection) {
            this.wrappedBuilder.f(collection);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder addLocation(@O_2 LatLng LatLng) {
            this.wrappedBuilder.g(LatLng);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder addAllLocations(@O_2 Collection<LatLng> collection) {
            this.wrappedBuilder.h(collection);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder addInfoModule(@O_2 Q4.h_2 infoModule) {
            this.wrappedBuilder.i(infoModule);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder addAllInfoModules(@O_2 Collection<Q4.h_2> collection) {
            this.wrappedBuilder.j(collection);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder addPointsBalance(@O_2 Q4.e_2 pointsBalance) {
            this.wrappedBuilder.k(pointsBalance);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder addAllPointsBalances(@O_2 Collection<Q4.e_2> collection) {
            this.wrappedBuilder.l(collection);
            return this;
        }

        /**
         * The only place offerObject changes on a Builder-made instance. Each call replaces it
         * with whatever wrappedBuilder.z() returns at that moment, so values set after a build
         * appear only after another build.
         */
        @O_2
        public OfferWalletObject build() {
            OfferWalletObject.this.offerObject = this.wrappedBuilder.z();
            return OfferWalletObject.this;
        }

        @O_2
        public OfferWalletObject.Builder setHeaderText(@O_2 String str) {
            this.wrappedBuilder.m(str);
            return this;
        }

        @Deprecated
        @O_2
        public OfferWalletObject.Builder setSmallTitle(@O_2 String str) {
            this.wrappedBuilder.n(str);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder setLogoText(@O_2 String str) {
            this.wrappedBuilder.o(str);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder setBarcodeValue(@O_2 String str) {
            this.wrappedBuilder.p(str);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder setMessageText(@O_2 String str) {
            this.wrappedBuilder.q(str);
            return this;
        }

        /**
         * Sets the value both in wrappedBuilder and in the enclosing objectId field, which
         * writeToParcel writes under id 2 and which otherwise stays null on a Builder-made
         * instance.
         */
        @O_2
        public OfferWalletObject.Builder setObjectId(@O_2 String str) {
            this.wrappedBuilder.r(str);
            OfferWalletObject.this.objectId = str;
            return this;
        }

        @Deprecated
        @O_2
        public OfferWalletObject.Builder setSubheaderText(@O_2 String str) {
            this.wrappedBuilder.s(str);
            return this;
        }

        @Deprecated
        @O_2
        public OfferWalletObject.Builder setTitleText(@O_2 String str) {
            this.wrappedBuilder.t(str);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder setActive(boolean active) {
            this.wrappedBuilder.u(active);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder setAccountName(@O_2 String str) {
            this.wrappedBuilder.v(str);
            return this;
        }

        /**
         * The only setter that skips wrappedBuilder, so it takes effect on the instance at once,
         * without waiting for build.
         */
        @O_2
        public OfferWalletObject.Builder setIssuerName(@O_2 String str) {
            OfferWalletObject.this.issuerName = str;
            return this;
        }

        @O_2
        public OfferWalletObject.Builder setState(int state) {
            this.wrappedBuilder.x(state);
            return this;
        }

        @O_2
        public OfferWalletObject.Builder setBackgroundColor(@O_2 String str) {
            this.wrappedBuilder.w(str);
            return this;
        }
    }
}

/*
 * Holds a loyalty pass as public mutable fields and writes them to a parcel, each under the
 * numeric id given in its annotation; the id-tagged constructor takes the same ids back. Instances
 * come either from that constructor or from newBuilder, whose Builder writes straight into one
 * instance made by the no-argument constructor. Getters return the fields themselves, including
 * the six live lists, so a caller that changes a returned list changes the object.
 */
package wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import k.O_2;

import java.util.ArrayList;
import java.util.Collection;

@L3.c_2.a_2(creator = "LoyaltyWalletObjectCreator")
@L3.c_2.g_2({1})
public final class LoyaltyWalletObject extends L3.a_2 {
    // Parcelable.Creator the platform uses to rebuild instances; the class annotation names the
    // same creator type.
    @O_2
    public static final Parcelable.Creator<LoyaltyWalletObject> CREATOR = new LoyaltyWalletObjectCreator();
    // The six list fields are final, so only a constructor sets them. The id constructor stores
    // whatever list it receives, which may be null, while the no-argument constructor fills all
    // six.
    @L3.c_2.c_3(defaultValueUnchecked = "com.google.android.gms.common.util.ArrayUtils.newArrayList()", id = 15)
    public final ArrayList<LatLng> locations;
    @L3.c_2.c_3(id = 2)
    public String classId;
    @L3.c_2.c_3(id = 3)
    public String objectId;
    @L3.c_2.c_3(id = 4)
    public String programName;
    @L3.c_2.c_3(id = 5)
    public String accountName;
    @L3.c_2.c_3(id = 6)
    public String header;
    @L3.c_2.c_3(id = 7)
    public String title;
    @L3.c_2.c_3(id = 8)
    public String logoText;
    @L3.c_2.c_3(id = 9)
    public String barcodeValue;
    // Deprecated, yet still settable through the Builder and still written under id 10.
    @L3.c_2.c_3(id = 10)
    @Deprecated
    public String messageText;
    @L3.c_2.c_3(id = 11)
    public String backgroundColor;
    // Stored and written exactly as given, with no range check anywhere in this class; it is 0 in
    // a no-argument instance until setState runs.
    @L3.c_2.c_3(id = 12)
    public int state;
    @L3.c_2.c_3(defaultValueUnchecked = "com.google.android.gms.common.util.ArrayUtils.newArrayList()", id = 13)
    public final ArrayList<Q4.h_2> infoModules;
    @L3.c_2.c_3(id = 14)
    public Q4.f_2 balance;
    // Declared out of id order between 14 and 16, but writeToParcel writes ids in ascending order,
    // so codes goes out after subheaderText (17).
    @L3.c_2.c_3(defaultValueUnchecked = "com.google.android.gms.common.util.ArrayUtils.newArrayList()", id = 18)
    public final ArrayList<Q4.b_2> codes;
    @L3.c_2.c_3(id = 16)
    @Deprecated
    public String smallTitle;
    @L3.c_2.c_3(id = 17)
    @Deprecated
    public String subheaderText;
    // False in a no-argument instance until setActive is called.
    @L3.c_2.c_3(id = 19)
    public boolean active;
    @L3.c_2.c_3(defaultValueUnchecked = "com.google.android.gms.common.util.ArrayUtils.newArrayList()", id = 20)
    public final ArrayList<Q4.g_2> links;
    @L3.c_2.c_3(defaultValueUnchecked = "com.google.android.gms.common.util.ArrayUtils.newArrayList()", id = 21)
    public final ArrayList<Q4.e_2> pointsBalances;
    @L3.c_2.c_3(defaultValueUnchecked = "com.google.android.gms.common.util.ArrayUtils.newArrayList()", id = 22)
    public final ArrayList<Q4.g_2> secondaryLinks;
    @L3.c_2.c_3(id = 23)
    public Q4.c_2 dateInfo;

    // Assigns every argument directly, with no null checks and no copies of the list arguments, so
    // the object shares those lists with the caller. Each parameter's id matches the id of the
    // field writeToParcel writes it under.
    @L3.c_2.b_2
    public LoyaltyWalletObject(@L3.c_2.e_2(id = 2) String classId,
                               @L3.c_2.e_2(id = 3) String objectId,
                               @L3.c_2.e_2(id = 4) String programName,
                               @L3.c_2.e_2(id = 5) String accountName,
                               @L3.c_2.e_2(id = 6) String header,
                               @L3.c_2.e_2(id = 7) String title,
                               @L3.c_2.e_2(id = 8) String logoText,
                               @L3.c_2.e_2(id = 9) String barcodeValue,
                               @L3.c_2.e_2(id = 10) String messageText,
                               @L3.c_2.e_2(id = 11) String backgroundColor,
                               @L3.c_2.e_2(id = 12) int state,
                               @L3.c_2.e_2(id = 13) ArrayList<Q4.h_2> infoModules,
                               @L3.c_2.e_2(id = 14) Q4.f_2 balance,
                               @L3.c_2.e_2(id = 15) ArrayList<LatLng> locations,
                               @L3.c_2.e_2(id = 16) String smallTitle,
                               @L3.c_2.e_2(id = 17) String subheaderText,
                               @L3.c_2.e_2(id = 18) ArrayList<Q4.b_2> codes,
                               @L3.c_2.e_2(id = 19) boolean active,
                               @L3.c_2.e_2(id = 20) ArrayList<Q4.g_2> links,
                               @L3.c_2.e_2(id = 21) ArrayList<Q4.e_2> pointsBalances,
                               @L3.c_2.e_2(id = 22) ArrayList<Q4.g_2> secondaryLinks,
                               @L3.c_2.e_2(id = 23) Q4.c_2 dateInfo) {
        this.classId = classId;
        this.objectId = objectId;
        this.programName = programName;
        this.accountName = accountName;
        this.header = header;
        this.title = title;
        this.logoText = logoText;
        this.barcodeValue = barcodeValue;
        this.messageText = messageText;
        this.backgroundColor = backgroundColor;
        this.state = state;
        this.infoModules = infoModules;
        this.balance = balance;
        this.locations = locations;
        this.smallTitle = smallTitle;
        this.subheaderText = subheaderText;
        this.codes = codes;
        this.active = active;
        this.links = links;
        this.pointsBalances = pointsBalances;
        this.secondaryLinks = secondaryLinks;
        this.dateInfo = dateInfo;
    }

    // Only the six lists are set here: the strings, balance and dateInfo stay null, state stays 0
    // and active stays false. The Builder's add methods call add and addAll on these lists
    // directly, so they depend on this constructor having filled them.
    public LoyaltyWalletObject() {
        this.infoModules = W3.b_2.e();
        this.locations = W3.b_2.e();
        this.codes = W3.b_2.e();
        this.links = W3.b_2.e();
        this.pointsBalances = W3.b_2.e();
        this.secondaryLinks = W3.b_2.e();
    }

    @O_2
    public static LoyaltyWalletObject.Builder newBuilder() {
        // Each call makes a fresh instance and a Builder bound to it; the null fills the marker
        // parameter, which the Builder never reads.
        return new LoyaltyWalletObject().new Builder(null);
    }

    @O_2
    public String getHeader() {
        return this.header;
    }

    @O_2
    public String getTitle() {
        return this.title;
    }

    @Deprecated
    @O_2
    public String getMessageText() {
        return this.messageText;
    }

    @O_2
    public String getLogoText() {
        return this.logoText;
    }

    @O_2
    public String getBarcodeValue() {
        return this.barcodeValue;
    }

    @O_2
    public String getBackgroundColor() {
        return this.backgroundColor;
    }

    @O_2
    public String getClassId() {
        return this.classId;
    }

    // Returns the live list, not a copy, so adding to it has the same effect as Builder.addLink.
    @O_2
    public ArrayList<Q4.g_2> getLinks() {
        return this.links;
    }

    @Deprecated
    @O_2
    public String getSubheaderText() {
        return this.subheaderText;
    }

    @Deprecated
    @O_2
    public String getSmallTitle() {
        return this.smallTitle;
    }

    @O_2
    public ArrayList<Q4.b_2> getCodes() {
        return this.codes;
    }

    public boolean isActive() {
        return this.active;
    }

    @O_2
    public String getProgramName() {
        return this.programName;
    }

    @O_2
    public ArrayList<Q4.g_2> getSecondaryLinks() {
        return this.secondaryLinks;
    }

    @O_2
    public ArrayList<LatLng> getLocations() {
        return this.locations;
    }

    @O_2
    public Q4.c_2 getDateInfo() {
        return this.dateInfo;
    }

    @O_2
    public ArrayList<Q4.h_2> getInfoModules() {
        return this.infoModules;
    }

    @O_2
    public String getAccountName() {
        return this.accountName;
    }

    public int getState() {
        return this.state;
    }

    @O_2
    public ArrayList<Q4.e_2> getPointsBalances() {
        return this.pointsBalances;
    }

    @O_2
    public Q4.f_2 getBalance() {
        return this.balance;
    }

    @O_2
    public String getObjectId() {
        return this.objectId;
    }

    // Writes ids 2 through 23 in ascending order and never writes id 1. The flags argument reaches
    // only the balance and dateInfo writes.
    @Override
    public void writeToParcel(@O_2 Parcel parcel, int flags) {
        // The value from this opening call goes to the closing call at the end, so any new field
        // write belongs between them and needs an id not already used.
        int start = L3.b_2.a(parcel);
        L3.b_2.Y(parcel, 2, this.classId, false);
        L3.b_2.Y(parcel, 3, this.objectId, false);
        L3.b_2.Y(parcel, 4, this.programName, false);
        L3.b_2.Y(parcel, 5, this.accountName, false);
        L3.b_2.Y(parcel, 6, this.header, false);
        L3.b_2.Y(parcel, 7, this.title, false);
        L3.b_2.Y(parcel, 8, this.logoText, false);
        L3.b_2.Y(parcel, 9, this.barcodeValue, false);
        L3.b_2.Y(parcel, 10, this.messageText, false);
        L3.b_2.Y(parcel, 11, this.backgroundColor, false);
        L3.b_2.F(parcel, 12, this.state);
        // The six list fields go through d0 at ids 13, 15, 18, 20, 21 and 22; each is passed as it
        // stands, including null from the id constructor.
        L3.b_2.d0(parcel, 13, this.infoModules, false);
        L3.b_2.S(parcel, 14, this.balance, flags, false);
        L3.b_2.d0(parcel, 15, this.locations, false);
        L3.b_2.Y(parcel, 16, this.smallTitle, false);
        L3.b_2.Y(parcel, 17, this.subheaderText, false);
        L3.b_2.d0(parcel, 18, this.codes, false);
        L3.b_2.g(parcel, 19, this.active);
        L3.b_2.d0(parcel, 20, this.links, false);
        L3.b_2.d0(parcel, 21, this.pointsBalances, false);
        L3.b_2.d0(parcel, 22, this.secondaryLinks, false);
        L3.b_2.S(parcel, 23, this.dateInfo, flags, false);
        L3.b_2.b(parcel, start);
    }

    // Holds no state of its own. Each setter writes to the enclosing LoyaltyWalletObject at once
    // and returns this for chaining, so a later call on the same field replaces the earlier value.
    public final class Builder {
        /**
         * The marker argument is ignored; newBuilder passes null.
         */
        public Builder(LoyaltyBuilderMarker loyaltyBuilderMarker) {
        }

        @O_2
        public LoyaltyWalletObject.Builder setAccountName(@O_2 String str) {
            LoyaltyWalletObject.this.accountName = str;
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder setState(int state) {
            LoyaltyWalletObject.this.state = state;
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder setBalance(@O_2 Q4.f_2 balance) {
            LoyaltyWalletObject.this.balance = balance;
            return this;
        }

        /**
         * Appends rather than replaces. For example, addLink(a) followed by addAllLinks([b, c])
         * leaves links as [a, b, c], in insertion order; the other add and addAll pairs behave the
         * same way on their lists.
         */
        @O_2
        public LoyaltyWalletObject.Builder addLink(@O_2 Q4.g_2 link) {
            LoyaltyWalletObject.this.links.add(link);
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder addAllLinks(@O_2 Collection<Q4.g_2> collection) {
            LoyaltyWalletObject.this.links.addAll(collection);
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder addCode(@O_2 Q4.b_2 code) {
            LoyaltyWalletObject.this.codes.add(code);
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder addAllCodes(@O_2 Collection<Q4.b_2> collection) {
            LoyaltyWalletObject.this.codes.addAll(collection);
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder addSecondaryLink(@O_2 Q4.g_2 link) {
            LoyaltyWalletObject.this.secondaryLinks.add(link);
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder addAllSecondaryLinks(@O_2 Collection<Q4.g_2> collection) {
            LoyaltyWalletObject.this.secondaryLinks.addAll(collection);
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder addLocation(@O_2 LatLng LatLng) {
            LoyaltyWalletObject.this.locations.add(LatLng);
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder addAllLocations(@O_2 Collection<LatLng> collection) {
            LoyaltyWalletObject.this.locations.addAll(collection);
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder addInfoModule(@O_2 Q4.h_2 infoModule) {
            LoyaltyWalletObject.this.infoModules.add(infoModule);
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder addAllInfoModules(@O_2 Collection<Q4.h_2> collection) {
            LoyaltyWalletObject.this.infoModules.addAll(collection);
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder addPointsBalance(@O_2 Q4.e_2 pointsBalance) {
            LoyaltyWalletObject.this.pointsBalances.add(pointsBalance);
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder addAllPointsBalances(@O_2 Collection<Q4.e_2> collection) {
            LoyaltyWalletObject.this.pointsBalances.addAll(collection);
            return this;
        }

        /**
         * Returns the enclosing instance itself with no validation. Every build on one Builder
         * therefore returns the same object, and setters called after build still change it.
         */
        @O_2
        public LoyaltyWalletObject build() {
            return LoyaltyWalletObject.this;
        }

        @O_2
        public LoyaltyWalletObject.Builder setObjectId(@O_2 String str) {
            LoyaltyWalletObject.this.objectId = str;
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder setHeader(@O_2 String str) {
            LoyaltyWalletObject.this.header = str;
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder setTitle(@O_2 String str) {
            LoyaltyWalletObject.this.title = str;
            return this;
        }

        /**
         * Deprecated, but it still writes messageText, which goes out under id 10.
         */
        @Deprecated
        @O_2
        public LoyaltyWalletObject.Builder setMessageText(@O_2 String str) {
            LoyaltyWalletObject.this.messageText = str;
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder setLogoText(@O_2 String str) {
            LoyaltyWalletObject.this.logoText = str;
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder setBarcodeValue(@O_2 String str) {
            LoyaltyWalletObject.this.barcodeValue = str;
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder setBackgroundColor(@O_2 String str) {
            LoyaltyWalletObject.this.backgroundColor = str;
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder setClassId(@O_2 String str) {
            LoyaltyWalletObject.this.classId = str;
            return this;
        }

        @Deprecated
        @O_2
        public LoyaltyWalletObject.Builder setSubheaderText(@O_2 String str) {
            LoyaltyWalletObject.this.subheaderText = str;
            return this;
        }

        @Deprecated
        @O_2
        public LoyaltyWalletObject.Builder setSmallTitle(@O_2 String str) {
            LoyaltyWalletObject.this.smallTitle = str;
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder setActive(boolean active) {
            LoyaltyWalletObject.this.active = active;
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder setProgramName(@O_2 String str) {
            LoyaltyWalletObject.this.programName = str;
            return this;
        }

        @O_2
        public LoyaltyWalletObject.Builder setDateInfo(@O_2 Q4.c_2 dateInfo) {
            LoyaltyWalletObject.this.dateInfo = dateInfo;
            return this;
        }
    }
}

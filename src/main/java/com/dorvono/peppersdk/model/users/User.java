/*
 * User profile read from JSON, with lookups derived from its credential list. getPrimaryCredential
 * picks the first credential that is both primary and verified, and getEmail and getMobileNumber
 * build on it. getEmail takes an EMAIL primary directly, or for a GOOGLE or APPLE primary takes
 * the credential whose parent id is the primary's id. getMobileNumber reads only a MOBILE primary.
 * hasVerifiedMobile scans the list on its own and needs no primary. Setters exist only for the
 * card, the payment-card and photo flags, the favourites and the default tip.
 */
package com.dorvono.peppersdk.model.users;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.checkin.CheckIn;

import credentials.CredentialType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import k.Q_2;

public class User {

    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("checkin")
    @Q_2
    private CheckIn checkIn;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("extended")
    @Q_2
    private Extended extended;

    @Expose
    @SerializedName("hasPaymentCard")
    private boolean hasPaymentCard;

    @Expose
    @SerializedName("card")
    private Card card;

    @Expose
    @SerializedName("hasProfilePhoto")
    private boolean hasProfilePhoto;

    @Expose
    @SerializedName("credentials")
    @Q_2
    private List<UserCredential> credentials;

    @Expose
    @SerializedName("birthdate")
    @Q_2
    private Date birthdate;

    @Expose
    @SerializedName("phoneNumberLastUsedToOrder")
    @Q_2
    private String phoneNumberLastUsedToOrder;

    @Expose
    @SerializedName("externalLoyaltyId")
    @Q_2
    private String externalLoyaltyId;

    @Expose
    @SerializedName("externalLoyaltyMemberNumber")
    @Q_2
    private String externalLoyaltyMemberNumber;

    /**
     * A primitive boolean, unlike the boxed field in UpdateUserDetailsRequest, so a key missing
     * from the JSON leaves it false.
     */
    @Expose
    @SerializedName("hasAgreedToReceiveMarketing")
    private boolean hasAgreedToReceiveMarketing;

    @Expose
    @SerializedName("hasAgreedToShareData")
    private boolean hasAgreedToShareData;

    /**
     * Starts as an empty list, but the setter accepts null, so getFavouriteLocations can still
     * return null.
     */
    @Expose
    @SerializedName("favouriteLocations")
    private List<String> favouriteLocations = new ArrayList<>();

    @Expose
    @SerializedName("defaultTip")
    private Tip defaultTip;

    public void setFavouriteLocations(List<String> favouriteLocations) {
        this.favouriteLocations = favouriteLocations;
    }

    public void setHasPaymentCard(boolean hasPaymentCard) {
        this.hasPaymentCard = hasPaymentCard;
    }

    public void setHasProfilePhoto(boolean hasProfilePhoto) {
        this.hasProfilePhoto = hasProfilePhoto;
    }

    @Q_2
    public Date getBirthdate() {
        return birthdate;
    }

    public Card getCard() {
        return card;
    }

    @Q_2
    public CheckIn getCheckIn() {
        return checkIn;
    }

    @Q_2
    public List<UserCredential> getCredentials() {
        return credentials;
    }

    @Q_2
    public Tip getDefaultTip() {
        return defaultTip;
    }

    @Q_2
    public String getEmail() {
        // Both values are needed: the full list for the social sign-in search below, and the
        // primary to choose the branch. Either one being null ends with null.
        List<UserCredential> allCredentials = this.getCredentials();
        UserCredential primaryCredential = this.getPrimaryCredential();
        if (allCredentials == null) {
            return null;
        } else if (primaryCredential == null) {
            return null;
        }
        // Example: a verified primary GOOGLE credential with _id "g1", plus another credential
        // whose parentCredentialId is "g1", yields that other credential's value. A primary MOBILE
        // credential falls through and returns null.
        if (primaryCredential.getProviderType() == CredentialType.EMAIL) {
            return primaryCredential.getCredential();
        } else if (primaryCredential.getProviderType() == CredentialType.GOOGLE
                || primaryCredential.getProviderType() == CredentialType.APPLE) {
            // For social sign-in, the email is the credential linked to the primary one
            for (UserCredential credential : allCredentials) {
                // Strings are compared by content, and the first linked credential in list order
                // wins; any later links are ignored.
                if (TextUtils.equals(credential.getParentCredentialId(), primaryCredential.getId())) {
                    return credential.getCredential();
                }
            }
        }
        return null;
    }

    @Q_2
    public Extended getExtended() {
        return extended;
    }

    @Q_2
    public String getExternalLoyaltyId() {
        return externalLoyaltyId;
    }

    @Q_2
    public String getExternalLoyaltyMemberNumber() {
        return externalLoyaltyMemberNumber;
    }

    @Q_2
    public List<String> getFavouriteLocations() {
        return favouriteLocations;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFullName() {
        return fullName;
    }

    public boolean isHasPaymentCard() {
        return hasPaymentCard;
    }

    public boolean isHasProfilePhoto() {
        return hasProfilePhoto;
    }

    public String getId() {
        return id;
    }

    public String getLastName() {
        return lastName;
    }

    @Q_2
    public String getMobileNumber() {
        // Only the primary verified credential is checked. A verified mobile that is not primary
        // gives null here, even though hasVerifiedMobile returns true.
        UserCredential primaryCredential = this.getPrimaryCredential();
        if (primaryCredential == null) {
            return null;
        } else if (primaryCredential.getProviderType() == CredentialType.MOBILE) {
            return primaryCredential.getCredential();
        }
        return null;
    }

    @Q_2
    public String getPhoneNumberLastUsedToOrder() {
        return phoneNumberLastUsedToOrder;
    }

    @Q_2
    public UserCredential getPrimaryCredential() {
        // Reads the field directly, and list order decides which credential wins when several are
        // primary and verified. An unverified primary is skipped, so a user whose only primary is
        // unverified has no primary at all.
        List<UserCredential> allCredentials = this.credentials;
        if (allCredentials == null || allCredentials.isEmpty()) {
            return null;
        }
        for (UserCredential credential : allCredentials) {
            if (credential.isPrimary() && credential.isVerified()) {
                return credential;
            }
        }
        return null;
    }

    public boolean isHasAgreedToReceiveMarketing() {
        return hasAgreedToReceiveMarketing;
    }

    public boolean isHasAgreedToShareData() {
        return hasAgreedToShareData;
    }

    public boolean hasBirthdate() {
        return birthdate != null;
    }

    public boolean hasDefaultTip() {
        return defaultTip != null;
    }

    /**
     * Unlike getPrimaryCredential, this accepts any verified MOBILE credential, whether or not it
     * is primary.
     */
    public boolean hasVerifiedMobile() {
        List<UserCredential> allCredentials = this.credentials;
        if (allCredentials == null || allCredentials.isEmpty()) {
            return false;
        }
        for (UserCredential credential : allCredentials) {
            if (credential.getProviderType() == CredentialType.MOBILE && credential.isVerified()) {
                return true;
            }
        }
        return false;
    }

    public void setCard(Card card) {
        this.card = card;
    }

    public void setDefaultTip(@Q_2 Tip defaultTip) {
        this.defaultTip = defaultTip;
    }
}

package com.dorvono.peppersdk.model.users;

import android.text.TextUtils;

import b8.a_2;
import b8.c_2;

import com.dorvono.peppersdk.model.cards.Card;
import com.dorvono.peppersdk.model.checkin.CheckIn;

import credentials.CredentialType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import k.Q_2;

/**
 * User profile as embedded in login and activation responses. Email and mobile number are not
 * stored directly but derived from the credential list.
 */
public class User {

    @a_2
    @c_2("_id")
    private String id;

    @a_2
    @c_2("checkin")
    @Q_2
    private CheckIn checkIn;

    @a_2
    @c_2("firstName")
    private String firstName;

    @a_2
    @c_2("lastName")
    private String lastName;

    @a_2
    @c_2("fullName")
    private String fullName;

    @a_2
    @c_2("extended")
    @Q_2
    private Extended extended;

    /**
     * Primitive flag: false unless something sets it.
     */
    @a_2
    @c_2("hasPaymentCard")
    private boolean hasPaymentCard;

    @a_2
    @c_2("card")
    private Card card;

    @a_2
    @c_2("hasProfilePhoto")
    private boolean hasProfilePhoto;

    @a_2
    @c_2("credentials")
    @Q_2
    private List<UserCredential> credentials;

    @a_2
    @c_2("birthdate")
    @Q_2
    private Date birthdate;

    @a_2
    @c_2("phoneNumberLastUsedToOrder")
    @Q_2
    private String phoneNumberLastUsedToOrder;

    @a_2
    @c_2("externalLoyaltyId")
    @Q_2
    private String externalLoyaltyId;

    @a_2
    @c_2("externalLoyaltyMemberNumber")
    @Q_2
    private String externalLoyaltyMemberNumber;

    @a_2
    @c_2("hasAgreedToReceiveMarketing")
    private boolean hasAgreedToReceiveMarketing;

    @a_2
    @c_2("hasAgreedToShareData")
    private boolean hasAgreedToShareData;

    /**
     * Starts as an empty list, but the setter accepts null, so getFavouriteLocations can still
     * return null.
     */
    @a_2
    @c_2("favouriteLocations")
    private List<String> favouriteLocations = new ArrayList<>();

    @a_2
    @c_2("defaultTip")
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

    /**
     * An EMAIL primary returns its own value. A GOOGLE or APPLE primary returns the first
     * credential whose parent id equals the primary's id. Any other provider, a null list or no
     * verified primary gives null.
     */
    @Q_2
    public String getEmail() {
        List<UserCredential> allCredentials = this.getCredentials();
        UserCredential primaryCredential = this.getPrimaryCredential();
        if (allCredentials == null) {
            return null;
        } else if (primaryCredential == null) {
            return null;
        }
        if (primaryCredential.getProviderType() == CredentialType.EMAIL) {
            return primaryCredential.getCredential();
        } else if (primaryCredential.getProviderType() == CredentialType.GOOGLE
                || primaryCredential.getProviderType() == CredentialType.APPLE) {
            // For social sign-in, the email is the credential linked to the primary one
            for (UserCredential credential : allCredentials) {
                // TextUtils.equals is null-safe and treats two null ids as equal.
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

    /**
     * Returns the primary credential's value only when its provider is MOBILE; otherwise null. An
     * unverified primary never counts here.
     */
    @Q_2
    public String getMobileNumber() {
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

    /**
     * First credential in list order that is both primary and verified. A primary that is not
     * verified is skipped, so this can return null even when a primary exists.
     */
    @Q_2
    public UserCredential getPrimaryCredential() {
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
     * Unlike getMobileNumber, any verified MOBILE credential counts here, whether primary or not.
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

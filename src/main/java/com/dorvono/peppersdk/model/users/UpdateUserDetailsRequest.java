package com.dorvono.peppersdk.model.users;

import b8.a_2;
import b8.c_2;

import java.util.List;

import k.Q_2;

/**
 * Every field is a reference type that starts null. The factories below each set exactly one field
 * and leave the rest null.
 */
public class UpdateUserDetailsRequest {

    @a_2
    @c_2("birthdate")
    private String birthdate;

    @a_2
    @c_2("extended")
    private Extended extended;

    @a_2
    @c_2("firstName")
    private String firstName;

    @a_2
    @c_2("fullName")
    private String fullName;

    @a_2
    @c_2("gcmDeviceToken")
    private String gcmDeviceToken;

    /**
     * Boxed so that "never set" (null) stays distinct from an explicit false.
     */
    @a_2
    @c_2("hasAgreedToReceiveMarketing")
    private Boolean hasAgreedToReceiveMarketing;

    @a_2
    @c_2("lastName")
    private String lastName;

    @a_2
    @c_2("hasAgreedToShareData")
    private Boolean hasAgreedToShareData;

    @a_2
    @c_2("favouriteLocations")
    private List<String> favouriteLocations;

    @a_2
    @c_2("phoneNumberLastUsedToOrder")
    @Q_2
    private String phoneNumberLastUsedToOrder;

    /**
     * Only the device token is set; every other field stays null.
     */
    public static UpdateUserDetailsRequest withGcmDeviceToken(String token) {
        UpdateUserDetailsRequest updateUserDetailsRequest = new UpdateUserDetailsRequest();
        updateUserDetailsRequest.setGcmDeviceToken(token);
        return updateUserDetailsRequest;
    }

    /**
     * Only the last-used order phone number is set; every other field stays null.
     */
    public static UpdateUserDetailsRequest withPhoneNumberLastUsedToOrder(String phoneNumber) {
        UpdateUserDetailsRequest updateUserDetailsRequest = new UpdateUserDetailsRequest();
        updateUserDetailsRequest.setPhoneNumberLastUsedToOrder(phoneNumber);
        return updateUserDetailsRequest;
    }

    public Extended getExtended() {
        return extended;
    }

    public List<String> getFavouriteLocations() {
        return favouriteLocations;
    }

    @Q_2
    public String getPhoneNumberLastUsedToOrder() {
        return phoneNumberLastUsedToOrder;
    }

    /**
     * Null reads as false, so a false result does not tell "never set" apart from an explicit
     * false.
     */
    public boolean isHasAgreedToReceiveMarketing() {
        return hasAgreedToReceiveMarketing != null && hasAgreedToReceiveMarketing;
    }

    /**
     * Same null-as-false rule as the marketing flag above.
     */
    public boolean isHasAgreedToShareData() {
        return hasAgreedToShareData != null && hasAgreedToShareData;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setExtended(Extended extended) {
        this.extended = extended;
    }

    public void setFavouriteLocations(List<String> favouriteLocations) {
        this.favouriteLocations = favouriteLocations;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGcmDeviceToken(String gcmDeviceToken) {
        this.gcmDeviceToken = gcmDeviceToken;
    }

    public void setHasAgreedToReceiveMarketing(Boolean hasAgreedToReceiveMarketing) {
        this.hasAgreedToReceiveMarketing = hasAgreedToReceiveMarketing;
    }

    public void setHasAgreedToShareData(Boolean hasAgreedToShareData) {
        this.hasAgreedToShareData = hasAgreedToShareData;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumberLastUsedToOrder(@Q_2 String phoneNumberLastUsedToOrder) {
        this.phoneNumberLastUsedToOrder = phoneNumberLastUsedToOrder;
    }
}

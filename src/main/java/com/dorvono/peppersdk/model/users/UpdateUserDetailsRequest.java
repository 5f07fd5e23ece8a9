/*
 * Partial update body for a user's profile. Every field starts null, and only the fields given a
 * value become non-null, so a request can hold just the changed values. The two static factories
 * build requests holding only the device token or only the last-used phone number. The consent
 * flags are boxed so that unset can be told apart from false, although their getters report unset
 * as false.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import k.Q_2;

public class UpdateUserDetailsRequest {

    @Expose
    @SerializedName("birthdate")
    private String birthdate;

    @Expose
    @SerializedName("extended")
    private Extended extended;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("gcmDeviceToken")
    private String gcmDeviceToken;

    /**
     * Boxed Boolean, so null means the value was not supplied, which differs from an explicit
     * false.
     */
    @Expose
    @SerializedName("hasAgreedToReceiveMarketing")
    private Boolean hasAgreedToReceiveMarketing;

    @Expose
    @SerializedName("lastName")
    private String lastName;

    @Expose
    @SerializedName("hasAgreedToShareData")
    private Boolean hasAgreedToShareData;

    @Expose
    @SerializedName("favouriteLocations")
    private List<String> favouriteLocations;

    @Expose
    @SerializedName("phoneNumberLastUsedToOrder")
    @Q_2
    private String phoneNumberLastUsedToOrder;

    /**
     * Example: withGcmDeviceToken("abc") yields a request whose other nine fields are all null.
     */
    public static UpdateUserDetailsRequest withGcmDeviceToken(String token) {
        UpdateUserDetailsRequest updateUserDetailsRequest = new UpdateUserDetailsRequest();
        updateUserDetailsRequest.setGcmDeviceToken(token);
        return updateUserDetailsRequest;
    }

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
     * Null and FALSE both return false here, so this getter cannot tell an unset consent from a
     * declined one.
     */
    public boolean isHasAgreedToReceiveMarketing() {
        return hasAgreedToReceiveMarketing != null && hasAgreedToReceiveMarketing;
    }

    public boolean isHasAgreedToShareData() {
        return hasAgreedToShareData != null && hasAgreedToShareData;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setExtended(Extended extended) {
        this.extended = extended;
    }

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show up in
     * this request.
     */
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

    /**
     * Accepts null, which clears any number set earlier, for example by
     * withPhoneNumberLastUsedToOrder.
     */
    public void setPhoneNumberLastUsedToOrder(@Q_2 String phoneNumberLastUsedToOrder) {
        this.phoneNumberLastUsedToOrder = phoneNumberLastUsedToOrder;
    }
}

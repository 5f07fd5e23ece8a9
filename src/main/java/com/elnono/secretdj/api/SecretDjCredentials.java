/*
 * Carries what the account flow needs as a Parcelable: the API base url, a screen-name prefix, the
 * first and last names used at account creation, and an optional screen name and password hash. A
 * null screen name or hash marks credentials that still need an account. CREATOR rebuilds
 * instances through the Parcel constructor, whose read order must match writeToParcel.
 */
package com.elnono.secretdj.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SecretDjCredentials implements Parcelable {

    public static final Creator<SecretDjCredentials> CREATOR = new Creator<SecretDjCredentials>() {
        @Override
        public SecretDjCredentials createFromParcel(Parcel in) {
            return new SecretDjCredentials(in);
        }

        @Override
        public SecretDjCredentials[] newArray(int size) {
            return new SecretDjCredentials[size];
        }
    };
    private final String firstName;
    private final String lastName;
    private final String prefix;
    private final String url;
    private final String screenName;
    private final String passwordHash;

    /**
     * Every field is an empty string rather than null, so SecretDjAccountManager treats these
     * defaults as registered and signs in with empty values.
     */
    public SecretDjCredentials() {
        url = "";
        prefix = "";
        firstName = "";
        lastName = "";
        screenName = "";
        passwordHash = "";
    }

    /**
     * Pass null screenName or passwordHash to have a new account generated; the annotations are
     * not checked at runtime.
     */
    public SecretDjCredentials(@NonNull String url, @NonNull String prefix, @NonNull String firstName, @NonNull String lastName, @Nullable String screenName,
                               @Nullable String passwordHash) {
        this.url = url;
        this.prefix = prefix;
        this.firstName = firstName;
        this.lastName = lastName;
        this.screenName = screenName;
        this.passwordHash = passwordHash;
    }

    /**
     * Reads url, prefix, firstName, lastName, screenName and passwordHash in that order; Parcel
     * string reads and writes keep null, so unregistered credentials survive the round trip.
     */
    public SecretDjCredentials(Parcel in) {
        url = in.readString();
        prefix = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        screenName = in.readString();
        passwordHash = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @NonNull
    public String getFirstName() {
        return firstName;
    }

    @NonNull
    public String getLastName() {
        return lastName;
    }

    @Nullable
    public String getPasswordHash() {
        return passwordHash;
    }

    @NonNull
    public String getPrefix() {
        return prefix;
    }

    @Nullable
    public String getScreenName() {
        return screenName;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "SecretDjCredentials{" +
                "url='" + url + '\'' +
                ", prefix='" + prefix + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", screenName='" + screenName + '\'' +
                ", passwordHash='" + passwordHash + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract with the Parcel constructor, so a new field must be added at
        // the same position in both.
        dest.writeString(url);
        dest.writeString(prefix);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(screenName);
        dest.writeString(passwordHash);
    }
}

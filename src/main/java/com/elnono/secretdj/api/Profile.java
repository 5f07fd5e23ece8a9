/*
 * Holds a venue's id, name and coordinates plus a check-in flag, and travels between Android
 * components as a Parcelable. CREATOR rebuilds instances through the Parcel constructor, which
 * must read fields in exactly the order writeToParcel writes them. All fields except checkedIn are
 * final.
 */
package com.elnono.secretdj.api;

import android.os.Parcel;
import android.os.Parcelable;

public class Profile implements Parcelable {

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
    private final double latitude;
    private final double longitude;
    private final String venueId;
    private final String venueName;
    private boolean checkedIn;

    /**
     * Empty venue strings, 0.0 coordinates and not checked in.
     */
    public Profile() {
        this.venueId = "";
        venueName = "";
        this.latitude = 0.0;
        this.longitude = 0.0;
        checkedIn = false;
    }

    /**
     * Longitude precedes latitude here; both are double, so swapped arguments still compile.
     */
    public Profile(String venueId, String venueName, boolean checkedIn, double longitude, double latitude) {
        this.venueId = venueId;
        this.venueName = venueName;
        this.checkedIn = checkedIn;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /**
     * Reads venueId, venueName, longitude, latitude, then a byte in which any nonzero value means
     * checked in, mirroring writeToParcel.
     */
    public Profile(Parcel in) {

        venueId = in.readString();
        venueName = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        checkedIn = in.readByte() != 0;
    }

    /**
     * One-way: nothing in this class sets the flag back to false.
     */
    public void checkIn() {
        checkedIn = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getVenueId() {
        return venueId;
    }

    public String getVenueName() {
        return venueName;
    }

    public boolean isCheckedIn() {
        return checkedIn;
    }

    @Override
    public String toString() {
        // venueName is not included in this text.
        return "Profile{" +
                "venueId='" + venueId + '\'' +
                ", checkedIn=" + checkedIn +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(venueId);
        dest.writeString(venueName);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        // The flag is stored as the byte 1 or 0, which the Parcel constructor reads back with !=
        // 0.
        dest.writeByte((byte) (checkedIn ? 1 : 0));

    }
}

/*
 * Describes one venue as Gson reads it: titles, images, an address, opening hours, services,
 * contact and extension maps, buttons, links, ordering data and zones, all held in final fields
 * set once. Most accessors return fields as stored, while a few derive values. The service flags
 * read the Services object, and email and phone look up keys in the contacts map. Booking ids come
 * from the extended map, and latitude and longitude are picked out of the geo list. equals and
 * hashCode let two instances built from the same data compare equal.
 */
package com.dorvono.peppersdk.model.locations;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Location implements Serializable {

    @SerializedName("_id")
    @Expose
    private final String id;

    @SerializedName("title")
    @Expose
    private final String title;

    @SerializedName("description")
    @Expose
    private final String description;

    @SerializedName("listingImageUrl")
    @Expose
    private final String listingImageUrl;

    @SerializedName("mainImageUrl")
    @Expose
    private final String mainImageUrl;

    /**
     * Read as a two-element list with longitude first and latitude second, which is the order
     * getLongitude and getLatitude depend on.
     */
    @SerializedName("geo")
    @Nullable
    @Expose
    private final List<Double> geo;

    @SerializedName("services")
    @Expose
    private final Services services;

    /**
     * A plain string map rather than the Contacts type; getEmail and getPhone look up the keys
     * email and phone in it.
     */
    @SerializedName("contacts")
    @Expose
    private final Map<String, String> contacts;

    @SerializedName("openingHours")
    @Expose
    private final OpeningHours openingHours;

    @SerializedName("alternativeOpeningHoursText")
    @Expose
    private final String alternativeOpeningHoursText;

    @SerializedName("address")
    @Expose
    private final Address address;

    @SerializedName("distance")
    @Expose
    private final Double distance;

    /**
     * Free-form string values looked up by getExtendedValue; getBookRoomId and getBookTableId read
     * the keys bookRoomId and bookTableId from it.
     */
    @SerializedName("extended")
    @Nullable
    @Expose
    private final Map<String, String> extended;

    @SerializedName("buttons")
    @Nullable
    @Expose
    private final List<LocationButton> buttons;

    @SerializedName("links")
    @Nullable
    @Expose
    private final Links links;

    /**
     * Filled from the JSON key ordering; it is the one field left out of equals and hashCode.
     */
    @SerializedName("ordering")
    @Nullable
    @Expose
    private final LocationOrderingProperties orderingProperties;

    @SerializedName("zones")
    @Nullable
    @Expose
    private final Map<String, List<List<String>>> zones;

    @SerializedName("mapPinImageUrl")
    @Nullable
    @Expose
    private final String mapPinImageUrl;

    public Location(
            String id,
            Address address,
            Services services,
            String description,
            @Nullable Links links,
            OpeningHours openingHours,
            String alternativeOpeningHoursText,
            @Nullable List<Double> geo,
            String title,
            Double distance,
            Map<String, String> contacts,
            String mainImageUrl,
            String listingImageUrl,
            @Nullable Map<String, String> extended,
            @Nullable List<LocationButton> buttons,
            @Nullable LocationOrderingProperties ordering,
            @Nullable Map<String, List<List<String>>> zones,
            @Nullable String mapPinImageUrl) {
        this.id = id;
        this.address = address;
        this.services = services;
        this.description = description;
        this.links = links;
        this.openingHours = openingHours;
        this.alternativeOpeningHoursText = alternativeOpeningHoursText;
        this.geo = geo;
        this.title = title;
        this.distance = distance;
        this.contacts = contacts;
        this.mainImageUrl = mainImageUrl;
        this.listingImageUrl = listingImageUrl;
        this.extended = extended;
        this.buttons = buttons;
        this.orderingProperties = ordering;
        this.zones = zones;
        this.mapPinImageUrl = mapPinImageUrl;
    }

    /**
     * A missing Services object means checkins are off; the same null rule holds for offline
     * checkin and tab below.
     */
    public boolean isCheckinsEnabled() {
        return this.services != null && this.services.getCheckins();
    }

    public boolean isOfflineCheckinEnabled() {
        return this.services != null && this.services.getOfflineCheckin();
    }

    public boolean isPreOrderEnabled() {
        // treated as enabled when no services are given
        return (this.services == null || this.services.getPreOrder());
    }

    public boolean isTabEnabled() {
        return this.services != null && this.services.getTab();
    }

    public Address getAddress() {
        return this.address;
    }

    @Nullable
    public String getAlternativeOpeningHoursText() {
        return alternativeOpeningHoursText;
    }

    @Nullable
    public String getBookRoomId() {
        return getExtendedValue("bookRoomId");
    }

    @Nullable
    public String getBookTableId() {
        return getExtendedValue("bookTableId");
    }

    @NonNull
    public List<LocationButton> getButtons() {
        // Swaps a null list for an empty one so callers can iterate without a null check; a
        // non-null list is returned as the same instance.
        return buttons == null ? Collections.emptyList() : buttons;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Location location = (Location) o;
        // Compares seventeen of the eighteen fields, skipping orderingProperties. hashCode hashes
        // the same seventeen, so any two locations equal here also share a hash code.
        return Objects.equals(id, location.id) && Objects.equals(address, location.address) && Objects.equals(services, location.services) && Objects.equals(description, location.description) && Objects.equals(links, location.links) && Objects.equals(openingHours, location.openingHours) && Objects.equals(alternativeOpeningHoursText, location.alternativeOpeningHoursText) && Objects.equals(geo, location.geo) && Objects.equals(title, location.title) && Objects.equals(distance, location.distance) && Objects.equals(contacts, location.contacts) && Objects.equals(mainImageUrl, location.mainImageUrl) && Objects.equals(listingImageUrl, location.listingImageUrl) && Objects.equals(extended, location.extended) && Objects.equals(buttons, location.buttons) && Objects.equals(zones, location.zones) && Objects.equals(mapPinImageUrl, location.getMapPinImageUrl());
    }

    public String getDescription() {
        return this.description;
    }

    @Nullable
    public Double getDistance() {
        return this.distance;
    }

    @Nullable
    public String getEmail() {
        // Returns null both when the contacts map is absent and when it has no email key.
        return contacts != null ? contacts.get("email") : null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, address, services, description, links, openingHours, alternativeOpeningHoursText, geo, title, distance, contacts, mainImageUrl, listingImageUrl, extended, buttons, zones, mapPinImageUrl);
    }

    @Nullable
    public Map<String, String> getExtended() {
        return extended;
    }

    @Nullable
    public String getExtendedValue(@NonNull String key) {
        // Returns null when the extended map is absent or lacks the key, so both cases look the
        // same to callers.
        return extended != null ? extended.get(key) : null;
    }

    @Nullable
    public String getFullAddress() {
        return address != null ? address.getFullAddress() : null;
    }

    @Nullable
    public List<Double> getGeo() {
        return geo;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the second geo element when the list has exactly two entries, and 0 otherwise. For
     * geo [-0.12, 51.5] this gives 51.5, while a null, empty or three-element list gives 0.
     */
    public double getLatitude() {
        if (getGeo() != null && getGeo().size() == 2) {
            return getGeo().get(1);
        } else {
            return 0;
        }
    }

    @Nullable
    public Links getLinks() {
        return links;
    }

    public String getListingImageUrl() {
        return listingImageUrl;
    }

    /**
     * Mirror of getLatitude using the first element, so the same [-0.12, 51.5] gives -0.12. A
     * return of 0 also stands for a missing or malformed list.
     */
    public double getLongitude() {
        if (getGeo() != null && getGeo().size() == 2) {
            return getGeo().get(0);
        } else {
            return 0;
        }
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    @Nullable
    public String getMapPinImageUrl() {
        return mapPinImageUrl;
    }

    @Nullable
    public OpeningHours getOpeningHours() {
        return openingHours;
    }

    @Nullable
    public LocationOrderingProperties getOrderingProperties() {
        return orderingProperties;
    }

    @Nullable
    public String getPhone() {
        return contacts != null ? contacts.get("phone") : null;
    }

    /**
     * May return null; the is...Enabled methods above already handle that case.
     */
    public Services getServices() {
        return services;
    }

    public String getTitle() {
        return title;
    }

    @Nullable
    public Map<String, List<List<String>>> getZones() {
        return zones;
    }
}

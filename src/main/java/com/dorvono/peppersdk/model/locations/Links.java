/*
 * Groups the optional external links shown for a location, one LocationExternalLink per service,
 * each read by Gson from a key of the same name. Every link is final and may be null. Each getter
 * returns the raw link, and its paired is...Enabled method turns it into a yes or no answer for
 * callers that only need to know whether to show it.
 */
package com.dorvono.peppersdk.model.locations;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Links implements Serializable {

    @SerializedName("citymapper")
    @Expose
    @Nullable
    private final LocationExternalLink citymapper;

    @SerializedName("uber")
    @Expose
    @Nullable
    private final LocationExternalLink uber;

    @SerializedName("twitter")
    @Expose
    @Nullable
    private final LocationExternalLink twitter;

    @SerializedName("facebook")
    @Expose
    @Nullable
    private final LocationExternalLink facebook;

    @SerializedName("foursquare")
    @Expose
    @Nullable
    private final LocationExternalLink foursquare;

    @SerializedName("instagram")
    @Expose
    @Nullable
    private final LocationExternalLink instagram;

    /**
     * Takes the links in the order citymapper, uber, twitter, facebook, foursquare, instagram.
     * This differs from the order of the accessors below, so positional arguments must follow this
     * list.
     */
    public Links(
            @Nullable LocationExternalLink citymapper,
            @Nullable LocationExternalLink uber,
            @Nullable LocationExternalLink twitter,
            @Nullable LocationExternalLink facebook,
            @Nullable LocationExternalLink foursquare,
            @Nullable LocationExternalLink instagram) {
        this.citymapper = citymapper;
        this.uber = uber;
        this.twitter = twitter;
        this.facebook = facebook;
        this.foursquare = foursquare;
        this.instagram = instagram;
    }

    //CITY MAPPER

    @Nullable
    public LocationExternalLink getCitymapper() {
        return citymapper;
    }

    /**
     * False when the key was missing from the JSON; true only when the link exists and its own
     * enabled flag is set. Every other is...Enabled method below follows this same null-then-flag
     * check.
     */
    public boolean isCitymapperEnabled() {
        return citymapper != null && citymapper.isEnabled();
    }

    //FACEBOOK

    @Nullable
    public LocationExternalLink getFacebook() {
        return facebook;
    }

    public boolean isFacebookEnabled() {
        return facebook != null && facebook.isEnabled();
    }

    //FOURSQUARE

    @Nullable
    public LocationExternalLink getFoursquare() {
        return foursquare;
    }

    public boolean isFoursquareEnabled() {
        return foursquare != null && foursquare.isEnabled();
    }

    //INSTAGRAM

    @Nullable
    public LocationExternalLink getInstagram() {
        return instagram;
    }

    public boolean isInstagramEnabled() {
        return instagram != null && instagram.isEnabled();
    }

    //TWITTER

    @Nullable
    public LocationExternalLink getTwitter() {
        return twitter;
    }

    public boolean isTwitterEnabled() {
        return twitter != null && twitter.isEnabled();
    }

    //UBER

    @Nullable
    public LocationExternalLink getUber() {
        return uber;
    }

    public boolean isUberEnabled() {
        return uber != null && uber.isEnabled();
    }
}

/*
 * Holds three optional check-in switches read from JSON. Each is a boxed Boolean, so a key the
 * server omits stays null instead of turning into false. The object is immutable, and its getters
 * return the raw value, leaving callers to decide what null means.
 */
package com.dorvono.peppersdk.model.settings;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckInSettings {

    /**
     * Callers must null-check before unboxing; an if on a null Boolean throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("requireProfilePhoto")
    @Nullable
    private final Boolean requireProfilePhoto;

    @Expose
    @SerializedName("suggestOnAnchor")
    @Nullable
    private final Boolean suggestOnAnchor;

    @Expose
    @SerializedName("limitLocationRange")
    @Nullable
    private final Boolean limitLocationRange;


    public CheckInSettings(@Nullable Boolean requireProfilePhoto,
                           @Nullable Boolean suggestOnAnchor,
                           @Nullable Boolean limitLocationRange) {
        this.requireProfilePhoto = requireProfilePhoto;
        this.suggestOnAnchor = suggestOnAnchor;
        this.limitLocationRange = limitLocationRange;
    }

    @Nullable
    public Boolean getLimitLocationRange() {
        return limitLocationRange;
    }

    @Nullable
    public Boolean getRequireProfilePhoto() {
        return requireProfilePhoto;
    }

    @Nullable
    public Boolean getSuggestOnAnchor() {
        return suggestOnAnchor;
    }

}

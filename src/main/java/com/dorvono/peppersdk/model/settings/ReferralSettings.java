/*
 * Holds two referral stamp counts from JSON, one for the referee and one for the referer, as
 * primitive ints.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferralSettings {

    /**
     * Referee and referer differ by one letter; the getters use the same spelling as the keys.
     */
    @Expose
    @SerializedName("stampsPerReferee")
    private final int stampsPerReferee;

    @Expose
    @SerializedName("stampsPerReferer")
    private final int stampsPerReferer;

    public ReferralSettings(int stampsPerReferee, int stampsPerReferer) {
        this.stampsPerReferee = stampsPerReferee;
        this.stampsPerReferer = stampsPerReferer;
    }

    public int getStampsPerReferee() {
        return stampsPerReferee;
    }

    public int getStampsPerReferer() {
        return stampsPerReferer;
    }

}

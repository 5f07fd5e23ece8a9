/*
 * Response wrapper whose JSON result field is read into an Award, exposed through getAward with no
 * setter.
 */
package com.dorvono.peppersdk.model.stamps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvono.peppersdk.model.awards.Award;

public class ApplyStampCardEffectResponse {

    @Expose
    @SerializedName("result")
    private Award award;

    public Award getAward() {
        return award;
    }
}

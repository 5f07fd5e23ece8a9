/*
 * Wraps the award list from a JSON response and returns that same list instance, without copying
 * it.
 */
package com.dorvono.peppersdk.model.awards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AwardsResponse {

    @SerializedName("awards") @Expose
    private final List<Award> awards;

    public AwardsResponse(List<Award> awards) {
        this.awards = awards;
    }

    public List<Award> getAwards() {
        return awards;
    }
}

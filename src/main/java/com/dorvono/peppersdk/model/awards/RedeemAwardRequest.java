/*
 * Request body holding the single value to redeem, sent as "valueToRedeem"; it is immutable and
 * has no getters.
 */
package com.dorvono.peppersdk.model.awards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemAwardRequest {
    /**
     * Value to redeem.
     */
    @SerializedName("valueToRedeem") @Expose
    private final int toRedeem;

    public RedeemAwardRequest(int toRedeem) {
        this.toRedeem = toRedeem;
    }
}

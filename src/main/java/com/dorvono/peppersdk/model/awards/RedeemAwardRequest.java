package com.dorvono.peppersdk.model.awards;

import b8.a_2;
import b8.c_2;

/**
 * The amount is stored without checks; zero or negative values go through unchanged.
 */
public class RedeemAwardRequest {
    /**
     * Value to redeem.
     */
    @c_2("valueToRedeem") @a_2
    private final int toRedeem;

    public RedeemAwardRequest(int toRedeem) {
        this.toRedeem = toRedeem;
    }
}

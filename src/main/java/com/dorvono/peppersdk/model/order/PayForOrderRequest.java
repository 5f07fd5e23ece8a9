/*
 * Request body for paying an order, written to JSON by Gson; it has no getters, so the constructor
 * arguments are all it carries. Any of the three parts may be null.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayForOrderRequest {

    @Expose
    @SerializedName("splitNumber")
    @androidx.annotation.Nullable
    private final Integer splitNumber;

    /**
     * Serialised under the plural key "payments" even though the field name is singular.
     */
    @Expose
    @SerializedName("payments")
    private final List<OrderPaymentBlock> payment;

    @Expose
    @SerializedName("adjustments")
    @androidx.annotation.Nullable
    private final List<OrderRequestAdjustment> orderLevelAdjustments;

    public PayForOrderRequest(@androidx.annotation.Nullable Integer splitNumber,
                              @androidx.annotation.Nullable List<OrderPaymentBlock> payment,
                              @androidx.annotation.Nullable List<OrderRequestAdjustment> orderLevelAdjustments) {

        this.splitNumber = splitNumber;
        this.payment = payment;
        this.orderLevelAdjustments = orderLevelAdjustments;
    }
}

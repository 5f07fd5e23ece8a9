package com.dorvono.peppersdk.model.order;

import serialization.JsonKey;

import java.util.List;

/**
 * Request body for paying an order. Every constructor argument may be null. Field names differ
 * from the JSON keys: payment is sent as "payments" and orderLevelAdjustments as "adjustments".
 */
public class PayForOrderRequest {

    @serialization.Exposed
    @JsonKey("splitNumber")
    @nullness.Nullable2
    private final Integer splitNumber;

    @serialization.Exposed
    @JsonKey("payments")
    private final List<OrderPaymentBlock> payment;

    @serialization.Exposed
    @JsonKey("adjustments")
    @nullness.Nullable2
    private final List<OrderRequestAdjustment> orderLevelAdjustments;

    public PayForOrderRequest(@nullness.Nullable2 Integer splitNumber,
                              @nullness.Nullable2 List<OrderPaymentBlock> payment,
                              @nullness.Nullable2 List<OrderRequestAdjustment> orderLevelAdjustments) {

        this.splitNumber = splitNumber;
        this.payment = payment;
        this.orderLevelAdjustments = orderLevelAdjustments;
    }
}

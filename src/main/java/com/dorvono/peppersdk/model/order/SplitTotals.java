package com.dorvono.peppersdk.model.order;

import serialization.JsonKey;

import java.io.Serializable;
import java.util.List;

/**
 * Totals for a split order. total, splits and splitsToPay are primitives and always hold a value.
 * The breakdown fields may be null, and their getters return null rather than substituting 0.
 */
public class SplitTotals
    implements Serializable
{
    @serialization.Exposed
    @JsonKey("splitsToPay")
    private final int splitsToPay;

    @serialization.Exposed
    @JsonKey("splits")
    private final int splits;

    @serialization.Exposed
    @JsonKey("total")
    private final double total;

    @serialization.Exposed
    @JsonKey("cost")
    @nullness.Nullable2
    private final Double cost;

    @serialization.Exposed
    @JsonKey("charges")
    @nullness.Nullable2
    private final Double charges;

    @serialization.Exposed
    @JsonKey("discounts")
    @nullness.Nullable2
    private final Double discounts;

    /**
     * Uses the same TaxPart type as the order totals.
     */
    @serialization.Exposed
    @JsonKey("taxes")
    @nullness.Nullable2
    private final List<OrderTotals.TaxPart> taxes;

    public SplitTotals(int splitsToPay,
                       int splits,
                       double total,
                       @nullness.Nullable2 Double cost,
                       @nullness.Nullable2 Double charges,
                       @nullness.Nullable2 Double discounts,
                       @nullness.Nullable2 List<OrderTotals.TaxPart> taxes) {

        this.splitsToPay = splitsToPay;
        this.splits = splits;
        this.total = total;
        this.cost = cost;
        this.charges = charges;
        this.discounts = discounts;
        this.taxes = taxes;
    }

    @nullness.Nullable2
    public Double getCharges() {
        return charges;
    }

    @nullness.Nullable2
    public Double getCost() {
        return cost;
    }

    @nullness.Nullable2
    public Double getDiscounts() {
        return discounts;
    }

    public int getSplits() {
        return splits;
    }

    public int getSplitsToPay() {
        return splitsToPay;
    }

    @nullness.Nullable2
    public List<OrderTotals.TaxPart> getTaxes() {
        return taxes;
    }

    public double getTotal() {
        return total;
    }
}

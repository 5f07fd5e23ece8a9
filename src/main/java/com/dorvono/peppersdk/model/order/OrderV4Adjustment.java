/*
 * Describes one adjustment on an order as an immutable record read by Gson: its amounts, tax
 * figures, the user and award it belongs to, and an optional payment id. The type is kept as the
 * raw string from the JSON and is only decoded into AdjustmentType when getAdjustmentType is
 * called. equals compares every field, and hashCode uses all of them except isAllocation; objects
 * that are equal still hash alike. The nested AdjustmentType enum maps strings to its constants
 * without regard to case, and falls back to UNDEFINED.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import k.Q_2;

public class OrderV4Adjustment implements Serializable {
    @Expose
    @SerializedName("id")
    private final String id;
    @Expose
    @SerializedName("userId")
    private final String userId;
    @Expose
    @SerializedName("awardId")
    private final String awardId;
    @Expose
    @SerializedName("quantity")
    private final int quantity;
    @Expose
    @SerializedName("description")
    private final String description;
    // See definition on AdjustmentType
    @Expose
    @SerializedName("type")
    private final String type;
    @Expose
    @SerializedName("taxToAdd")
    private final double taxToAdd;
    @Expose
    @SerializedName("value")
    private final double value;
    @Expose
    @SerializedName("taxAdded")
    private final double taxAdded;
    @Expose
    @SerializedName("deleted")
    private final boolean deleted;
    @Expose
    @SerializedName("isAllocation")
    private final boolean isAllocation;
    // The optional payment id
    @Expose
    @SerializedName("paymentId")
    @Q_2
    private final String paymentId;

    @Expose
    @SerializedName("chargesTaxToAdd")
    private final double chargesTaxToAdd;

    @Expose
    @SerializedName("charges")
    private final double charges;

    /**
     * Stores every argument as given. type is not checked against AdjustmentType, so any string is
     * accepted.
     */
    public OrderV4Adjustment(String id, String userId, String awardId, int quantity, String description, String type,
            double taxToAdd, double value, double taxAdded, boolean deleted, boolean isAllocation,
            @Q_2 String paymentId, double chargesTaxToAdd, double charges) {
        this.id = id;
        this.userId = userId;
        this.awardId = awardId;
        this.quantity = quantity;
        this.description = description;
        this.type = type;
        this.taxToAdd = taxToAdd;
        this.value = value;
        this.taxAdded = taxAdded;
        this.deleted = deleted;
        this.isAllocation = isAllocation;
        this.paymentId = paymentId;
        this.chargesTaxToAdd = chargesTaxToAdd;
        this.charges = charges;
    }

    /**
     * Decodes type again on each call. An unknown string or null yields UNDEFINED, so callers
     * cannot tell an unknown type from a missing one.
     */
    public AdjustmentType getAdjustmentType() {
        return AdjustmentType.fromString(type);
    }

    public String getAwardId() {
        return awardId;
    }

    public double getCharges() {
        return charges;
    }

    public double getChargesTaxToAdd() {
        return chargesTaxToAdd;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        OrderV4Adjustment that = (OrderV4Adjustment) o;
        // Ints and booleans are boxed and compared by value. The doubles go through Double.compare
        // or Double.equals, which treat two NaNs as equal but 0.0 and -0.0 as different: a value
        // of 0.0 does not equal one of -0.0. Strings go through Objects.equals, so two nulls
        // match.
        return !Integer.valueOf(quantity).equals(that.quantity) ? false :
               Double.compare(that.taxToAdd, taxToAdd) != 0 ? false :
               Double.compare(that.value, value) != 0 ? false :
               Double.compare(that.taxAdded, taxAdded) != 0 ? false :
               !Boolean.valueOf(deleted).equals(that.deleted) ? false :
               !Objects.equals(id, that.id) ? false :
               !Objects.equals(userId, that.userId) ? false :
               !Objects.equals(awardId, that.awardId) ? false :
               !Objects.equals(description, that.description) ? false :
               !Objects.equals(type, that.type) ? false :
               !Boolean.valueOf(isAllocation).equals(that.isAllocation) ? false :
               !Objects.equals(paymentId, that.paymentId) ? false :
               !Double.valueOf(charges).equals(that.charges) ? false :
               Double.valueOf(chargesTaxToAdd).equals(that.chargesTaxToAdd);
    }

    public String getId() {
        return id;
    }

    @Q_2
    public String getPaymentId() {
        return paymentId;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public int hashCode() {
        // isAllocation is left out; two adjustments that differ only there share a hash but are
        // not equal. The boxed doubles hash by bits, matching the Double.compare rules used in
        // equals.
        return Objects.hash(id, userId, awardId, quantity, description, type, taxToAdd, value, taxAdded, deleted,
                paymentId, charges, chargesTaxToAdd);
    }

    public double getTaxAdded() {
        return taxAdded;
    }

    public double getTaxToAdd() {
        return taxToAdd;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public double getValue() {
        return value;
    }

    public boolean isAllocation() {
        return isAllocation;
    }

    public boolean isDeleted() {
        return deleted;
    }

    /*
     * Adjustment type: CHARGE, TIP or DISCOUNT, matched case-insensitively.
     * Any other value maps to UNDEFINED.
     */
    public enum AdjustmentType {
        CHARGE("CHARGE"),
        TIP("TIP"),
        DISCOUNT("DISCOUNT"),
        UNDEFINED("");

        public final String value;

        AdjustmentType(String value) {
            this.value = value;
        }

        /**
         * Returns a new array on each call, in the same order as values(), so callers may change
         * it freely.
         */
        public static AdjustmentType[] all() {
            return new AdjustmentType[] { CHARGE, TIP, DISCOUNT, UNDEFINED };
        }

        /**
         * Matches without regard to case, so "tip" and "Tip" both give TIP. A null s matches no
         * constant, because equalsIgnoreCase(null) is false, and so ends in UNDEFINED.
         */
        public static AdjustmentType fromString(final String s) {
            for (AdjustmentType type : AdjustmentType.values()) {
                if (type.value.equalsIgnoreCase(s)) {
                    return type;
                }
            }
            return UNDEFINED;
        }
    }
}

/*
 * Holds one order as an immutable record whose fields Gson maps to JSON keys, several of which
 * differ from the Java names: "items" is orderItems, "total" is totals, "splitNumber" is
 * splitCovers and "prepTimeMins" is prepTimePadding. All state is set once through the single
 * constructor and read back through plain getters, so nothing is derived or validated here.
 * createWithItems is the shortcut for a locally built order. It fills in only the journey, items,
 * totals, location id and a creation time, and leaves every other field null or false. Lists are
 * kept as the references passed in, so whoever supplied them can still change them.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.annotations.Nullable;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import ordering.journey.OrderJourney;

/**
 * Version 4 of the Order data pattern.
 */
public class OrderV4 implements Serializable {
    @Expose
    @SerializedName("id")
    private final String id;
    @Expose
    @SerializedName("primaryUserId")
    private final String primaryUserId;
    @Expose
    @SerializedName("locationId")
    private final String locationId;
    @Expose
    @SerializedName("deliveryLocation")
    private final String deliveryLocation;
    /**
     * Deserialized by Gson from the "scenario" key into the OrderJourney type.
     */
    @Expose
    @SerializedName("scenario")
    private final OrderJourney scenario;
    @Expose
    @SerializedName("isOpen")
    private final boolean isOpen;
    @Expose
    @SerializedName("pin")
    private final String pin;
    @Expose
    @SerializedName("passphrase")
    private final String passphrase;
    @Expose
    @SerializedName("nonce")
    private final String nonce;

    @Expose
    @SerializedName("users")
    @Nullable
    private final List<OrderUser> users;
    @Expose
    @SerializedName("items")
    @Nullable
    private final List<OrderV4Item> orderItems;
    @Expose
    @SerializedName("adjustments")
    @Nullable
    private final List<OrderV4Adjustment> adjustments;
    @Expose
    @SerializedName("createdAt")
    @Nullable
    private final Date createdAt;

    @Expose
    @SerializedName("payments")
    @Nullable
    private final List<OrderV4Payment> payments;

    /**
     * The JSON key is the singular "total".
     */
    @Expose
    @SerializedName("total")
    @Nullable
    private final OrderTotals totals;
    // Available order adjustments
    @Expose
    @SerializedName("availableAdjustments")
    @Nullable
    private final List<OrderV4Adjustment> availableOrderAdjustments;
    @Expose
    @SerializedName("pendingOrderId")
    @Nullable
    private final String pendingOrderId;
    // Time slot
    @Expose
    @SerializedName("timeSlot")
    @Nullable
    private final OrderTimeSlot orderTimeSlot;
    // Split number for request covers
    @Expose
    @SerializedName("splitNumber")
    @Nullable
    private final Integer splitCovers;
    /**
     * The JSON key is the singular "splitTotal".
     */
    @Expose
    @SerializedName("splitTotal")
    @Nullable
    private final SplitTotals splitTotals;
    /**
     * The JSON key is "prepTimeMins", while the Java name differs.
     */
    @Expose
    @SerializedName("prepTimeMins")
    @Nullable
    private final Integer prepTimePadding;

    @Expose
    @SerializedName("checkId")
    @Nullable
    private final String checkId;
    @Expose
    @SerializedName("currencyCode")
    @Nullable
    private final String currencyCode;

    public OrderV4(String id, String primaryUserId, String locationId, String deliveryLocation,
            OrderJourney scenario, boolean isOpen, String pin, String passphrase, String nonce,
            @Nullable List<OrderUser> users, @Nullable List<OrderV4Item> orderItems,
            @Nullable List<OrderV4Adjustment> adjustments, @Nullable Date createdAt,
            @Nullable List<OrderV4Payment> payments, @Nullable OrderTotals totals,
            @Nullable List<OrderV4Adjustment> availableOrderAdjustments,
            @Nullable String pendingOrderId,
            @Nullable OrderTimeSlot orderTimeSlot, @Nullable Integer splitCovers,
            @Nullable SplitTotals splitTotals, @Nullable Integer prepTimePadding,
            @Nullable String checkId,
            String currencyCode) {
        this.id = id;
        this.primaryUserId = primaryUserId;
        this.locationId = locationId;
        this.deliveryLocation = deliveryLocation;
        this.scenario = scenario;
        this.isOpen = isOpen;
        this.pin = pin;
        this.passphrase = passphrase;
        this.nonce = nonce;
        this.users = users;
        this.orderItems = orderItems;
        this.adjustments = adjustments;
        this.createdAt = createdAt;
        this.payments = payments;
        this.totals = totals;
        this.availableOrderAdjustments = availableOrderAdjustments;
        this.pendingOrderId = pendingOrderId;
        this.orderTimeSlot = orderTimeSlot;
        this.splitCovers = splitCovers;
        this.splitTotals = splitTotals;
        this.prepTimePadding = prepTimePadding;
        this.checkId = checkId;
        this.currencyCode = currencyCode;
    }

    /**
     * Builds an order that has no server identity yet. The id, users, payments, adjustments and
     * the other optional fields are null, and isOpen is false. createdAt is the moment of the
     * call, so two calls with the same arguments give orders with different timestamps.
     */
    public static OrderV4 createWithItems(final OrderJourney journey, final List<OrderV4Item> orderItems,
            final OrderTotals totals, final String locationId) {
        return new OrderV4(
            null,
            /*primaryUserId*/ null,
            locationId,
            /*deliveryLocation*/ null,
            journey,
            /*isOpen*/ false,
            /*pin*/ null,
            /*passphrase*/ null,
            /*nonce*/ null,
            /*users*/ null,
            orderItems,
            /*adjustments*/ null,
            /*createdAt*/ new Date(),
            /*payments*/ null,
            totals,
            /*availableOrderAdjustments*/ null,
            /*pendingOrderId*/ null,
            /*orderTimeSlot*/ null,
            /*splitCovers*/ null,
            /*splitTotals*/ null,
            /*prepTimePadding*/ null,
            /*checkId*/ null,
            /*currencyCode*/ null
        );
    }

    public String getId() {
        return id;
    }

    public String getPrimaryUserId() {
        return primaryUserId;
    }

    public String getLocationId() {
        return locationId;
    }

    @Nullable
    public String getDeliveryLocation() {
        return deliveryLocation;
    }

    public OrderJourney getScenario() {
        return scenario;
    }

    /**
     * Always false for orders from createWithItems; otherwise it is whatever the constructor or
     * the JSON "isOpen" supplied.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public String getPin() {
        return pin;
    }

    public String getPassphrase() {
        return passphrase;
    }

    public String getNonce() {
        return nonce;
    }

    @Nullable
    public List<OrderUser> getUsers() {
        return users;
    }

    @Nullable
    public List<OrderV4Item> getOrderItems() {
        return orderItems;
    }

    @Nullable
    public List<OrderV4Adjustment> getAdjustments() {
        return adjustments;
    }

    @Nullable
    public Date getCreatedAt() {
        return createdAt;
    }

    @Nullable
    public List<OrderV4Payment> getPayments() {
        return payments;
    }

    @Nullable
    public List<OrderV4Adjustment> getAvailableOrderAdjustments() {
        return availableOrderAdjustments;
    }

    @Nullable
    public String getPendingOrderId() {
        return pendingOrderId;
    }

    @Nullable
    public OrderTimeSlot getOrderTimeSlot() {
        return orderTimeSlot;
    }

    @Nullable
    public Integer getSplitCovers() {
        return splitCovers;
    }

    @Nullable
    public SplitTotals getSplitTotals() {
        return splitTotals;
    }

    @Nullable
    public Integer getPrepTimePadding() {
        return prepTimePadding;
    }

    /**
     * Declared final, so subclasses cannot change how totals are read.
     */
    @Nullable
    public final OrderTotals getTotals() {
        return totals;
    }

    @Nullable
    public String getCheckId() {
        return checkId;
    }

    @Nullable
    public String getCurrencyCode() {
        return currencyCode;
    }
}

/*
 * Request body for changing an order, written to JSON by Gson. Each field is optional and stays
 * null when not given. The short constructors each set a single field and pass the rest on as null
 * to the full one.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

import io.reactivex.annotations.Nullable;

public class UpdateOrderRequest {

    @Expose
    @SerializedName("isOpen")
    @Nullable
    private final Boolean open;

    /**
     * Serialised as "splitNumber" although the field is named splitCovers.
     */
    @Expose
    @SerializedName("splitNumber")
    @Nullable
    private final Integer splitCovers;

    @Expose
    @SerializedName("deliveryLocation")
    @Nullable
    private final String deliveryLocation;

    public UpdateOrderRequest(Boolean open) {
        this(open, null, null);
    }

    /**
     * Because both one-argument constructors take boxed types, a bare null argument is ambiguous
     * and will not compile without a cast.
     */
    public UpdateOrderRequest(Integer splitCovers) {
        // splitCovers goes last, because the full constructor's order is open, deliveryLocation,
        // splitCovers.
        this(null, null, splitCovers);
    }

    public UpdateOrderRequest(@Nullable Boolean open, @Nullable String deliveryLocation, @Nullable Integer splitCovers) {
        this.open = open;
        this.deliveryLocation = deliveryLocation;
        this.splitCovers = splitCovers;
    }
}

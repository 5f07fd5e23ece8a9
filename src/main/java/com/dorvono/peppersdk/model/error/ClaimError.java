/*
 * RestError variant whose body also carries an OrderV4 under the "data" key, exposed through
 * getOrder. The constructor sets only the status and message, so the error code and extra data
 * stay null unless Gson fills them from the body.
 */
package com.dorvono.peppersdk.model.error;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvono.peppersdk.model.order.OrderV4;

public class ClaimError extends RestError {

    @Expose
    @SerializedName("data")
    private final OrderV4 order;

    public ClaimError(int statusCode, @Nullable String message, OrderV4 order) {
        super(statusCode, message);
        this.order = order;
    }

    public OrderV4 getOrder() {
        return order;
    }
}

/*
 * Request body carrying an action id and a user email; it has no getters, so it is read only by
 * Gson serializing its fields.
 */
package com.dorvono.peppersdk.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import k.Q_2;

public class ResendReceiptRequest {

    @SerializedName("actionId") @Expose
    private final String actionId;
    @SerializedName("userEmail") @Expose @Q_2
    private final String userEmail;

    public ResendReceiptRequest(String actionId, @Q_2 String email) {
        this.actionId = actionId;
        this.userEmail = email;
    }
}

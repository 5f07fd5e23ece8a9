/*
 * Request body holding a single card type string, sent by Gson under the cardType key. It is set
 * once at construction and has a getter but no setter.
 */
package com.dorvono.peppersdk.model.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentClientTokenRequest {
    @Expose
    @SerializedName("cardType")
    private String cardType;

    public PaymentClientTokenRequest(String cardType) {
        this.cardType = cardType;
    }

    public String getCardType() {
        return cardType;
    }
}

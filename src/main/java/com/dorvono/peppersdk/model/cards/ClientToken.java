/*
 * Holds one client token string, read by Gson from a server reply. The setter also lets an
 * instance be filled in by hand.
 */
package com.dorvono.peppersdk.model.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClientToken {
    @Expose
    @SerializedName("clientToken")
    private String clientToken;

    public String getClientToken() {
        return clientToken;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }
}

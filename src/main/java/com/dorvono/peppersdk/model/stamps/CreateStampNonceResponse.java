/*
 * Response holding the key and nonce strings read from JSON. No setter writes either field, so
 * both are filled only by deserialization.
 */
package com.dorvono.peppersdk.model.stamps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateStampNonceResponse {

    @Expose
    @SerializedName("key")
    private String key;

    @Expose
    @SerializedName("nonce")
    private String nonce;

    public String getKey() {
        return key;
    }

    public String getNonce() {
        return nonce;
    }
}

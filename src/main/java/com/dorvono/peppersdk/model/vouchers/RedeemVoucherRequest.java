/*
 * Gson request body that carries one voucher code under the JSON key "code" and has no getters.
 */
package com.dorvono.peppersdk.model.vouchers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemVoucherRequest {

    @SerializedName("code")
    @Expose
    private String code;

    public RedeemVoucherRequest(String code) {
        this.code = code;
    }
}

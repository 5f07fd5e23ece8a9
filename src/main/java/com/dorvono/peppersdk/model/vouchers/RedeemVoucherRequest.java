package com.dorvono.peppersdk.model.vouchers;

import serialization.SerialField;
import serialization.SerialName;

/**
 * Request body carrying only the voucher code, serialized as "code".
 */
public class RedeemVoucherRequest {

    @SerialName("code")
    @SerialField
    private String code;

    public RedeemVoucherRequest(String code) {
        this.code = code;
    }
}

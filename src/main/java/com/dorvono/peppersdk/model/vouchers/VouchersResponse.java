package com.dorvono.peppersdk.model.vouchers;

import serialization.SerialField;
import serialization.SerialName;

import java.util.Date;

/**
 * Filled only by deserialization. There is no argument constructor or setter, so fields stay null
 * until populated; "_id" maps to id.
 */
public class VouchersResponse {

    @SerialName("_id")
    @SerialField
    private String id;

    @SerialName("userId")
    @SerialField
    private String userId;

    @SerialName("tenantId")
    @SerialField
    private String tenantId;

    @SerialName("voucherId")
    @SerialField
    private String voucherId;

    @SerialName("dateRedeemed")
    @SerialField
    private Date dateRedeemed;

    public Date getDateRedeemed() {
        return dateRedeemed;
    }

    public String getId() {
        return id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUserId() {
        return userId;
    }

    public String getVoucherId() {
        return voucherId;
    }
}

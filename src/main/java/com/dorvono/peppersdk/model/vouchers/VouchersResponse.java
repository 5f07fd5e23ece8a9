/*
 * Read-only Gson-mapped record of a redeemed voucher: its own id from the "_id" key, the user,
 * tenant and voucher it links, and when it was redeemed. No constructor sets the fields, so they
 * are filled only by deserialization, and any key absent from the JSON leaves its field null.
 */
package com.dorvono.peppersdk.model.vouchers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class VouchersResponse {

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("tenantId")
    @Expose
    private String tenantId;

    @SerializedName("voucherId")
    @Expose
    private String voucherId;

    @SerializedName("dateRedeemed")
    @Expose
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

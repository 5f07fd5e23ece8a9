/*
 * Holds the result of claiming a referral as Gson maps it from JSON, with one getter and setter
 * pair per key and no logic between them. Each field's @SerializedName gives its JSON key, and
 * @Expose keeps the field in Gson input and output when the Gson instance excludes unannotated
 * fields.
 */
package com.dorvono.peppersdk.model.referal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClaimReferalResponse {

    /**
     * The JSON key is "_id", but the accessors are getId and setId, so callers never see the
     * underscore.
     */
    @Expose
    @SerializedName("_id")
    private String _id;

    /**
     * Boxed, so a response without a code leaves null rather than zero.
     */
    @Expose
    @SerializedName("code")
    private Integer code;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("expires")
    private String expires;

    @Expose
    @SerializedName("refereeId")
    private String refereeId;

    /**
     * Paired with refereeId above; the two keys differ by one letter, so keep each mapping exact
     * when editing.
     */
    @Expose
    @SerializedName("refererId")
    private String refererId;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("tenantId")
    private String tenantId;



    public Integer getCode() {
        return code;
    }

    public String getCreated() {
        return created;
    }

    public String getExpires() {
        return expires;
    }

    public String getRefereeId() {
        return refereeId;
    }

    public String getRefererId() {
        return refererId;
    }

    public String getState() {
        return state;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getId() {
        return _id;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public void setRefereeId(String refereeId) {
        this.refereeId = refereeId;
    }

    public void setRefererId(String refererId) {
        this.refererId = refererId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setId(String id) {
        this._id = id;
    }
}

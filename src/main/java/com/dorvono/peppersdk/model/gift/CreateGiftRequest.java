/*
 * Holds the body of a create-gift request as three values that Gson writes under JSON keys
 * matching the field names: cause id, user id and points value.
 */
package com.dorvono.peppersdk.model.gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateGiftRequest {
    @SerializedName("causeId")
    @Expose
    private String causeId;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("pointsValue")
    @Expose
    private Integer pointsValue;

    /**
     * Stores the arguments unchecked; a null field is left out of Gson's output by default rather
     * than written as null.
     */
    public CreateGiftRequest(String causeId, String userId, Integer pointsValue) {
        this.causeId = causeId;
        this.userId = userId;
        this.pointsValue = pointsValue;
    }

    public String getCauseId() {
        return causeId;
    }

    public Integer getPointsValue() {
        return pointsValue;
    }

    public String getUserId() {
        return userId;
    }

    public void setCauseId(String causeId) {
        this.causeId = causeId;
    }

    public void setPointsValue(Integer pointsValue) {
        this.pointsValue = pointsValue;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

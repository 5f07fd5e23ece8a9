/*
 * Request body whose only content is a state of CHECKEDOUT, the same for every instance.
 */
package com.dorvono.peppersdk.model.checkin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckOutRequest {
    @Expose
    @SerializedName("state")
    public final String state = "CHECKEDOUT";
}

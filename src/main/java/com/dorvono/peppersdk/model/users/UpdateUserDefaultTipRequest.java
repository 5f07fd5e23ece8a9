/*
 * Request body wrapping one Tip under the JSON key defaultTip, set only through the constructor.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateUserDefaultTipRequest {
    @Expose
    @SerializedName("defaultTip")
    private Tip defaultTip;

    public UpdateUserDefaultTipRequest(Tip tip) {
        this.defaultTip = tip;
    }
}

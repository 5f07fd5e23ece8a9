/*
 * Holds one boolean read from the JSON key "PREORDER" and exposed through isEnabledForPreOrder; a
 * missing key leaves it false.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CapturePhoneNumberOnOrderSettings {

    @Expose
    @SerializedName("PREORDER")
    private final boolean enabledForPreOrder;

    public CapturePhoneNumberOnOrderSettings(boolean enabledForPreOrder) {
        this.enabledForPreOrder = enabledForPreOrder;
    }

    public boolean isEnabledForPreOrder() {
        return enabledForPreOrder;
    }

}

/*
 * Holds one string from the "feedbackEmailAddress" JSON key, fixed at construction and returned as
 * is by its getter, with no parsing or validation.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CopySettings {

    @Expose
    @SerializedName("feedbackEmailAddress")
    private final String feedbackEmailAddress;

    public CopySettings(String feedbackEmailAddress) {
        this.feedbackEmailAddress = feedbackEmailAddress;
    }

    public String getFeedbackEmailAddress() {
        return feedbackEmailAddress;
    }

}

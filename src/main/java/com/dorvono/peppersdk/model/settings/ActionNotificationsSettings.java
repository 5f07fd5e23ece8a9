/*
 * Carries notification switches for two order events, mapped from the JSON keys ORDER_COMPLETED
 * and ORDER_USER_BILLED. Each event gets one nested immutable object that says whether email, SMS
 * and push are on.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActionNotificationsSettings {

    /**
     * Stays null when the ORDER_COMPLETED key is absent from the JSON, so check before reading its
     * flags.
     */
    @Expose
    @SerializedName("ORDER_COMPLETED")
    private final ActionNotificationSettings orderCompletedSettings;

    @Expose
    @SerializedName("ORDER_USER_BILLED")
    private final ActionNotificationSettings orderUserBilledSettings;

    public ActionNotificationsSettings(ActionNotificationSettings orderCompletedSettings,
                                       ActionNotificationSettings orderUserBilledSettings) {
        this.orderCompletedSettings = orderCompletedSettings;
        this.orderUserBilledSettings = orderUserBilledSettings;
    }

    public ActionNotificationSettings getOrderCompletedSettings() {
        return orderCompletedSettings;
    }

    public ActionNotificationSettings getOrderUserBilledSettings() {
        return orderUserBilledSettings;
    }

    /**
     * Immutable after construction; both actions reuse this same three-flag shape.
     */
    public static class ActionNotificationSettings {

        /**
         * Primitive flags, so a key missing from the nested JSON reads as false.
         */
        @Expose
        @SerializedName("email")
        private final boolean email;

        @Expose
        @SerializedName("sms")
        private final boolean sms;

        @Expose
        @SerializedName("push")
        private final boolean push;

        public ActionNotificationSettings(boolean email, boolean sms, boolean push) {
            this.email = email;
            this.sms = sms;
            this.push = push;
        }

        public boolean isEmail() {
            return email;
        }

        public boolean isPush() {
            return push;
        }

        public boolean isSms() {
            return sms;
        }

    }

}

/*
 * Display details attached to an action: description, tax total, VAT number, and an optional
 * nested payment method with brand, last four card digits and email. Getters turn missing values
 * into "" or 0.0, so callers can use the results without null checks. Whether a payment method
 * counts as present depends only on its email: hasPaymentMethod checks it, and
 * getPaymentEmailIfPresent relies on that check before reading the email.
 */
package com.dorvono.peppersdk.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActionDisplayMetadata implements Serializable {

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("paymentMethod")
    private PaymentMethod paymentMethod;

    @Expose
    @SerializedName("totalTax")
    private Double totalTax;

    @Expose
    @SerializedName("VATNumber")
    private String VATNumber;

    /**
     * Returns an empty string when either the payment method or its brand is missing.
     */
    public String getPaymentBrand() {
        if (this.paymentMethod != null) {
            if (this.paymentMethod.getBrand() != null) {
                return this.paymentMethod.getBrand();
            }
        }
        return "";
    }

    // Returns the last four digits of the payment card.
    public String getPaymentEmail() {
        if (this.paymentMethod != null) {
            if (this.paymentMethod.getLast4() != null) {
                return this.paymentMethod.getLast4();
            }
        }
        return "";
    }

    public String getDescription() {
        String value = this.description;
        return value == null ? "" : value;
    }

    /**
     * hasPaymentMethod has already confirmed the email is non-null, so this returns "" only when
     * there is no email; a method with a brand and last4 but no email still yields "".
     */
    public String getPaymentEmailIfPresent() {
        if (this.hasPaymentMethod()) {
            return this.paymentMethod.getEmail();
        }
        return "";
    }

    /**
     * Constant 0.0 that reads no field.
     */
    public double getZeroAmount() {
        return 0.0D;
    }

    /**
     * The return type is boxed, but the value is never null; a missing totalTax gives 0.0.
     */
    public Double getTotalTax() {
        Double value = this.totalTax;
        return value != null ? value : 0.0D;
    }

    public String getVatNumber() {
        String s = this.VATNumber;
        return s != null ? s : "";
    }

    public boolean hasPaymentMethod() {
        if (this.paymentMethod != null) {
            if (this.paymentMethod.getEmail() != null) {
                return true;
            }
        }
        return false;
    }

    public static class PaymentMethod implements Serializable {
        @Expose
        @SerializedName("brand")
        private String brand;

        @Expose
        @SerializedName("last4")
        private String last4;

        @Expose
        @SerializedName("email")
        private String email;

        /**
         * Private no-argument constructor, so other classes cannot create one directly; Gson can
         * still call it reflectively when parsing.
         */
        private PaymentMethod() {}

        public String getBrand() {
            return this.brand;
        }

        public String getEmail() {
            return this.email;
        }

        public String getLast4() {
            return this.last4;
        }
    }
}

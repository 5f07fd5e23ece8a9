/*
 * Stores a tip as a scheme name string plus an amount, and converts the scheme back to an
 * AmountType on every read. Formatting, equality and hashing all go through that derived type, and
 * the class is Serializable.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

import k.Q_2;

public class Tip implements Serializable {
    @Expose
    @SerializedName("scheme")
    private final String scheme;

    @Expose
    @SerializedName("amount")
    private final double amount;

    public Tip(AmountType type, double amount) {
        this.scheme = type.getName();
        this.amount = amount;
    }

    /**
     * ABSOLUTE puts the symbol first, so "$" with 2.5 gives "$2.50". Every other type, UNKNOWN
     * included, prints the amount and then a percent sign, as in "12.50%". The default locale may
     * print a comma instead of the decimal point.
     */
    public String formatAmount(String currencySymbol) {
        return this.getType() == AmountType.ABSOLUTE
                ? String.format(Locale.getDefault(), "%s%.2f", currencySymbol, this.getAmount())
                : String.format(Locale.getDefault(), "%.2f%s", this.getAmount(), "%");
    }

    public double getAmount() {
        return this.amount;
    }

    public AmountType getType() {
        return AmountType.fromName(this.scheme);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Tip) {
            Tip that = (Tip) obj;
            if (that.getAmount() == this.getAmount()) {
                if (that.getType() == this.getType()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Since -0.0 == 0.0 is true, this maps negative zero to positive zero, so two tips that
        // equals treats as equal share one hash.
        double normalised = this.getAmount() == 0.0 ? 0.0 : this.getAmount();
        return 31 * Double.valueOf(normalised).hashCode() + this.getType().hashCode();
    }

    public enum AmountType {
        ABSOLUTE("ABSOLUTE"),
        PERCENTAGE("PERCENTAGE"),
        UNKNOWN("");

        public final String label;

        AmountType(String label) {
            this.label = label;
        }

        public static AmountType[] all() {
            return new AmountType[]{ABSOLUTE, PERCENTAGE, UNKNOWN};
        }

        /**
         * Labels match regardless of case, so "percentage" gives PERCENTAGE. A null name or a name
         * that matches no label gives UNKNOWN.
         */
        public static AmountType fromName(@Q_2 String name) {
            if (name == null) {
                return UNKNOWN;
            }
            for (AmountType type : AmountType.values()) {
                if (type.getName().equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return UNKNOWN;
        }

        public String getName() {
            return this.label;
        }
    }
}

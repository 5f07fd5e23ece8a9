/*
 * Holds a loyalty balance read from JSON as a number plus a raw type code. The code is kept
 * exactly as received and turned into a BalanceUnit on each getBalanceType call, so a code that
 * matches no unit reads as POINTS.
 */
package com.dorvono.peppersdk.model.api;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import k.O_2;

public class LoyaltyBalanceResponse {
    @SerializedName("balance") @Expose
    private final double balance;

    @SerializedName("type") @Expose @O_2
    private final String type;

    public LoyaltyBalanceResponse(double balance, @O_2 String type) {
        this.balance = balance;
        this.type = type;
    }

    public double getBalance() {
        return balance;
    }

    @O_2
    public BalanceUnit getBalanceType() {
        return BalanceUnit.parse(type);
    }


    public enum BalanceUnit {
        /**
         * Points based balance
         */
        POINTS("POINTS"),
        /**
         * Monetary based balance
         */
        MONETARY_UNIT("MU"),
        /**
         * Monetary based balance, number is represented in the fractional format of 42/100 for example
         */
        FRACTIONAL_MONETARY_UNIT("FMU");

        public final String code;

        BalanceUnit(@O_2 String code) {
            this.code = code;
        }

        public static BalanceUnit parse(@O_2 String type) {
            // Upper-cases with Locale.ROOT so matching ignores case and the device locale, e.g.
            // "mu" becomes "MU" and matches MONETARY_UNIT; a code that matches no constant falls
            // through the loop to POINTS.
            String typeQualifier = type.toUpperCase(Locale.ROOT);
            for (BalanceUnit balanceUnit : values()) {
                if (TextUtils.equals(typeQualifier, balanceUnit.code)) {
                    return balanceUnit;
                }
            }
            return POINTS;
        }


        /**
         * Builds a new array on every call, in declaration order, so callers may change it without
         * touching the enum.
         */
        public static BalanceUnit[] copyValues() {
            return new BalanceUnit[]{POINTS, MONETARY_UNIT, FRACTIONAL_MONETARY_UNIT};
        }


    }
}

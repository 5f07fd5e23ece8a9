/*
 * Holds pay-at-table settings read from JSON: two switches, a URL string and a retrieval mode. The
 * mode is kept as the raw JSON string and mapped to a RetrievalMode through the nested enum's
 * fromValue lookup each time getRetrievalBy is called.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PayAtTableSettings {

    @Expose
    @SerializedName("nfcEnabled")
    private final boolean nfcEnabled;

    @Expose
    @SerializedName("limitLocationRange")
    private final boolean limitLocationRange;

    @Expose
    @SerializedName("noTableCheckFoundUrl")
    private final String noTableCheckFoundUrl;

    @Expose
    @SerializedName("retrievalBy")
    private final String retrievalBy;

    public PayAtTableSettings(boolean nfcEnabled,
                              boolean limitLocationRange,
                              String noTableCheckFoundUrl,
                              String retrievalBy) {
        this.nfcEnabled = nfcEnabled;
        this.limitLocationRange = limitLocationRange;
        this.noTableCheckFoundUrl = noTableCheckFoundUrl;
        this.retrievalBy = retrievalBy;
    }

    public String getNoTableCheckFoundUrl() {
        return noTableCheckFoundUrl;
    }

    /**
     * Never returns null. For example, "CHECK_NUMBER" gives CHECK, but the constant name "CHECK",
     * or null, matches nothing and gives TABLE.
     */
    public RetrievalMode getRetrievalBy() {
        return RetrievalMode.fromValue(retrievalBy);
    }

    public boolean isLimitLocationRange() {
        return limitLocationRange;
    }

    public boolean isNfcEnabled() {
        return nfcEnabled;
    }

    public enum RetrievalMode {

        /**
         * The wire values differ from the constant names for CHECK and TABLE; only BOTH is spelled
         * the same.
         */
        CHECK("CHECK_NUMBER"),
        TABLE("TABLE_NUMBER"),
        BOTH("BOTH");

        public final String value;

        RetrievalMode(String value) {
            this.value = value;
        }

        public static RetrievalMode[] getAll() {
            return new RetrievalMode[] {CHECK,
                                        TABLE,
                                        BOTH};
        }

        public static RetrievalMode fromValue(String value) {
            for (RetrievalMode retrievalMode : RetrievalMode.values()) {
                // A constant's value is never null, so a null argument simply fails to match.
                if (retrievalMode.value.equals(value)) {
                    return retrievalMode;
                }
            }
            // Unknown or missing values fall back to TABLE.
            return RetrievalMode.TABLE;
        }

    }

}

/*
 * Gson model of a server-side operation record: timestamps, status, error details, an estimated
 * wait in milliseconds, and links to the operation and its result. The raw status text is kept in
 * status, and getStatusEnum turns it into OperationStatus on each call through fromCode, which
 * scans the constants in declaration order. Fields missing from the JSON keep Java defaults, so
 * etaMs reads 0 and retryable reads false.
 */
package com.dorvono.peppersdk.model.common;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class OperationResult {

    @Expose
    @SerializedName("createdAt")
    private String createdAt;

    @Expose
    @SerializedName("errorCode")
    private String errorCode;

    @Expose
    @SerializedName("errorData")
    private Map<String, Object> errorData;

    @Expose
    @SerializedName("errorMessage")
    private String errorMessage;

    @Expose
    @SerializedName("etaMs")
    private long etaMs;

    @Expose
    @SerializedName("href")
    private String href;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("resultHref")
    private String resultHref;

    @Expose
    @SerializedName("resultId")
    private String resultId;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("updatedAt")
    private String updatedAt;

    /**
     * The JSON key is "isRetryable" while the field and getter drop the prefix; the SerializedName
     * value, not the field name, fixes the wire name.
     */
    @Expose
    @SerializedName("isRetryable")
    private boolean retryable;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public Map<String, Object> getErrorData() {
        return errorData;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public long getEtaMs() {
        return etaMs;
    }

    public String getHref() {
        return href;
    }

    public String getId() {
        return id;
    }

    /**
     * Parsed from status on each call; matching is exact and case-sensitive, so "pending" maps to
     * ERROR, not PENDING.
     */
    public OperationStatus getStatusEnum() {
        return OperationStatus.fromCode(status);
    }

    public String getResultHref() {
        return resultHref;
    }

    public String getResultId() {
        return resultId;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public enum OperationStatus {

        PENDING("PENDING"),
        ERROR("ERROR"),
        DONE("DONE");

        public final String code;

        OperationStatus(String code) {
            this.code = code;
        }

        /**
         * Builds a new array on each call, in declaration order, so changing the returned array
         * does not affect other callers.
         */
        public static OperationStatus[] allValues() {
            return new OperationStatus[]{
                    PENDING,
                    ERROR,
                    DONE
            };
        }

        // Unknown or missing codes are treated as an error.
        public static OperationStatus fromCode(String code) {
            for (OperationStatus item : OperationStatus.values()) {
                // TextUtils.equals treats a null and a non-null string as unequal, and no constant
                // has a null code, so a null status falls through the loop.
                if (TextUtils.equals(code, item.code)) {
                    return item;
                }
            }
            return ERROR;
        }
    }
}

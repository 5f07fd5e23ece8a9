/*
 * Immutable description of one page in a keyed listing, parsed from the "page" object: how many
 * items came back, the limit that was asked for, and the start and next keys, either of which may
 * be null.
 */
package com.dorvono.peppersdk.model.common;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PagedListSummary {

    @Expose
    @SerializedName("count")
    private final int count;

    @Expose
    @SerializedName("nextKey")
    @Nullable
    private final String nextKey;

    @Expose
    @SerializedName("limit")
    private final int requestLimit;

    @Expose
    @SerializedName("startKey")
    @Nullable
    private final String requestStartKey;

    /**
     * Parameter order (limit, count, startKey, nextKey) differs from field declaration order, and
     * the two int and two String parameters sit side by side, so swapped arguments still compile.
     */
    public PagedListSummary(int requestLimit, int count, @Nullable String requestStartKey, @Nullable String nextKey) {
        this.requestLimit = requestLimit;
        this.count = count;
        this.requestStartKey = requestStartKey;
        this.nextKey = nextKey;
    }

    public int getCount() {
        return count;
    }

    @Nullable
    public String getNextKey() {
        return nextKey;
    }

    public int getRequestLimit() {
        return requestLimit;
    }

    @Nullable
    public String getRequestStartKey() {
        return requestStartKey;
    }
}

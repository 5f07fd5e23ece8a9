/*
 * Gson model for one page of a listing: the items array plus a "page" object parsed into
 * PagedListSummary, which carries the count, limit, and start and next keys for that page.
 */
package com.dorvono.peppersdk.model.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PagedItemsListResponse<T> {

    @Expose
    @SerializedName("items")
    private final List<T> items;

    @Expose
    @SerializedName("page")
    private final PagedListSummary pageSummary;

    public PagedItemsListResponse(List<T> items, PagedListSummary summary) {
        this.items = items;
        this.pageSummary = summary;
    }

    public List<T> getItems() {
        return items;
    }

    public PagedListSummary getPageSummary() {
        return pageSummary;
    }
}

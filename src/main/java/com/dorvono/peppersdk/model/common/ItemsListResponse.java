/*
 * Generic Gson model for a response body whose payload is a JSON array under the "items" key;
 * getItems returns the stored list reference as it is.
 */
package com.dorvono.peppersdk.model.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemsListResponse<T> {

    @Expose
    @SerializedName("items")
    private final List<T> items;

    public ItemsListResponse(List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }
}

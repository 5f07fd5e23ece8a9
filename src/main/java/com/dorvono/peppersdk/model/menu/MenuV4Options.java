/*
 * Holds the menu-wide allergen and tag category lists from the "allergens" and "tags" keys;
 * MenuV4Product stores string ids under the same two key names.
 */
package com.dorvono.peppersdk.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MenuV4Options implements Serializable{

    @Expose
    @SerializedName("allergens")
    private List<Allergen> allergens;

    @Expose
    @SerializedName("tags")
    private List<TagCategory> tagCategories;

    public List<Allergen> getAllergens() {
        return allergens;
    }

    public List<TagCategory> getTagCategories() {
        return tagCategories;
    }
}

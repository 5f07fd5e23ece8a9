/*
 * Immutable allergen entry made of an id and a title, read from JSON with Gson and compared by
 * value.
 */
package com.dorvono.peppersdk.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Allergen implements Serializable
{
    @Expose
    @SerializedName("id")
    private final String id;

    @Expose
    @SerializedName("title")
    private final String title;

    public Allergen(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Allergen obj = (Allergen)o;
            // Equal only when both id and title match; Objects.equals treats two null ids, or two
            // null titles, as equal.
            return !Objects.equals(this.id, obj.id) ? false : Objects.equals(this.title, obj.title);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal allergens produce the same
        // hash code.
        return Objects.hash(new Object[]{this.id, this.title});
    }
}

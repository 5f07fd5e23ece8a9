/*
 * A reference to a module by id only, read from JSON. Two instances are equal exactly when their
 * ids are equal, with two null ids counting as equal, and the hash follows the same id.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import annotation.Nullable2;

public class ModuleDetails {

    @Expose
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(@Nullable2 Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ModuleDetails moduleDetails = (ModuleDetails) object;
        return Objects.equals(id, moduleDetails.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}

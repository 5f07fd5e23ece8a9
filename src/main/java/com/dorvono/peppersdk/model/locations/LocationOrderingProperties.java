/*
 * Wraps the ordering data attached to a Location as a single optional map of extended fields. Its
 * values keep whatever types Gson gives untyped JSON, such as strings, doubles, lists and maps.
 */
package com.dorvono.peppersdk.model.locations;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class LocationOrderingProperties implements Serializable {

    @SerializedName("extendedFields")
    @Expose
    @Nullable
    private final Map<String, Object> extendedFields;

    public LocationOrderingProperties(@Nullable Map<String, Object> extendedFields) {
        this.extendedFields = extendedFields;
    }

    @Nullable
    public Map<String, Object> getExtendedFields() {
        return extendedFields;
    }
}

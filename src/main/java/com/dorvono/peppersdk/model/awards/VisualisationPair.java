/*
 * A mutable name and value pair read from or written to JSON under "name" and "value"; both fields
 * stay null until they are set.
 */
package com.dorvono.peppersdk.model.awards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VisualisationPair implements Serializable {
    @SerializedName("value") @Expose
    private String value;
    @SerializedName("name") @Expose
    private String name;

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }
}

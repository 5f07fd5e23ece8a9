/*
 * Top-level layout declaration read from JSON: a list of module references, shared UI properties
 * and a style string that getStyle turns into a LayoutType through LayoutType.fromName on each
 * call. Equality and hashing compare the raw style string together with the modules and
 * properties.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.LayoutType;

import java.util.List;
import java.util.Objects;

public class ModuleDeclaration {
    @Expose
    @SerializedName("modules")
    private List<ModuleDetails> modules;

    @Expose
    @SerializedName("properties")
    private UIProperties properties;

    @Expose
    @SerializedName("style")
    private String style;

    /**
     * Returns the stored list itself, or null when the JSON had no modules.
     */
    public List<ModuleDetails> getModules() {
        return modules;
    }

    public UIProperties getProperties() {
        return properties;
    }

    public LayoutType getStyle() {
        return LayoutType.fromName(style);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ModuleDeclaration that = (ModuleDeclaration) object;
        return Objects.equals(getModules(), that.getModules()) &&
                Objects.equals(properties, that.properties) &&
                Objects.equals(style, that.style);
    }

    @Override
    public int hashCode() {
        return Objects.hash(getModules(), properties, style);
    }
}

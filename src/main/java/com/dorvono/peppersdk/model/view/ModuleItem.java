/*
 * One item of a module, read from JSON with its title, type, action, position index, optional
 * properties and an analytics name. Type and action are kept as strings and converted on each
 * getter call through ActionType.fromName and ItemAction.fromName. Items sort by index through
 * compareTo, and the setters let callers change title and type after creation.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.ActionType;
import app.model.ItemAction;

import java.util.Objects;

import annotation.Nullable2;

public class ModuleItem implements Comparable<ModuleItem> {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("index")
    private int index;

    @Expose
    @SerializedName("properties")
    @Nullable2
    private ModuleItemProperties properties;

    @Expose
    @SerializedName("name")
    private String analyticsParameterName;

    public ModuleItem() {
    }

    /**
     * The type must not be null, since its name() is read. Action, properties and the analytics
     * name stay null.
     */
    public ModuleItem(String title, ActionType type, int index) {
        this.title = title;
        this.type = type.name();
        this.index = index;
    }

    @Override
    public int compareTo(ModuleItem item) {
        // Integer.compare avoids the overflow that subtracting indexes could cause. Items with
        // indexes 2 and 5 sort 2 before 5, and equal indexes compare as 0.
        return Integer.compare(this.getIndex(), item.getIndex());
    }

    public ItemAction getAction() {
        return ItemAction.fromName(action);
    }

    public String getAnalyticsParameterName() {
        return analyticsParameterName;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ModuleItem moduleItem = (ModuleItem) object;
        // The analytics name is left out, so two items that differ only in that name are equal and
        // hash the same.
        return index == moduleItem.index &&
                Objects.equals(title, moduleItem.title) &&
                Objects.equals(type, moduleItem.type) &&
                Objects.equals(action, moduleItem.action) &&
                Objects.equals(properties, moduleItem.properties);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, type, action, index, properties);
    }

    public int getIndex() {
        return index;
    }

    @Nullable2
    public ModuleItemProperties getProperties() {
        return properties;
    }

    public String getTitle() {
        return title;
    }

    public ActionType getType() {
        return ActionType.fromName(type);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Gson-mapped title and action name for a secondary action, where the action string is turned into
 * a TileType only when asked.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.TileType;

import java.util.Objects;

public class SecondaryAction {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("action")
    @Expose
    private String action;

    public SecondaryAction(String title, String action) {
        this.title = title;
        this.action = action;
    }

    /**
     * The lookup runs again on each call through TileType.fromName, so an unknown or null action
     * gives whatever fromName returns for it.
     */
    public TileType parseAction() {
        return TileType.fromName(action);
    }

    public String getTitle() {
        return title;
    }

    /**
     * Both null and an empty string count as having no title.
     */
    public boolean hasTitle() {
        return title != null && !title.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a SecondaryAction.
        if (o == null || getClass() != o.getClass()) return false;
        SecondaryAction that = (SecondaryAction) o;
        return Objects.equals(title, that.title) && Objects.equals(action, that.action);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, action);
    }

}

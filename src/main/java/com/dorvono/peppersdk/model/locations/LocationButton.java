/*
 * Describes a location button as read by Gson: title, action name, style name and property map.
 * Its accessors turn the raw strings into enum values and pull a URL out of the properties.
 */
package com.dorvono.peppersdk.model.locations;

import app.model.ActionType;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class LocationButton implements Serializable {

    public static final String URL_KEY = "url";

    @SerializedName("_id")
    @Expose
    private String _id;

    @SerializedName("action")
    @Expose
    private String action;

    @SerializedName("properties")
    @Expose
    private Map<String, Object> properties;

    @SerializedName("style")
    @Expose
    private String style;

    @SerializedName("title")
    @Expose
    private String title;

    public String getAction() {
        return action;
    }

    public ActionType getActionType() {
        return ActionType.fromName(action);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    @Nullable
    public String getUrl() {
        // Returns null when the map or its url entry is missing. Any other value is converted with
        // String.valueOf, so a non-string entry comes back as its text form.
        return properties != null && properties.get(URL_KEY) != null ? String.valueOf(properties.get(URL_KEY)) : null;
    }

    public ButtonStyle getStyle() {
        final ButtonStyle buttonStyle;
        // Matches only the exact upper-case text PRIMARY; null, lower-case primary or any other
        // value falls back to SECONDARY.
        if (ButtonStyle.PRIMARY.name().equals(style)) {
            buttonStyle = ButtonStyle.PRIMARY;
        } else {
            buttonStyle = ButtonStyle.SECONDARY;
        }
        return buttonStyle;
    }

    public String getTitle() {
        return title;
    }

    public enum ButtonStyle {
        PRIMARY,
        SECONDARY
    }
}

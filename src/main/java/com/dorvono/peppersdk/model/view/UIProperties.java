/*
 * Colour and corner settings for styling views, mapped by Gson from JSON keys spelled "Colour"
 * onto fields spelled "Color". The field initializers act as defaults when the no-arg constructor
 * is used, and Gson uses that constructor, so any key missing from the JSON keeps its default. The
 * full constructor replaces every default with the caller's values, nulls included.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import annotation.NonNull;
import annotation.Nullable;

public class UIProperties {

    @SerializedName("tintColour")
    @Expose
    private String tintColor = "#c49020";

    @SerializedName("anchorBackgroundColour")
    @Expose
    private String anchorBackgroundColor = "#FFFFFF";

    @SerializedName("anchorTextColour")
    @Expose
    private String anchorTextColor = "#283338";

    @SerializedName("primaryActionTextColour")
    @Expose
    private String primaryActionTextColor = "#FFFFFF";

    @SerializedName("primaryActionBackgroundColour")
    @Expose
    private String primaryActionBackgroundColor = "#283338";

    /**
     * A primitive, so an absent key leaves false.
     */
    @SerializedName("useRoundedCorners")
    @Expose
    private boolean useRoundedCorners = false;

    /**
     * Boxed so that a missing value stays null rather than becoming 0; no constructor sets it, so
     * only Gson can fill it.
     */
    @SerializedName("cornerRadius")
    @Expose
    @Nullable
    private Integer cornerRadius;

    @SerializedName("titleTextColour")
    @Expose
    @Nullable
    private String titleTextColor;

    @SerializedName("bodyTextColour")
    @Expose
    @Nullable
    private String bodyTextColor;

    /**
     * cornerRadius is not a parameter, so it stays null for objects built here, and passing null
     * for a colour overrides its default.
     */
    public UIProperties(String tintColor,
                        String anchorBackgroundColour,
                        String anchorTextColour,
                        @Nullable String titleTextColour,
                        @Nullable String bodyTextColour,
                        String primaryActionTextColour,
                        String primaryActionBackgroundColour,
                        boolean useRoundedCorners) {
        this.tintColor = tintColor;
        this.anchorBackgroundColor = anchorBackgroundColour;
        this.bodyTextColor = bodyTextColour;
        this.titleTextColor = titleTextColour;
        this.anchorTextColor = anchorTextColour;
        this.primaryActionTextColor = primaryActionTextColour;
        this.primaryActionBackgroundColor = primaryActionBackgroundColour;
        this.useRoundedCorners = useRoundedCorners;
    }

    public UIProperties() {
    }

    public String getAnchorBackgroundColor() {
        return anchorBackgroundColor;
    }

    /**
     * Falls back to anchorTextColor when no body colour was given; for example, with bodyTextColor
     * null and the default anchor text colour, this returns "#283338".
     */
    public String getBodyOrAnchorTextColor() {
        return bodyTextColor == null ? anchorTextColor : bodyTextColor;
    }

    @Nullable
    public Integer getCornerRadius() {
        return cornerRadius;
    }

    public String getPrimaryActionBackgroundColor() {
        return primaryActionBackgroundColor;
    }

    public String getPrimaryActionTextColor() {
        return primaryActionTextColor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UIProperties)) return false;
        UIProperties that = (UIProperties) o;
        // All nine fields are compared, cornerRadius included, and hashCode below uses the same
        // nine so that equal objects hash alike.
        return useRoundedCorners == that.useRoundedCorners && Objects.equals(tintColor, that.tintColor) && Objects.equals(anchorBackgroundColor, that.anchorBackgroundColor) && Objects.equals(anchorTextColor, that.anchorTextColor) && Objects.equals(titleTextColor, that.titleTextColor) && Objects.equals(bodyTextColor, that.bodyTextColor) && Objects.equals(primaryActionTextColor, that.primaryActionTextColor) && Objects.equals(primaryActionBackgroundColor, that.primaryActionBackgroundColor) && Objects.equals(cornerRadius, that.cornerRadius);
    }

    public String getTintColor() {
        return tintColor;
    }

    @Nullable
    public String getTitleTextColor() {
        return titleTextColor;
    }

    public boolean isUseRoundedCorners() {
        return useRoundedCorners;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tintColor, anchorBackgroundColor, anchorTextColor, titleTextColor, bodyTextColor, primaryActionTextColor, primaryActionBackgroundColor, useRoundedCorners, cornerRadius);
    }

    @NonNull
    @Override
    public String toString() {
        // cornerRadius is not part of this text.
        return "UIProperties{" +
                "tintColor='" + tintColor + '\'' +
                ", anchorBackgroundColor='" + anchorBackgroundColor + '\'' +
                ", anchorTextColor='" + anchorTextColor + '\'' +
                ", titleTextColor='" + titleTextColor + '\'' +
                ", bodyTextColor='" + bodyTextColor + '\'' +
                ", primaryActionTextColor='" + primaryActionTextColor + '\'' +
                ", primaryActionBackgroundColor='" + primaryActionBackgroundColor + '\'' +
                ", useRoundedCorners=" + useRoundedCorners +
                '}';
    }
}

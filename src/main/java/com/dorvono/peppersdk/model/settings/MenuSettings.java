/*
 * Holds three optional menu options read from JSON, a nutrient name and two switches. Each is
 * nullable, so a key the server omits stays null, and the getters return the stored values
 * unchanged.
 */
package com.dorvono.peppersdk.model.settings;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuSettings {

    @Expose
    @SerializedName("calorieNutrientName")
    @Nullable
    private final String calorieNutrientName;

    /**
     * A boxed Boolean: unboxing it directly, as in an if statement, throws when the key was
     * missing.
     */
    @Expose
    @SerializedName("useProductDetailsImageInMenuListing")
    @Nullable
    private final Boolean useProductDetailsImageInMenuListing;

    /**
     * Null means unset, not false; callers choose the default.
     */
    @Expose
    @SerializedName("buyNowEnabled")
    @Nullable
    private final Boolean buyNowEnabled;

    public MenuSettings(@Nullable String calorieNutrientName, @Nullable Boolean useProductDetailsImageInMenuListing, @Nullable Boolean buyNowEnabled) {
        this.calorieNutrientName = calorieNutrientName;
        this.useProductDetailsImageInMenuListing = useProductDetailsImageInMenuListing;
        this.buyNowEnabled = buyNowEnabled;
    }

    @Nullable
    public Boolean getBuyNowEnabled() {
        return buyNowEnabled;
    }

    @Nullable
    public String getCalorieNutrientName() {
        return calorieNutrientName;
    }

    @Nullable
    public Boolean getUseProductDetailsImageInMenuListing() {
        return useProductDetailsImageInMenuListing;
    }

}

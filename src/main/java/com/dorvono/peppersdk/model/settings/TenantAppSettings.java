package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

/**
 * Holds the "app" object of the tenant settings payload. There is no no-arg constructor, so Gson
 * creates instances without running the constructor. A missing primitive key therefore reads as
 * false and a missing boxed key as null.
 */
public class TenantAppSettings {

	@Expose
	@SerializedName(value = "ageRequestEnabled")
	private final boolean ageRequestEnabled;

	@Expose
	@SerializedName(value = "registrationMinimumAge")
	private final Integer registrationMinimumAge;

	@Expose
	@SerializedName(value = "showCopyright")
	private final @Nullable Boolean showCopyright;

	@Expose
	@SerializedName(value = "showRecentOrders")
	private final @Nullable Boolean showRecentOrders;

	@Expose
	@SerializedName(value = "showCategoryGroups")
	private final @Nullable Boolean showCategoryGroups;

	@Expose
	@SerializedName(value = "playStoreUrl")
	private final @Nullable String playStoreUrl;

	@Expose
	@SerializedName(value = "maximumFavouriteLocations")
	private final @Nullable Integer maximumFavouriteLocations;

	@Expose
	@SerializedName(value = "userBarcodeFormat")
	private final @Nullable String barcodeFormat;

	@Expose
	@SerializedName(value = "userBarcodePrefix")
	private final @Nullable String userBarcodePrefix;

	@Expose
	@SerializedName(value = "registrationShowMarketingOptIn")
	private final @Nullable Boolean registrationShowMarketingOptIn;

	public TenantAppSettings(boolean ageRequestEnabled, Integer registrationMinimumAge, @Nullable Boolean showCopyright, @Nullable Boolean showRecentOrders, @Nullable Boolean showCategoryGroups, @Nullable String playStoreUrl, @Nullable Integer maximumFavouriteLocations, @Nullable String barcodeFormat, @Nullable String userBarcodePrefix, @Nullable Boolean registrationShowMarketingOptIn) {
		this.ageRequestEnabled = ageRequestEnabled;
		this.registrationMinimumAge = registrationMinimumAge;
		this.showCopyright = showCopyright;
		this.showRecentOrders = showRecentOrders;
		this.showCategoryGroups = showCategoryGroups;
		this.playStoreUrl = playStoreUrl;
		this.maximumFavouriteLocations = maximumFavouriteLocations;
		this.barcodeFormat = barcodeFormat;
		this.userBarcodePrefix = userBarcodePrefix;
		this.registrationShowMarketingOptIn = registrationShowMarketingOptIn;
	}

	public @Nullable String getBarcodeFormat() {
		return barcodeFormat;
	}

	public @Nullable Integer getMaximumFavouriteLocations() {
		return maximumFavouriteLocations;
	}

	public @Nullable String getPlayStoreUrl() {
		return playStoreUrl;
	}

	/**
	 * Null when the payload omits the key, since the field has no default.
	 */
	public @Nullable Integer getRegistrationMinimumAge() {
		return registrationMinimumAge;
	}

	public @Nullable Boolean getRegistrationShowMarketingOptIn() {
		return registrationShowMarketingOptIn;
	}

	public @Nullable Boolean getShowCategoryGroups() {
		return showCategoryGroups;
	}

	public @Nullable Boolean getShowCopyright() {
		return showCopyright;
	}

	public @Nullable Boolean getShowRecentOrders() {
		return showRecentOrders;
	}

	public @Nullable String getUserBarcodePrefix() {
		return userBarcodePrefix;
	}

	/**
	 * False, not null, when "ageRequestEnabled" is absent, because the field is a primitive.
	 */
	public boolean isAgeRequestEnabled() {
		return ageRequestEnabled;
	}
}

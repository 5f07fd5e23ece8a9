/*
 * Immutable holder for app-level tenant options read from JSON. Each field carries Gson's @Expose
 * and @SerializedName, so the JSON key decides the binding, not the Java name. The constructor
 * only stores its arguments, and the getters return the stored values unchanged. Apart from
 * ageRequestEnabled, every option is a boxed type whose getter is marked nullable, so a value that
 * was never supplied comes back as null and the caller picks the fallback.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import annotation.Nullable2;

/**
 * TenantSettings holds one instance of this class in its appSettings field, bound to the JSON key
 * app.
 */
public class TenantAppSettings {

	/**
	 * Being primitive, this flag has no null state: a false may be an explicit false or simply a
	 * value that was never set.
	 */
	@Expose
	@SerializedName(value = "ageRequestEnabled")
	private final boolean ageRequestEnabled;

	@Expose
	@SerializedName(value = "registrationMinimumAge")
	private final Integer registrationMinimumAge;

	@Expose
	@SerializedName(value = "showCopyright")
	private final @Nullable2 Boolean showCopyright;

	@Expose
	@SerializedName(value = "showRecentOrders")
	private final @Nullable2 Boolean showRecentOrders;

	@Expose
	@SerializedName(value = "showCategoryGroups")
	private final @Nullable2 Boolean showCategoryGroups;

	@Expose
	@SerializedName(value = "playStoreUrl")
	private final @Nullable2 String playStoreUrl;

	@Expose
	@SerializedName(value = "maximumFavouriteLocations")
	private final @Nullable2 Integer maximumFavouriteLocations;

	/**
	 * The Java name drops the user prefix of the JSON key userBarcodeFormat, so a search for that
	 * key lands here, and getBarcodeFormat is its reader.
	 */
	@Expose
	@SerializedName(value = "userBarcodeFormat")
	private final @Nullable2 String barcodeFormat;

	@Expose
	@SerializedName(value = "userBarcodePrefix")
	private final @Nullable2 String userBarcodePrefix;

	@Expose
	@SerializedName(value = "registrationShowMarketingOptIn")
	private final @Nullable2 Boolean registrationShowMarketingOptIn;

	public TenantAppSettings(boolean ageRequestEnabled, Integer registrationMinimumAge, @Nullable2 Boolean showCopyright, @Nullable2 Boolean showRecentOrders, @Nullable2 Boolean showCategoryGroups, @Nullable2 String playStoreUrl, @Nullable2 Integer maximumFavouriteLocations, @Nullable2 String barcodeFormat, @Nullable2 String userBarcodePrefix, @Nullable2 Boolean registrationShowMarketingOptIn) {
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

	/**
	 * Returns the value bound from userBarcodeFormat, or null if none was supplied.
	 */
	public @Nullable2 String getBarcodeFormat() {
		return barcodeFormat;
	}

	public @Nullable2 Integer getMaximumFavouriteLocations() {
		return maximumFavouriteLocations;
	}

	public @Nullable2 String getPlayStoreUrl() {
		return playStoreUrl;
	}

	/**
	 * The result is a boxed Integer that may be null, so unboxing it straight into an int throws
	 * NullPointerException when no minimum age was supplied.
	 */
	public @Nullable2 Integer getRegistrationMinimumAge() {
		return registrationMinimumAge;
	}

	public @Nullable2 Boolean getRegistrationShowMarketingOptIn() {
		return registrationShowMarketingOptIn;
	}

	public @Nullable2 Boolean getShowCategoryGroups() {
		return showCategoryGroups;
	}

	public @Nullable2 Boolean getShowCopyright() {
		return showCopyright;
	}

	public @Nullable2 Boolean getShowRecentOrders() {
		return showRecentOrders;
	}

	public @Nullable2 String getUserBarcodePrefix() {
		return userBarcodePrefix;
	}

	/**
	 * The only getter in this class that returns a primitive, so it never yields null.
	 */
	public boolean isAgeRequestEnabled() {
		return ageRequestEnabled;
	}
}

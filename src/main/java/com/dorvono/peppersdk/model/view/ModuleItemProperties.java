/*
 * Detailed settings of a module item read from JSON: a content block, texts, image and link URLs,
 * a location id, several boolean flags, and nullable ordering scenarios, focus settings and
 * selectable-location settings. Booleans absent from the JSON stay false. getOrderingScenarios
 * converts the stored scenario strings into OrderJourney values on each call, while equals and
 * hashCode compare the raw strings together with every other field.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import ordering.journey.OrderJourney;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import annotation.Nullable2;

public class ModuleItemProperties implements Serializable {

	@Expose
	@SerializedName("content")
	private ModuleContent moduleContent;

	@Expose
	@SerializedName("subtitle")
	private String subtitle;

	@Expose
	@SerializedName("subtitleTwo")
	private String subtitleTwo;

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("imageUrl")
	private String imageUrl;

	@Expose
	@SerializedName("url")
	private String url;

	@Expose
	@SerializedName("sendHeaders")
	private boolean sendHeaders;

	@Expose
	@SerializedName("useCustomManifest")
	private boolean useCustomManifest;

	@Expose
	@SerializedName("locationId")
	private String locationId;

	/**
	 * The JSON key is spelled "invertTextColour", while the field and getter use "Color".
	 */
	@Expose
	@SerializedName("invertTextColour")
	private boolean invertTextColor;

	/**
	 * Read from the key "showTextBackgroundBar" and exposed through isShowOverlayBackground.
	 */
	@Expose
	@SerializedName("showTextBackgroundBar")
	private boolean showOverlayBackground;

	@Expose
	@SerializedName("selectableScenarios")
	@Nullable2
	private List<String> orderingScenarios;

	@Expose
	@SerializedName("focus")
	@Nullable2
	private ModuleItemFocusProperties focusProperties;

	@Expose
	@SerializedName("selectableLocations")
	@Nullable2
	private ModuleItemSelectableLocationsProperties selectableLocationsProperties;

	/**
	 * Read from the key "useCheckinLocation", with a lower-case i.
	 */
	@Expose
	@SerializedName("useCheckinLocation")
	private boolean useCheckInLocation;

	@Nullable2
	public ModuleContent getModuleContent() {
		return moduleContent;
	}

	@Nullable2
	public ModuleItemFocusProperties getFocusProperties() {
		return focusProperties;
	}

	@Nullable2
	public String getImageUrl() {
		return imageUrl;
	}

	@Nullable2
	public String getLocationId() {
		return locationId;
	}

	@Nullable2
	public List<OrderJourney> getOrderingScenarios() {
		// A missing list gives null rather than an empty list, so callers must tell the two apart.
		if (orderingScenarios == null) return null;

		// A fresh list is built on every call with the same size and order as the stored strings;
		// for example, two strings give two OrderJourney entries in that order. Changing the
		// returned list does not touch the stored strings.
		final List<OrderJourney> journeys = new ArrayList<>(orderingScenarios.size());
		for (final String scenarioType : orderingScenarios) {
			// Each string is passed to OrderJourney.fromValue as is. No string is skipped, so
			// whatever that lookup returns for an unknown value lands in the list.
			journeys.add(OrderJourney.fromValue(scenarioType));
		}

		return journeys;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) return true;

		if (!(object instanceof ModuleItemProperties)) return false;

		ModuleItemProperties that = (ModuleItemProperties) object;

		// Ordering scenarios are compared as raw strings, so equality does not depend on the
		// OrderJourney lookup.
		return sendHeaders == that.sendHeaders &&
				useCustomManifest == that.useCustomManifest &&
				invertTextColor == that.invertTextColor &&
				showOverlayBackground == that.showOverlayBackground &&
				Objects.equals(title, that.title) &&
				Objects.equals(subtitle, that.subtitle) &&
				Objects.equals(subtitleTwo, that.subtitleTwo) &&
				Objects.equals(imageUrl, that.imageUrl) &&
				Objects.equals(url, that.url) &&
				Objects.equals(locationId, that.locationId) &&
				Objects.equals(moduleContent, that.moduleContent) &&
				Objects.equals(orderingScenarios, that.orderingScenarios) &&
				Objects.equals(focusProperties, that.focusProperties) &&
				Objects.equals(selectableLocationsProperties, that.selectableLocationsProperties) &&
				useCheckInLocation == that.useCheckInLocation;
	}

	@Nullable2
	public ModuleItemSelectableLocationsProperties getSelectableLocationsProperties() {
		return selectableLocationsProperties;
	}

	@Nullable2
	public String getSubtitle() {
		return subtitle;
	}

	@Nullable2
	public String getSubtitleTwo() {
		return subtitleTwo;
	}

	@Override
	public int hashCode() {
		return Objects.hash(title, subtitle, subtitleTwo, imageUrl, url, sendHeaders, useCustomManifest,
				locationId, moduleContent, invertTextColor, showOverlayBackground, orderingScenarios, focusProperties,
				selectableLocationsProperties, useCheckInLocation);
	}

	@Nullable2
	public String getTitle() {
		return title;
	}

	@Nullable2
	public String getUrl() {
		return url;
	}

	public boolean isSendHeaders() {
		return sendHeaders;
	}

	public boolean isUseCustomManifest() {
		return useCustomManifest;
	}

	public boolean isInvertTextColor() {
		return invertTextColor;
	}

	public boolean isShowOverlayBackground() {
		return showOverlayBackground;
	}

	public boolean isUseCheckInLocation() {
		return useCheckInLocation;
	}
}

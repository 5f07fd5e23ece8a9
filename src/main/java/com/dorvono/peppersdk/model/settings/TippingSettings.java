/*
 * Holds one tipping configuration bound from JSON: a scheme string, a whole-number default and a
 * list of preset values. getValues turns a missing list into an empty one.
 */
package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import annotation.Nullable2;

public class TippingSettings {

	@Expose
	@SerializedName(value = "scheme")
	private final String scheme;

	/**
	 * The JSON key default is a Java reserved word, so it is bound to a field with another name.
	 */
	@Expose
	@SerializedName(value = "default")
	private final int defaultValue;

	@Expose
	@SerializedName(value = "values")
	private final List<Double> values;

	public TippingSettings(String scheme, int defaultValue, List<Double> values) {
		this.scheme = scheme;
		this.defaultValue = defaultValue;
		this.values = values;
	}

	public int getDefaultValue() {
		return defaultValue;
	}

	public @Nullable2 String getScheme() {
		return scheme;
	}

	public List<Double> getValues() {
		// Null becomes the shared immutable empty list, so adding to the result throws
		// UnsupportedOperationException; a non-null list is returned as the same instance.
		return values != null ? values : Collections.emptyList();
	}
}

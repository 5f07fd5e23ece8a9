/*
 * Optional properties of a module: a default region, an awards visualisation and a balance id,
 * each nullable and set only by Gson, since the class has no constructor or setters of its own.
 * equals accepts subclasses through instanceof and compares all three fields. toString prints
 * them, quoting only the balance id.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dorvono.peppersdk.model.awards.Visualisation;

import java.util.Objects;

import annotation.NonNull2;
import annotation.Nullable2;

public class ModuleProperties {

	@Expose
	@SerializedName("defaultRegion")
	@Nullable2
	private Region defaultRegion;

	@Expose
	@SerializedName("visualisation")
	@Nullable2
	private Visualisation visualisation;

	@Expose
	@SerializedName("balanceId")
	@Nullable2
	private String balanceId;

	@Nullable2
	public String getBalanceId() {
		return balanceId;
	}

	@Nullable2
	public Region getDefaultRegion() {
		return defaultRegion;
	}

	@Nullable2
	public Visualisation getVisualisation() {
		return visualisation;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ModuleProperties)) return false;
		ModuleProperties that = (ModuleProperties) o;
		// Region and Visualisation need their own equals for two parsed copies to compare equal;
		// without it, only the same instances match.
		return Objects.equals(defaultRegion, that.defaultRegion) &&
				Objects.equals(visualisation, that.visualisation) &&
				Objects.equals(balanceId, that.balanceId);
	}

	@Override
	public int hashCode() {
		return Objects.hash(defaultRegion, visualisation, balanceId);
	}

	@NonNull2
	@Override
	public String toString() {
		return "ModuleProperties{" +
				"defaultRegion=" + defaultRegion +
				", visualisation=" + visualisation +
				", balanceId='" + balanceId + '\'' +
				'}';
	}
}

/*
 * Optional list of location tags for a module item, read from the JSON key "tags" and kept as
 * given. The getter returns that same list or null. Two instances are equal when both lists are
 * null or equal element by element in order.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import annotation.Nullable2;

public class ModuleItemSelectableLocationsProperties implements Serializable {

	@Expose
	@SerializedName("tags")
	@Nullable2
	private final List<String> combinedTags;

	public ModuleItemSelectableLocationsProperties(@Nullable2 List<String> combinedTags) {
		this.combinedTags = combinedTags;
	}

	@Nullable2
	public List<String> getCombinedTags() {
		return combinedTags;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;

		if (!(o instanceof ModuleItemSelectableLocationsProperties)) return false;

		ModuleItemSelectableLocationsProperties that = (ModuleItemSelectableLocationsProperties) o;
		return Objects.equals(combinedTags, that.combinedTags);
	}

	@Override
	public int hashCode() {
		return Objects.hash(combinedTags);
	}

}

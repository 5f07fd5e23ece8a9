/*
 * Root of a version 4 menu: options, a list of categories, and a map of category groups keyed by
 * string. The no-arg constructor fills in an empty options object, an empty list and an empty map,
 * so JSON keys that are missing leave usable defaults.
 */
package com.dorvono.peppersdk.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import k.O_2;
import k.Q_2;

public class MenuV4 implements Serializable
{
	
	@Expose
	@SerializedName("options")
	private final MenuV4Options options;

	@Expose
	@SerializedName("categories")
	private final List<MenuV4Category> categories;
	
	@Expose
	@SerializedName("categoryGroups")
	@Q_2
	private final Map<String, MenuV4CategoryGroup> categoryGroups;
	
	public MenuV4()
	{
		this(new MenuV4Options(), Collections.emptyList(), Collections.emptyMap());
	}

	public MenuV4(
			MenuV4Options options,
			List<MenuV4Category> categories,
			@Q_2 Map<String, MenuV4CategoryGroup> categoryGroups)
	{
		this.options = options;
		this.categories = categories;
		this.categoryGroups = categoryGroups;
	}
	
	public @O_2 List<MenuV4Category> getCategories() {
		// Falls back to an empty immutable list when categories is null, for example after the
		// three-argument constructor was given null; the other getters return their fields
		// unchanged.
		return categories == null ? Collections.emptyList() : categories;
	}
	
	public @Q_2 Map<String, MenuV4CategoryGroup> getCategoryGroups() {
		return categoryGroups;
	}

	public @Q_2 MenuV4Options getOptions() {
		return options;
	}
}

/*
 * Wraps the list of tag categories read from the "tags" key; the list is stored and returned as
 * given, with no copy and no null check.
 */
package com.dorvono.peppersdk.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MenuOptions implements Serializable
{
	
	@Expose
	@SerializedName("tags")
	private final List<TagCategory> tagCategories;
	
	public MenuOptions(List<TagCategory> tagCategories)
	{
		this.tagCategories = tagCategories;
	}
	
	public List<TagCategory> getTagCategories() {
		return tagCategories;
	}
	
}

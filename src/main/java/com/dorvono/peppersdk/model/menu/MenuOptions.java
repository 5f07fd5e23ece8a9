package com.dorvono.peppersdk.model.menu;

import b8.a_2;
import b8.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * The constructor keeps the caller's list reference, so later changes to that list show through
 * the getter.
 */
public class MenuOptions implements Serializable
{
	
	@a_2
	@c_2("tags")
	private final List<TagCategory> tagCategories;
	
	public MenuOptions(List<TagCategory> tagCategories)
	{
		this.tagCategories = tagCategories;
	}
	
	public List<TagCategory> getTagCategories() {
		return tagCategories;
	}
	
}

/*
 * Immutable group of categories, linked by category id strings rather than by objects, with a
 * title, a sort key, an optional image and a display code. The display code is turned into a
 * PanelSize on each call to getDisplayType.
 */
package com.dorvono.peppersdk.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import app.panel.PanelSize;
import k.Q_2;

public class MenuV4CategoryGroup implements Serializable
{
	
	@Expose
	@SerializedName("id")
	private final String id;

	@Expose
	@SerializedName("title")
	private final String title;

	@Expose
	@SerializedName("categoryIds")
	private final List<String> categoryIds;

	@Expose
	@SerializedName("sort")
	private final int sort;
	
	@Expose
	@SerializedName("imageUrl")
	private final @Q_2 String imageUrl;
	
	@Expose
	@SerializedName("displayCode")
	private final @Q_2 String displayCode;
	
	public MenuV4CategoryGroup(
				String id,
				String title,
				List<String> categoryIds,
				int sort,
				@Q_2 String imageUrl,
				@Q_2 String displayCode
			)
	{
		this.id = id;
		this.title = title;
		this.categoryIds = categoryIds;
		this.sort = sort;
		this.imageUrl = imageUrl;
		this.displayCode = displayCode;
	}
	
	public List<String> getCategoryIds() {
		return categoryIds;
	}
	
	public final @Q_2 PanelSize getDisplayType() {
		// Recomputed from displayCode on every call and not cached; what a null or unknown code
		// yields depends on PanelSize.fromLabel.
		return PanelSize.fromLabel(displayCode);
	}
	
	public String getId() {
		return id;
	}
	
	public @Q_2 String getImageUrl() {
		return imageUrl;
	}
	
	public int getSort() {
		return sort;
	}
	
	public String getTitle() {
		return title;
	}
}

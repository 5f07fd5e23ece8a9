package com.dorvono.peppersdk.model.menu;

import b8.a_2;
import b8.c_2;

import java.io.Serializable;
import java.util.List;

import app.panel.PanelSize;
import k.Q_2;

/**
 * A group refers to its categories by id. imageUrl and displayCode may be null.
 */
public class MenuV4CategoryGroup implements Serializable
{
	
	@a_2
	@c_2("id")
	private final String id;

	@a_2
	@c_2("title")
	private final String title;

	@a_2
	@c_2("categoryIds")
	private final List<String> categoryIds;

	@a_2
	@c_2("sort")
	private final int sort;
	
	@a_2
	@c_2("imageUrl")
	private final @Q_2 String imageUrl;
	
	@a_2
	@c_2("displayCode")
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
	
	/**
	 * Parsed from displayCode on every call and may be null. What a null or unknown code yields
	 * depends on PanelSize.fromLabel.
	 */
	public final @Q_2 PanelSize getDisplayType() {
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

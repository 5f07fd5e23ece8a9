/*
 * Menu category model read from JSON that also acts as a Countable whose count is the sort field,
 * so counting and ordering work on the same number. getDisplayTitle builds the text shown for the
 * category from its title and availability.
 */
package com.dorvono.peppersdk.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.util.Countable;

import java.io.Serializable;
import java.util.List;

import k.O_2;

public class MenuV4Category
implements Serializable, Countable, Comparable<MenuV4Category>
{
	
	@Expose
	@SerializedName("id")
	private String id;
	
	@Expose
	@SerializedName("sort")
	private int sort;
	
	@Expose
	@SerializedName("title")
	private String title;
	
	@Expose
	@SerializedName("imageUrl")
	private String imageUrl;
	
	/**
	 * isAvailable and visible default to true, and hideUnavailableProducts to false, when the JSON
	 * leaves them out.
	 */
	@Expose
	@SerializedName("isAvailable")
	private boolean isAvailable = true;
	
	@Expose
	@SerializedName("visible")
	private boolean visible = true;
	
	@Expose
	@SerializedName("modifiers")
	private List<ProductModifier> modifiers;

	@Expose
	@SerializedName("hideUnavailableProducts")
	private boolean hideUnavailableProducts = false;
	
	@Expose
	@SerializedName("products")
	private List<MenuV4Product> products;


	@Override
	public int getCount() {
		return sort;
	}


	@Override
	public void setCount(int count) {
		// Writing the count overwrites sort, which moves this category under compareTo.
		sort = count;
	}


	@Override
	public int compareTo(@O_2 MenuV4Category another) {
		// Orders by sort, ascending; Integer.compare avoids the overflow a subtraction could hit.
		// For example, sort 2 against sort 5 gives a negative result.
		return Integer.compare(getCount(), another.getCount());
	}


	public boolean getHideUnavailableProducts()
	{
		return hideUnavailableProducts;
	}


	public String getId() {
		return id;
	}


	public String getImageUrl() {
		return imageUrl;
	}


	public List<ProductModifier> getModifiers() {
		return modifiers;
	}


	public List<MenuV4Product> getProducts() {
		return products;
	}
	
	
	/** Returns the category's title, suffixed with a "currently unavailable" text
	if it is not available. */
	public String getDisplayTitle()
	{
		String out = this.title;
		// A null title becomes empty, so an unavailable category with no title yields " (currently
		// unavailable)" with a leading space; "Drinks" when unavailable gives "Drinks (currently
		// unavailable)".
		if (out == null) out = "";
		
		if (!isAvailable())
		{
			out += " (currently unavailable)";
		}

		return out;
	}
	
	
	public boolean isAvailable() {
		return isAvailable;
	}


	public boolean isVisible() {
		return visible;
	}

}

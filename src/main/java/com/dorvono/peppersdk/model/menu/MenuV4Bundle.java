/*
 * Plain Gson model of a menu bundle: display fields, a price, a sort key, a tax scheme name, and
 * the string ids of its constituents. It has no constructor of its own, so every field stays at
 * its Java default (null, 0 or 0.0) when the JSON leaves out its key.
 */
package com.dorvono.peppersdk.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MenuV4Bundle implements Serializable
{
	
	@Expose
	@SerializedName("colour")
	private String colour;

	/**
	 * Holds only string references, not product objects.
	 */
	@Expose
	@SerializedName("constituents")
	private List<String> constituents;

	@Expose
	@SerializedName("id")
	private String id;

	@Expose
	@SerializedName("imageUrl")
	private String imageUrl;

	@Expose
	@SerializedName("longDescription")
	private String longDescription;

	/**
	 * An absent "price" key reads as 0.0.
	 */
	@Expose
	@SerializedName("price")
	private double price;

	@Expose
	@SerializedName("shortDescription")
	private String shortDescription;

	@Expose
	@SerializedName("sku")
	private String sku;

	@Expose
	@SerializedName("sort")
	private int sort;

	@Expose
	@SerializedName("taxScheme")
	private String taxScheme;

	@Expose
	@SerializedName("title")
	private String title;

	public String getColour()
	{
		return colour;
	}

	public List<String> getConstituents()
	{
		return constituents;
	}

	public String getId()
	{
		return id;
	}

	public String getImageUrl()
	{
		return imageUrl;
	}

	public String getLongDescription()
	{
		return longDescription;
	}

	public double getPrice()
	{
		return price;
	}

	public String getShortDescription()
	{
		return shortDescription;
	}

	public String getSku()
	{
		return sku;
	}

	public int getSort()
	{
		return sort;
	}

	public String getTaxScheme()
	{
		return taxScheme;
	}

	public String getTitle()
	{
		return title;
	}
}

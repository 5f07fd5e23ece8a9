package com.dorvono.peppersdk.model.menu;

import b8.a_2;
import b8.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * Has no constructor or setters, so every reference field may be null, and price and sort are 0
 * unless filled in.
 */
public class MenuV4Bundle implements Serializable
{
	
	@a_2
	@c_2("colour")
	private String colour;

	@a_2
	@c_2("constituents")
	private List<String> constituents;

	@a_2
	@c_2("id")
	private String id;

	@a_2
	@c_2("imageUrl")
	private String imageUrl;

	@a_2
	@c_2("longDescription")
	private String longDescription;

	@a_2
	@c_2("price")
	private double price;

	@a_2
	@c_2("shortDescription")
	private String shortDescription;

	@a_2
	@c_2("sku")
	private String sku;

	@a_2
	@c_2("sort")
	private int sort;

	@a_2
	@c_2("taxScheme")
	private String taxScheme;

	@a_2
	@c_2("title")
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

	/**
	 * Price is a double, so sums can carry binary rounding error. For example, 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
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

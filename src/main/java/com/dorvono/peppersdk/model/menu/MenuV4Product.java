/*
 * Gson model of one menu product: identity and group fields, display text, listing colours and
 * images, a price, availability, and string ids for its modifiers, tags and allergens. The nested
 * Nutrition class holds titled lists of nutrient and value string pairs. Optional parts such as
 * dynamic imagery, suggestions and preparation minutes stay null when their keys are absent.
 * Getters return the stored objects directly, so any change to a returned list or set shows up in
 * the product.
 */
package com.dorvono.peppersdk.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import k.O_2;
import k.Q_2;

public class MenuV4Product implements Serializable
{
	
	@Expose
	@SerializedName("id")
	private @O_2 String id;
	
	@Expose
	@SerializedName("productGroupId")
	private String productGroupId;

	@Expose
	@SerializedName("productGroupName")
	private String productGroupName;

	@Expose
	@SerializedName("sort")
	private int sort;

	@Expose
	@SerializedName("title")
	private @O_2 String title;

	@Expose
	@SerializedName("imageUrl")
	private String imageUrl;

	@Expose
	@SerializedName("dynamicImagery")
	@Q_2
	private ProductDynamicImageConfig dynamicImageConfig;
	
	@Expose
	@SerializedName("shortDescription")
	private String shortDescription;

	@Expose
	@SerializedName("longDescription")
	private String longDescription;

	/**
	 * An absent "price" key reads as 0.0.
	 */
	@Expose
	@SerializedName("price")
	private double price;

	/**
	 * Reading accepts either "isAvailable" or "available", while Gson writes only "isAvailable";
	 * when neither key is present, the product counts as available.
	 */
	@Expose
	@SerializedName(value="isAvailable", alternate="available")
	private boolean isAvailable = true;
	
	/**
	 * Boxed Boolean, so an absent "productGroupDefault" stays null and can be told apart from an
	 * explicit false.
	 */
	@Expose
	@SerializedName("productGroupDefault")
	private Boolean groupDefault;
	
	@Expose
	@SerializedName("listingBackgroundColour")
	private String listingBackgroundColor;
	
	@Expose
	@SerializedName("listingTextColour")
	private String listingTextColor;
	
	@Expose
	@SerializedName("listingImageUrl")
	private String listingImageUrl;
	
	@Expose
	@SerializedName("listingBackgroundImageUrl")
	private String listingBackgroundImageUrl;

	@Expose
	@SerializedName("modifiers")
	private List<String> productModifierIds;

	@Expose
	@SerializedName("tags")
	private List<String> tagIds;

	/**
	 * A set, so an allergen id repeated in the JSON is kept only once.
	 */
	@Expose
	@SerializedName("allergens")
	private Set<String> allergensIds;
	
	@Expose
	@SerializedName("nutrition")
	private List<Nutrition> nutritionalInformation;

	@Expose
	@Q_2
	@SerializedName("suggestions")
	private List<ProductRecommendation> productRecommendations;

	/**
	 * Read from "prepTimeMins"; boxed so a missing value is null rather than 0.
	 */
	@Expose
	@Q_2
	@SerializedName("prepTimeMins")
	private Integer prepTimePadding;


	@Q_2
	public Set<String> getAllergensIds() {
		return allergensIds;
	}

	@Q_2
	public ProductDynamicImageConfig getDynamicImageConfig() {
		return dynamicImageConfig;
	}


	@O_2
	public String getId() {
		return id;
	}


	@Q_2
	public String getImageUrl() {
		return imageUrl;
	}


	@Q_2
	public String getListingBackgroundColor()
	{
		return listingBackgroundColor;
	}


	@Q_2
	public String getListingBackgroundImageUrl()
	{
		return listingBackgroundImageUrl;
	}


	@Q_2
	public String getListingImageUrl()
	{
		return listingImageUrl;
	}


	@Q_2
	public String getListingTextColor()
	{
		return listingTextColor;
	}


	@Q_2
	public String getLongDescription() {
		return longDescription;
	}


	@Q_2
	public List<Nutrition> getNutritionalInformation() {
		return nutritionalInformation;
	}

	@Q_2
	public Integer getPrepTimePadding() {
		return prepTimePadding;
	}


	public double getPrice() {
		return price;
	}


	@Q_2
	public String getProductGroupId() {
		return productGroupId;
	}


	@Q_2
	public String getProductGroupName() {
		return productGroupName;
	}


	@Q_2
	public List<String> getProductModifierIds() {
		return productModifierIds;
	}

	@Q_2
	public List<ProductRecommendation> getProductRecommendations() {
		return productRecommendations;
	}

	@Q_2
	public String getShortDescription() {
		return shortDescription;
	}


	public int getSort() {
		return sort;
	}


	@Q_2
	public List<String> getTagIds() {
		return tagIds;
	}


	@O_2
	public String getTitle() {
		return title;
	}


	public boolean isAvailable() {
		return isAvailable;
	}
	
	/** The "productGroupDefault" flag of this product. */
	@Q_2
	public Boolean getGroupDefault()
	{
		return groupDefault;
	}
	
	
	
	
	/**
	 * Groups nutrient values under a title; both fields are null when the JSON lacks them.
	 */
	public static class Nutrition implements Serializable
	{
		@Expose
		@SerializedName("title")
		private String title;

		@Expose
		@SerializedName("values")
		private List<NutritionInfoPart> values;

		public String getTitle() {
			return title;
		}

		public List<NutritionInfoPart> getValues() {
			return values;
		}

		/**
		 * Immutable nutrient and value pair; both parts are strings, so values keep whatever units
		 * or formatting the JSON carries.
		 */
		public static class NutritionInfoPart implements Serializable {
			@Expose
			@SerializedName("nutrient")
			private final String nutrient;

			@Expose
			@SerializedName("value")
			private final String value;

			public NutritionInfoPart(String nutrient, String value) {
				this.nutrient = nutrient;
				this.value = value;
			}

			public String getNutrient() {
				return nutrient;
			}

			public String getValue() {
				return value;
			}
		}
	}
}

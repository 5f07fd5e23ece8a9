package com.dorvono.peppersdk.model.menu;

import b8.a_2;
import b8.c_2;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import k.O_2;
import k.Q_2;

public class MenuV4Product implements Serializable
{
	
	@a_2
	@c_2("id")
	private @O_2 String id;
	
	@a_2
	@c_2("productGroupId")
	private String productGroupId;

	@a_2
	@c_2("productGroupName")
	private String productGroupName;

	@a_2
	@c_2("sort")
	private int sort;

	@a_2
	@c_2("title")
	private @O_2 String title;

	@a_2
	@c_2("imageUrl")
	private String imageUrl;

	@a_2
	@c_2("dynamicImagery")
	@Q_2
	private ProductDynamicImageConfig dynamicImageConfig;
	
	@a_2
	@c_2("shortDescription")
	private String shortDescription;

	@a_2
	@c_2("longDescription")
	private String longDescription;

	@a_2
	@c_2("price")
	private double price;

	/**
	 * Starts true, so a product counts as available unless this flag is set false.
	 */
	@a_2
	@c_2(value="isAvailable", alternate="available")
	private boolean isAvailable = true;
	
	/**
	 * Boxed so that "not set" (null) stays distinct from false. Check for null before unboxing.
	 */
	@a_2
	@c_2("productGroupDefault")
	private Boolean groupDefault;
	
	@a_2
	@c_2("listingBackgroundColour")
	private String listingBackgroundColor;
	
	@a_2
	@c_2("listingTextColour")
	private String listingTextColor;
	
	@a_2
	@c_2("listingImageUrl")
	private String listingImageUrl;
	
	@a_2
	@c_2("listingBackgroundImageUrl")
	private String listingBackgroundImageUrl;

	@a_2
	@c_2("modifiers")
	private List<String> productModifierIds;

	@a_2
	@c_2("tags")
	private List<String> tagIds;

	/**
	 * Allergen ids are a Set, so duplicates collapse. Tag and modifier ids are Lists, which keep
	 * order and duplicates.
	 */
	@a_2
	@c_2("allergens")
	private Set<String> allergensIds;
	
	@a_2
	@c_2("nutrition")
	private List<Nutrition> nutritionalInformation;

	@a_2
	@Q_2
	@c_2("suggestions")
	private List<ProductRecommendation> productRecommendations;

	/**
	 * Boxed so that a missing prep time is null rather than 0 minutes.
	 */
	@a_2
	@Q_2
	@c_2("prepTimeMins")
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

	/**
	 * May return null. Unboxing straight to int throws NullPointerException.
	 */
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
	 * One titled nutrition section. Nutrient names and values stay plain strings, with no unit
	 * parsing.
	 */
	public static class Nutrition implements Serializable
	{
		@a_2
		@c_2("title")
		private String title;

		@a_2
		@c_2("values")
		private List<NutritionInfoPart> values;

		public String getTitle() {
			return title;
		}

		public List<NutritionInfoPart> getValues() {
			return values;
		}

		public static class NutritionInfoPart implements Serializable {
			@a_2
			@c_2("nutrient")
			private final String nutrient;

			@a_2
			@c_2("value")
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

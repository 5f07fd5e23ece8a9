package com.dorvono.peppersdk.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MenuV4Product implements Serializable
{
	
	@Expose
	@SerializedName("id")
	private @NonNull String id;
	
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
	private @NonNull String title;

	@Expose
	@SerializedName("imageUrl")
	private String imageUrl;

	@Expose
	@SerializedName("dynamicImagery")
	@Nullable
	private ProductDynamicImageConfig dynamicImageConfig;
	
	@Expose
	@SerializedName("shortDescription")
	private String shortDescription;

	@Expose
	@SerializedName("longDescription")
	private String longDescription;

	@Expose
	@SerializedName("price")
	private double price;

	/**
	 * Starts true, so a product counts as available unless this flag is set false.
	 */
	@Expose
	@SerializedName(value="isAvailable", alternate="available")
	private boolean isAvailable = true;
	
	/**
	 * Boxed so that "not set" (null) stays distinct from false. Check for null before unboxing.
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
	 * Allergen ids are a Set, so duplicates collapse. Tag and modifier ids are Lists, which keep
	 * order and duplicates.
	 */
	@Expose
	@SerializedName("allergens")
	private Set<String> allergensIds;
	
	@Expose
	@SerializedName("nutrition")
	private List<Nutrition> nutritionalInformation;

	@Expose
	@Nullable
	@SerializedName("suggestions")
	private List<ProductRecommendation> productRecommendations;

	/**
	 * Boxed so that a missing prep time is null rather than 0 minutes.
	 */
	@Expose
	@Nullable
	@SerializedName("prepTimeMins")
	private Integer prepTimePadding;


	@Nullable
	public Set<String> getAllergensIds() {
		return allergensIds;
	}

	@Nullable
	public ProductDynamicImageConfig getDynamicImageConfig() {
		return dynamicImageConfig;
	}


	@NonNull
	public String getId() {
		return id;
	}


	@Nullable
	public String getImageUrl() {
		return imageUrl;
	}


	@Nullable
	public String getListingBackgroundColor()
	{
		return listingBackgroundColor;
	}


	@Nullable
	public String getListingBackgroundImageUrl()
	{
		return listingBackgroundImageUrl;
	}


	@Nullable
	public String getListingImageUrl()
	{
		return listingImageUrl;
	}


	@Nullable
	public String getListingTextColor()
	{
		return listingTextColor;
	}


	@Nullable
	public String getLongDescription() {
		return longDescription;
	}


	@Nullable
	public List<Nutrition> getNutritionalInformation() {
		return nutritionalInformation;
	}

	/**
	 * May return null. Unboxing straight to int throws NullPointerException.
	 */
	@Nullable
	public Integer getPrepTimePadding() {
		return prepTimePadding;
	}


	public double getPrice() {
		return price;
	}


	@Nullable
	public String getProductGroupId() {
		return productGroupId;
	}


	@Nullable
	public String getProductGroupName() {
		return productGroupName;
	}


	@Nullable
	public List<String> getProductModifierIds() {
		return productModifierIds;
	}

	@Nullable
	public List<ProductRecommendation> getProductRecommendations() {
		return productRecommendations;
	}

	@Nullable
	public String getShortDescription() {
		return shortDescription;
	}


	public int getSort() {
		return sort;
	}


	@Nullable
	public List<String> getTagIds() {
		return tagIds;
	}


	@NonNull
	public String getTitle() {
		return title;
	}


	public boolean isAvailable() {
		return isAvailable;
	}
	
	/** The "productGroupDefault" flag of this product. */
	@Nullable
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

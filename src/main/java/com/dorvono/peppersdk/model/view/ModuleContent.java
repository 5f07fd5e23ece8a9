/*
 * Holds the text, image and button fields of a module item's content block, read from JSON by
 * Gson, and implements Serializable. Getters return fields as stored, except getImageUrl, which
 * turns an empty URL into null. equals and hashCode cover all seven fields.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class ModuleContent implements Serializable {

	@Expose
	@SerializedName("pageTitle")
	private String pageTitle;

	@Expose
	@SerializedName("title")
	private String title;

	@Expose
	@SerializedName("subtitle")
	private String subtitle;

	@Expose
	@SerializedName("imageUrl")
	private String imageUrl;

	@Expose
	@SerializedName("buttonUrl")
	private String buttonUrl;

	@Expose
	@SerializedName("buttonTitle")
	private String buttonTitle;

	@Expose
	@SerializedName("body")
	private String body;

	public String getBody() {
		return body;
	}

	public String getButtonTitle() {
		return buttonTitle;
	}

	public String getButtonUrl() {
		return buttonUrl;
	}

	// An empty image URL is normalised to null.
	public String getImageUrl() {
		// The null is written back into the field, so after the first call equals, hashCode and
		// toString also see null instead of the empty string. Before any call, an empty URL and a
		// null URL compare unequal.
		if (imageUrl != null && imageUrl.isEmpty()) imageUrl = null;
		return imageUrl;
	}

	public String getPageTitle() {
		return pageTitle;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) return true;
		if (object == null || getClass() != object.getClass()) return false;
		ModuleContent content = (ModuleContent) object;
		return Objects.equals(pageTitle, content.pageTitle) &&
				Objects.equals(title, content.title) &&
				Objects.equals(subtitle, content.subtitle) &&
				Objects.equals(imageUrl, content.imageUrl) &&
				Objects.equals(buttonUrl, content.buttonUrl) &&
				Objects.equals(buttonTitle, content.buttonTitle) &&
				Objects.equals(body, content.body);
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getTitle() {
		return title;
	}

	@Override
	public int hashCode() {
		return Objects.hash(pageTitle, title, subtitle, imageUrl, buttonUrl, buttonTitle, body);
	}

	@Override
	public String toString() {
		// The label reads "Content", not the class name.
		return "Content{" +
				"pageTitle='" + pageTitle + '\'' +
				", title='" + title + '\'' +
				", subtitle='" + subtitle + '\'' +
				", imageUrl='" + imageUrl + '\'' +
				", buttonUrl='" + buttonUrl + '\'' +
				", buttonTitle='" + buttonTitle + '\'' +
				", body='" + body + '\'' +
				'}';
	}
}

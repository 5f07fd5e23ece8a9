/*
 * Gson reads a store's search URL and the prefix and suffix of its page URLs. Strings stay null
 * when their keys are absent, and toString quotes all three.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Store implements Serializable{

	@SerializedName("PageUrlSuffix")
	public String pageUrlSuffix;

	@SerializedName("SearchUrl")
	public String searchUrl;

	@SerializedName("PageUrlPrefix")
	public String pageUrlPrefix;

	@Override
	public String toString() {
		return "Store{" +
				"pageUrlSuffix='" + pageUrlSuffix + '\'' +
				", searchUrl='" + searchUrl + '\'' +
				", pageUrlPrefix='" + pageUrlPrefix + '\'' +
				'}';
	}
}

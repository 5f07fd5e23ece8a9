package com.elnono.secretdj.api.model.common;

import b8.c_2;

import java.io.Serializable;

/**
 * Holds a page URL prefix and suffix plus a search URL; this class does not join them.
 */
public class Store implements Serializable{

	@c_2("PageUrlSuffix")
	public String pageUrlSuffix;

	@c_2("SearchUrl")
	public String searchUrl;

	@c_2("PageUrlPrefix")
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

package com.elnono.secretdj.api.model.common;

import b8.c_2;

import java.io.Serializable;

/**
 * Only Uri is text; Resolutions, Size and ItemTypeId stay 0 until set.
 */
public class Image implements Serializable{

	@c_2("Resolutions")
	public int resolutions;

	@c_2("Size")
	public int size;

	@c_2("Uri")
	public String uri;

	@c_2("ItemTypeId")
	public int itemTypeId;

	@Override
	public String toString() {
		return "Image{" +
				"resolutions=" + resolutions +
				", size=" + size +
				", uri='" + uri + '\'' +
				", itemTypeId=" + itemTypeId +
				'}';
	}
}

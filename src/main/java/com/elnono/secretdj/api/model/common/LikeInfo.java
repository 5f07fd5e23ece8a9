/*
 * Gson reads whether the current user liked an item, plus an info string, from the LikedByYou and
 * Info keys.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LikeInfo implements Serializable{

	@SerializedName("LikedByYou")
	public boolean likedByYou;

	@SerializedName("Info")
	public String info;

	@Override
	public String toString() {
		return "LikeInfo{" +
				"likedByYou=" + likedByYou +
				", info='" + info + '\'' +
				'}';
	}
}

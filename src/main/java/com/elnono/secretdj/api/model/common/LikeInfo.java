package com.elnono.secretdj.api.model.common;

import b8.c_2;

import java.io.Serializable;

/**
 * LikedByYou stays false until set, the same as an explicit false.
 */
public class LikeInfo implements Serializable{

	@c_2("LikedByYou")
	public boolean likedByYou;

	@c_2("Info")
	public String info;

	@Override
	public String toString() {
		return "LikeInfo{" +
				"likedByYou=" + likedByYou +
				", info='" + info + '\'' +
				'}';
	}
}

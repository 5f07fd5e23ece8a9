package com.dorvono.peppersdk.model.version;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

/**
 * "must" and "should" are each independently nullable, so callers check both before use.
 */
public class VersioningResponse {

	@Expose
	@SerializedName("must")
	@Nullable
	private final String must;

	@Expose
	@SerializedName("should")
	@Nullable
	private final String should;

	public VersioningResponse(@Nullable String must, @Nullable String should) {
		this.must = must;
		this.should = should;
	}

	@Nullable
	public String getMust() {
		return must;
	}

	@Nullable
	public String getShould() {
		return should;
	}
}

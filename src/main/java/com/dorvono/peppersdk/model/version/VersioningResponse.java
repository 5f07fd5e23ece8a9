/*
 * Holds the two optional version strings from a versioning response, "must" and "should". Either
 * may be null, and the getters hand back the raw strings without parsing or comparing them.
 */
package com.dorvono.peppersdk.model.version;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import annotation.Nullable2;

public class VersioningResponse {

	@Expose
	@SerializedName("must")
	@Nullable2
	private final String must;

	@Expose
	@SerializedName("should")
	@Nullable2
	private final String should;

	public VersioningResponse(@Nullable2 String must, @Nullable2 String should) {
		this.must = must;
		this.should = should;
	}

	@Nullable2
	public String getMust() {
		return must;
	}

	@Nullable2
	public String getShould() {
		return should;
	}
}

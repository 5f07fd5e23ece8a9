package com.dorvono.peppersdk.model.version;

import json.JsonField;
import json.JsonName;

import annotation.Nullable2;

/**
 * "must" and "should" are each independently nullable, so callers check both before use.
 */
public class VersioningResponse {

	@JsonField
	@JsonName("must")
	@Nullable2
	private final String must;

	@JsonField
	@JsonName("should")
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

/*
 * Immutable body for a verified login, holding a single token that Gson writes under the key
 * "token".
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifiedLoginRequest {
	@Expose
	@SerializedName("token")
	private final String token;

	public VerifiedLoginRequest(String token) {
		this.token = token;
	}
}

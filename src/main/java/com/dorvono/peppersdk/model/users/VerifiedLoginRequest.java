package com.dorvono.peppersdk.model.users;

import json.JsonField;
import json.JsonName;

/**
 * Wraps a single token, sent under the JSON key "token".
 */
public class VerifiedLoginRequest {
	@JsonField
	@JsonName("token")
	private final String token;

	public VerifiedLoginRequest(String token) {
		this.token = token;
	}
}

package com.dorvono.peppersdk.model.users;

import json.JsonField;
import json.JsonName;

public class VerifyAdditionalRequestBody {
	/**
	 * The field is named token but is sent under the key "verificationCode".
	 */
	@JsonField
	@JsonName("verificationCode")
	private final String token;

	public VerifyAdditionalRequestBody(String token) {
		this.token = token;
	}
}

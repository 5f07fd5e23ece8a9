package com.dorvono.peppersdk.model.users;

import json.JsonField;
import json.JsonName;

public class UserResendActivationRequest {

	@JsonField
	@JsonName("id")
	public String id;

	/**
	 * The credential is sent under the JSON key "id".
	 */
	public UserResendActivationRequest(String credential) {
		this.id = credential;
	}
}

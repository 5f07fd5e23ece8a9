package com.dorvono.peppersdk.model.users;

import json.JsonField;
import json.JsonName;

/**
 * The credential goes out under the JSON key "id", and the token under "resettoken".
 */
public class UserPasswordResetRequest {

	@JsonField
	@JsonName("resettoken")
	public String token;

	@JsonField
	@JsonName("id")
	public String credential;

	@JsonField
	@JsonName("password")
	public String password;

	public UserPasswordResetRequest(String token, String credential, String password) {
		this.token = token;
		this.credential = credential;
		this.password = password;
	}
}

package com.dorvono.peppersdk.model.users;

import json.JsonField;
import json.JsonName;

/**
 * Body carrying a single id, serialised under the key "id".
 */
public class UserResetTokenRequest {

	@JsonField
	@JsonName("id")
	public String id;

	public UserResetTokenRequest(String id) {
		this.id = id;
	}
}

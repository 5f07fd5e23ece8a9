/*
 * Body for a reset-token request, carrying one identifier that Gson writes under the key "id".
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResetTokenRequest {

	@Expose
	@SerializedName("id")
	public String id;

	public UserResetTokenRequest(String id) {
		this.id = id;
	}
}

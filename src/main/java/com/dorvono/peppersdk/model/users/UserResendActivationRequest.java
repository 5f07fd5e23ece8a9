/*
 * Body for a resend-activation request that sends the given credential under the JSON key "id".
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserResendActivationRequest {

	@Expose
	@SerializedName("id")
	public String id;

	public UserResendActivationRequest(String credential) {
		this.id = credential;
	}
}

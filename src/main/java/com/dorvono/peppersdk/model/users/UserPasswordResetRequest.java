/*
 * Holds the body of a password reset request: the reset token, the account credential sent under
 * the JSON key "id", and the new password.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserPasswordResetRequest {

	@Expose
	@SerializedName("resettoken")
	public String token;

	@Expose
	@SerializedName("id")
	public String credential;

	@Expose
	@SerializedName("password")
	public String password;

	public UserPasswordResetRequest(String token, String credential, String password) {
		this.token = token;
		this.credential = credential;
		this.password = password;
	}
}

/*
 * Immutable body whose only field, named token here, is sent under the JSON key
 * "verificationCode".
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyAdditionalRequestBody {
	@Expose
	@SerializedName("verificationCode")
	private final String token;

	public VerifyAdditionalRequestBody(String token) {
		this.token = token;
	}
}

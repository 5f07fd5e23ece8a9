/*
 * Sign-in reply: Gson maps the JSON UserId into userId, which stays null when the key is missing.
 */
package com.elnono.secretdj.api.model.signin;

import com.google.gson.annotations.SerializedName;
import com.elnono.secretdj.api.model.common.SecretDjResponseBase;

public class SignInResponse extends SecretDjResponseBase {
    @SerializedName("UserId") public String userId;
}

/*
 * Abstract, so it is never built alone. Its fields hold the status keys that every subclass
 * inherits, which Gson fills from superclass fields too.
 */
package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

public abstract class SecretDjResponseBase {

    @SerializedName("ElapsedTime") public String elapsedTime;
    @SerializedName("Token") public String token;
    @SerializedName("ReturnCode") public int returnCode;
    @SerializedName("Message") public String message;
    @SerializedName("Success") public boolean success;
}

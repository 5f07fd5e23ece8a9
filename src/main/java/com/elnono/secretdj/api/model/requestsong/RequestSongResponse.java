package com.elnono.secretdj.api.model.requestsong;

import com.google.gson.annotations.SerializedName;
import com.elnono.secretdj.api.model.common.SecretDjResponseBase;

public class RequestSongResponse extends SecretDjResponseBase {
    @SerializedName("Response") public Result response;

    /** The outcome of the request: 0 when the song was queued, with the text to show. */
    public static class Result {
        @SerializedName("ReturnCode") public int returnCode;
        @SerializedName("Text") public String text;
    }
}

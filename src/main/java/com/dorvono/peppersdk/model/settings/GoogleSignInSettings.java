/*
 * Holds three optional client ids, for web, Android and iOS, read from JSON keys of the same
 * names. Each is nullable, immutable once built and returned unchanged by its getter, so callers
 * must handle a missing id for their platform.
 */
package com.dorvono.peppersdk.model.settings;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoogleSignInSettings {

    /**
     * Null when the server leaves the web id out.
     */
    @Expose
    @SerializedName("webClientId")
    @Nullable
    private final String webClientId;

    @Expose
    @SerializedName("androidClientId")
    @Nullable
    private final String androidClientId;

    @Expose
    @SerializedName("iosClientId")
    @Nullable
    private final String iosClientId;

    public GoogleSignInSettings(@Nullable String webClientId,
                                @Nullable String androidClientId,
                                @Nullable String iosClientId) {
        this.webClientId = webClientId;
        this.androidClientId = androidClientId;
        this.iosClientId = iosClientId;
    }

    @Nullable
    public String getAndroidClientId() {
        return androidClientId;
    }

    @Nullable
    public String getIosClientId() {
        return iosClientId;
    }

    @Nullable
    public String getWebClientId() {
        return webClientId;
    }

}

package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.Nullable;

/**
 * Both values are optional and final. They are exposed as public fields as well as through
 * getters.
 */
public class Extended {
    @Expose
    @SerializedName("secretDJScreenname")
    @Nullable
    public final String secretDJScreenname;

    @Expose
    @SerializedName("secretDJPassword")
    @Nullable
    public final String secretDJPassword;

    public Extended(@Nullable String secretDJScreenname, @Nullable String secretDJPassword) {
        this.secretDJScreenname = secretDJScreenname;
        this.secretDJPassword = secretDJPassword;
    }

    @Nullable
    public String getSecretDJPassword() {
        return secretDJPassword;
    }

    @Nullable
    public String getSecretDJScreenname() {
        return secretDJScreenname;
    }
}

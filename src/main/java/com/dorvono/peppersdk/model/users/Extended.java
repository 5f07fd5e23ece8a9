/*
 * Holds two strings under the JSON keys secretDJScreenname and secretDJPassword. The constructor
 * stores whatever it is given, null included, and the public final fields can be read directly or
 * through the getters but never reassigned.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import k.Q_2;

public class Extended {
    @Expose
    @SerializedName("secretDJScreenname")
    @Q_2
    public final String secretDJScreenname;

    @Expose
    @SerializedName("secretDJPassword")
    @Q_2
    public final String secretDJPassword;

    public Extended(@Q_2 String secretDJScreenname, @Q_2 String secretDJPassword) {
        this.secretDJScreenname = secretDJScreenname;
        this.secretDJPassword = secretDJPassword;
    }

    @Q_2
    public String getSecretDJPassword() {
        return secretDJPassword;
    }

    @Q_2
    public String getSecretDJScreenname() {
        return secretDJScreenname;
    }
}

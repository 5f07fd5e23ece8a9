package com.dorvono.peppersdk.model.users;

import b8.a_2;
import b8.c_2;

import k.Q_2;

/**
 * Both values are optional and final. They are exposed as public fields as well as through
 * getters.
 */
public class Extended {
    @a_2
    @c_2("secretDJScreenname")
    @Q_2
    public final String secretDJScreenname;

    @a_2
    @c_2("secretDJPassword")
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

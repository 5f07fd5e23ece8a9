package com.dorvono.peppersdk.model.stamps;

import b8.a_2;
import b8.c_2;

/**
 * Read-only key and nonce pair. No constructor or setter in this class assigns them.
 */
public class CreateStampNonceResponse {

    @a_2
    @c_2("key")
    private String key;

    @a_2
    @c_2("nonce")
    private String nonce;

    public String getKey() {
        return key;
    }

    public String getNonce() {
        return nonce;
    }
}

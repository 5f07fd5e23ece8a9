package com.elnono.secretdj.api.model.common;

import b8.c_2;

/**
 * Abstract, so only subclasses are built; unlike the model classes it is not Serializable.
 */
public abstract class SecretDjResponseBase {

    @c_2("ElapsedTime") public String elapsedTime;
    @c_2("Token") public String token;
    @c_2("ReturnCode") public int returnCode;
    @c_2("Message") public String message;
    @c_2("Success") public boolean success;
}

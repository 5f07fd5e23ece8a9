package com.dorvono.peppersdk.model.api;

import b8.a_2;
import b8.c_2;

import k.Q_2;

/**
 * Both values are stored as given; neither constructor argument is checked for null or empty.
 */
public class ResendReceiptRequest {

    @c_2("actionId") @a_2
    private final String actionId;
    @c_2("userEmail") @a_2 @Q_2
    private final String userEmail;

    public ResendReceiptRequest(String actionId, @Q_2 String email) {
        this.actionId = actionId;
        this.userEmail = email;
    }
}

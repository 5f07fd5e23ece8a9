package com.dorvono.peppersdk.model.users;

import b8.a_2;
import b8.c_2;

/**
 * Wraps a single Tip, stored as given, including null.
 */
public class UpdateUserDefaultTipRequest {
    @a_2
    @c_2("defaultTip")
    private Tip defaultTip;

    public UpdateUserDefaultTipRequest(Tip tip) {
        this.defaultTip = tip;
    }
}

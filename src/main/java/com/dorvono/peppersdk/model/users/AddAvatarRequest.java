package com.dorvono.peppersdk.model.users;

import b8.a_2;
import b8.c_2;

/**
 * Request wrapper for a photo string. The field is public and can be reassigned after
 * construction.
 */
public class AddAvatarRequest {
    @a_2
    @c_2("photo")
    public String photo;

    public AddAvatarRequest(String photo) {
        this.photo = photo;
    }
}

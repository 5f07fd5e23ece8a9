/*
 * Request body carrying a single public photo string under the JSON key photo.
 */
package com.dorvono.peppersdk.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddAvatarRequest {
    @Expose
    @SerializedName("photo")
    public String photo;

    public AddAvatarRequest(String photo) {
        this.photo = photo;
    }
}

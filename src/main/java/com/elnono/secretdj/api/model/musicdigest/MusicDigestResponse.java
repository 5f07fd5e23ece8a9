/*
 * Music-digest reply: Gson fills sections from the JSON Sections array, and leaves it null when
 * the key is absent.
 */
package com.elnono.secretdj.api.model.musicdigest;

import com.google.gson.annotations.SerializedName;
import com.elnono.secretdj.api.model.common.SecretDjResponseBase;
import com.elnono.secretdj.api.model.common.SectionsItem;

import java.util.List;

public class MusicDigestResponse extends SecretDjResponseBase {
    @SerializedName("Sections") public List<SectionsItem> sections;
}

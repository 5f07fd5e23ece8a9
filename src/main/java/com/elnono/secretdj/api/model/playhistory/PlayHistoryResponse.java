/*
 * Play-history reply, shaped like the music digest: Gson maps the Sections array into sections,
 * which stays null when the key is missing.
 */
package com.elnono.secretdj.api.model.playhistory;

import com.google.gson.annotations.SerializedName;
import com.elnono.secretdj.api.model.common.SecretDjResponseBase;
import com.elnono.secretdj.api.model.common.SectionsItem;

import java.util.List;

public class PlayHistoryResponse extends SecretDjResponseBase {
    @SerializedName("Sections") public List<SectionsItem> sections;
}

/*
 * Builds image URLs on a fixed host from an Image record. The record's item type id selects a path
 * segment, an ItemSize gives a pixel-size segment, and the record's uri, with backslashes removed,
 * forms the last part. The public getters each pick a fixed size: 640x640 for the hi-fi and
 * jukebox variants and 260x260 for song thumbnails.
 */
package com.elnono.secretdj.ui;

import com.elnono.secretdj.api.SecretDj;
import com.elnono.secretdj.api.model.common.Image;
import com.elnono.secretdj.api.model.common.ItemsItem;

import annotation.NonNull;

public class SecretDjUriResolver {
    public static final String BASE_URL = "https://images.example";

    public SecretDjUriResolver() {
    }

    @NonNull
    public String getJukeboxHiFiThumbUri(@NonNull ItemsItem itemsItem) {
        return getURLWithSize(itemsItem.image, SecretDjUriResolver.ItemSize.HUDGE);
    }

    @NonNull
    public String getJukeboxHiFiThumbUri(@NonNull Image image) {
        return getURLWithSize(image, SecretDjUriResolver.ItemSize.HUDGE);
    }

    /**
     * Maps an item type id to its URL folder. An unlisted id gives an empty segment, which leaves
     * a double slash in the URL.
     */
    private String getPathFromItemTypeId(int itemTypeId) {
        switch(itemTypeId) {
            case 1:
                return "albumcovers";
            case 1073741824:
                return "useravatars";
            case 2:
                return "songcovers";
            case 536870912:
                return "venues";
            case SecretDj.JUKEBOX_ITEM:
                return "jukeboxes";
            default:
                return "";
        }
    }

    private String unescape(String uri) {
        // Removes every backslash, for example "a\/b.jpg" becomes "a/b.jpg".
        return uri.replace("\\", "");
    }

    @NonNull
    public String getSongHiFiUri(@NonNull ItemsItem item) {
        return getURLWithSize(item.image, SecretDjUriResolver.ItemSize.HUDGE);
    }

    @NonNull
    public String getSongThumbUri(@NonNull ItemsItem item) {
        return getURLWithSize(item.image, SecretDjUriResolver.ItemSize.MEDIUM);
    }

    @NonNull
    public String getURLWithSize(@NonNull Image image, @NonNull SecretDjUriResolver.ItemSize size) {
        String uri = this.unescape(image.uri);
        String dimen = size.toString();
        String path = this.getPathFromItemTypeId(image.itemTypeId);
        return "https://images.example/" + path + "/" + dimen + "/" + uri;
    }

    public static enum ItemSize {
        SMALL,
        MEDIUM,
        LARGE,
        HUDGE;

        private ItemSize() {
        }

        /**
         * Returns the pixel-size segment used in URLs instead of the constant name.
         */
        public String toString() {
            switch(this) {
                case SMALL:
                    return "160x160";
                case MEDIUM:
                    return "260x260";
                case LARGE:
                    return "480x480";
                case HUDGE:
                    return "640x640";
                default:
                    return "";
            }
        }
    }
}

/*
 * Carries one recommendation as read from JSON: an optional product id, display texts and image,
 * plus a type string that getActionType maps to the ActionType enum anew on each call. All fields
 * are final and set once by the constructor.
 */
package com.dorvono.peppersdk.model.menu;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Locale;

import k.O_2;
import k.Q_2;

public class ProductRecommendation implements Serializable {
    @Expose
    @SerializedName("title")
    private final @Q_2 String title;

    @Expose
    @SerializedName("description")
    private final @Q_2 String description;

    @Expose
    @SerializedName("imageUrl")
    private final @Q_2 String imageUrl;

    @Expose
    @SerializedName("productId")
    private final @Q_2 String productId;

    @Expose
    @SerializedName("type")
    private final String type;

    public ProductRecommendation(String type,
                                 @Q_2 String productId,
                                 @Q_2 String title,
                                 @Q_2 String description,
                                 @Q_2 String imageUrl) {
        this.type = type;
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    public @Q_2 String getDescription() {
        return description;
    }

    public @Q_2 String getProductId() {
        return productId;
    }

    public @Q_2 String getImageUrl() {
        return imageUrl;
    }

    public @Q_2 String getTitle() {
        return title;
    }

    public enum ActionType {
        ADD("add"),
        BOGOF("bogof"),
        UNDEFINED("");

        public final String wireName;

        /**
         * Builds a new array on each call, in the same order as values().
         */
        public static ActionType[] allValues() {
            return new ActionType[]{ADD, BOGOF, UNDEFINED};
        }

        /**
         * Matching ignores case by lower-casing with Locale.ROOT: "BOGOF" gives BOGOF and "Add"
         * gives ADD, while null, "" or an unknown name such as "gift" gives UNDEFINED. Empty input
         * returns early, so the loop never matches UNDEFINED's empty wire name.
         */
        public static ActionType fromWireName(@Q_2 String wireName) {
            if (TextUtils.isEmpty(wireName)) return UNDEFINED;
            String normalizedWireName = wireName.toLowerCase(Locale.ROOT);
            for (ActionType candidate : values())
                if (TextUtils.equals(normalizedWireName, candidate.wireName))
                    return candidate;
            return UNDEFINED;
        }

        private ActionType(String wireName) {
            this.wireName = wireName;
        }
    }

    public @O_2 ActionType getActionType() {
        return ActionType.fromWireName(type);
    }
}

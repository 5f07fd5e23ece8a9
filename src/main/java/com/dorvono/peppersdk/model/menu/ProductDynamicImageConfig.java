/*
 * Describes how a product image is put together from parts: a type string mapped to BOX or LAYER,
 * a list of containers with position, size, count and division, a string-keyed map of image models
 * each with a URL and a sort key, and a base image URL. Type and division are stored as raw
 * strings and parsed into enums on every getter call, so an unknown value falls back to a default
 * instead of failing deserialization. Both enums offer getAllValues, which builds a fresh array on
 * each call.
 */
package com.dorvono.peppersdk.model.menu;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import k.O_2;
import k.Q_2;

public class ProductDynamicImageConfig implements Serializable {

    @Expose
    @SerializedName("type")
    private final String type;

    @Expose
    @SerializedName("containers")
    private final List<ContainerModel> containers;

    @Expose
    @SerializedName("images")
    private final Map<String, ImageModel> imageModels;

    @Expose
    @SerializedName("baseImageUrl")
    private final String baseImageUrl;

    public ProductDynamicImageConfig(String type,
                                     List<ContainerModel> containers,
                                     Map<String, ImageModel> imageModels,
                                     String baseImageUrl) {
        this.type = type;
        this.containers = containers;
        this.imageModels = imageModels;
        this.baseImageUrl = baseImageUrl;
    }

    public String getBaseImageUrl() {
        return baseImageUrl;
    }

    @Q_2
    public List<ContainerModel> getContainers() {
        return containers;
    }

    public Map<String, ImageModel> getImageModels() {
        return imageModels;
    }

    public DynamicImageType getDynamicType() {
        // Parsed on each call; a null or unrecognized type yields BOX.
        return DynamicImageType.fromApiValue(this.type);
    }

    public enum DynamicImageType {
        BOX("BOX"),
        LAYER("LAYER");

        /**
         * The string matched against the JSON "type" value.
         */
        public final String apiValue;

        DynamicImageType(String apiValue) {
            this.apiValue = apiValue;
        }

        /**
         * Returns a new array on each call, so callers can change it without touching the
         * constants.
         */
        public static DynamicImageType[] getAllValues() {
            return new DynamicImageType[]{
                    BOX,
                    LAYER
            };
        }

        /**
         * Case-sensitive, because TextUtils.equals needs an exact match: "LAYER" gives LAYER, but
         * "layer" or null falls through to BOX.
         */
        public static DynamicImageType fromApiValue(String apiValue) {
            for (DynamicImageType type : DynamicImageType.values()) {
                if (TextUtils.equals(type.apiValue, apiValue)) {
                    return type;
                }
            }
            return BOX; // default
        }
    }

    /**
     * One image part with its URL and sort key, stored in the parent map under a string key.
     */
    public static class ImageModel implements Serializable {
        @Expose
        @SerializedName("imageUrl")
        private final String imageUrl;

        @Expose
        @SerializedName("sort")
        private final int sort;

        public ImageModel(String imageUrl, int sort) {
            this.imageUrl = imageUrl;
            this.sort = sort;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getSort() {
            return sort;
        }
    }

    /**
     * One placement region of the dynamic image; count and suitableFor come from JSON with no
     * check on range or contents.
     */
    public static class ContainerModel implements Serializable {
        @Expose
        @SerializedName("count")
        private int count;

        /**
         * Raw "division" string; getOrientation turns it into an Orientation.
         */
        @Expose
        @SerializedName("division")
        @Q_2
        private String orientation;

        @Expose
        @SerializedName("suitableFor")
        private List<String> suitableFor;

        /**
         * When the JSON leaves them out, a container starts at x 0 and y 0 with width 1 and height
         * 1, because Gson keeps these initializer values.
         */
        @Expose
        @SerializedName("x")
        private float x = 0f;

        @Expose
        @SerializedName("y")
        private float y = 0f;

        @Expose
        @SerializedName("width")
        private float width = 1f;

        @Expose
        @SerializedName("height")
        private float height = 1f;

        public int getCount() {
            return count;
        }

        public float getHeight() {
            return height;
        }

        @O_2
        public Orientation getOrientation() {
            return Orientation.fromApiValue(this.orientation);
        }

        public List<String> getSuitableFor() {
            return suitableFor;
        }

        public float getWidth() {
            return width;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public enum Orientation {
            VERTICAL("vertical"),
            HORIZONTAL("horizontal"),
            LAYERED("layered");

            /**
             * Fallback for empty, null or unrecognized division values.
             */
            public static final Orientation DEFAULT = VERTICAL;

            public final String apiValue;

            Orientation(String apiValue) {
                this.apiValue = apiValue;
            }

            public static Orientation[] getAllValues() {
                return new Orientation[]{
                        VERTICAL,
                        HORIZONTAL,
                        LAYERED
                };
            }

            /**
             * Lower-cases with Locale.ROOT before comparing, so "Horizontal" and "HORIZONTAL" both
             * give HORIZONTAL whatever the device locale; an empty string, null, or an unknown
             * value such as "diagonal" gives VERTICAL.
             */
            public static Orientation fromApiValue(@Q_2 String apiValue) {
                if (TextUtils.isEmpty(apiValue)) {
                    return DEFAULT;
                }

                String lowercase = apiValue != null ? apiValue.toLowerCase(Locale.ROOT) : null;

                for (Orientation type : Orientation.values()) {
                    if (TextUtils.equals(lowercase, type.apiValue)) {
                        return type;
                    }
                }
                return DEFAULT; // default
            }
        }
    }
}

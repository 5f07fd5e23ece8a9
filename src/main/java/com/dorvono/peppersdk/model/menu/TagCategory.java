/*
 * Models a tag category read from JSON, together with its nested Tag values. The category's
 * getters turn a missing filter flag into false and a missing sort into 0, while Tag.getSort
 * leaves a missing sort as null. There is no setter for tags: withTags produces a new category
 * with a different tag list.
 */
package com.dorvono.peppersdk.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import k.Q_2;

public class TagCategory implements Serializable {
    public static class Tag implements Serializable {
        @Expose
        @SerializedName("id")
        private final String id;

        @Expose
        @SerializedName("title")
        private final String title;

        @Expose
        @SerializedName("sort")
        private final @Q_2 Integer sort;

        @Expose
        @SerializedName("imageUrl")
        private final @Q_2 String imageUrl;

        public Tag(String id, String title, @Q_2 Integer sort, @Q_2 String imageUrl) {
            this.id = id;
            this.title = title;
            this.sort = sort;
            this.imageUrl = imageUrl;
        }

        public String getId() {
            return id;
        }

        public @Q_2 String getImageUrl() {
            return imageUrl;
        }

        public @Q_2 Integer getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }
    }

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Boxed so the JSON can omit it; isFilter treats null as false.
     */
    @Expose
    @SerializedName("isFilter")
    private Boolean isFilter;

    @Expose
    @SerializedName("sort")
    private @Q_2 Integer sort;

    @Expose
    @SerializedName("values")
    private List<Tag> tags;

    public boolean isFilter() {
        return isFilter != null && isFilter;
    }

    public String getId() {
        return id;
    }

    public int getSort() {
        return sort == null ? 0 : sort;
    }

    /**
     * Returns null when the JSON had no values, since no empty-list fallback is applied here.
     */
    public List<Tag> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Copies every field into a fresh category and stores the given list as is rather than copying
     * it, so this category is left untouched but the new one shares the caller's list.
     */
    public TagCategory withTags(List<Tag> tags) {
        TagCategory tagCategory = new TagCategory();
        tagCategory.id = id;
        tagCategory.title = title;
        tagCategory.isFilter = isFilter;
        tagCategory.sort = sort;
        tagCategory.tags = tags;
        return tagCategory;
    }
}

/*
 * Holds one menu modifier group read from JSON by Gson: how many options may be picked, the option
 * and product choices it offers, and which option ids are currently selected or deselected. The
 * list getters turn a missing list into an empty one, so the copy constructor and the copyWith
 * methods can read any modifier without null checks. Each copy makes fresh lists but shares the
 * ModifierOption and ModifierProduct objects inside them with the source. Equality and hashing use
 * the id and the selected and deselected id sets, while ordering uses only sort, as it does for
 * the nested option and product types.
 */
package com.dorvono.peppersdk.model.menu;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import k.O_2;
import k.Q_2;

import kotlin.collections.CollectionsKt;

public class ProductModifier implements Serializable, Comparable<ProductModifier> {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("sort")
    private int sort;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("minSelect")
    private int minOptionSelectionCount;

    @Expose
    @SerializedName("maxSelect")
    private int maxOptionSelectionCount = 1;

    @Expose
    @SerializedName("options")
    private List<ModifierOption> options;

    @Expose
    @SerializedName("products")
    private List<ModifierProduct> products;

    /**
     * Ids of the chosen options; copyWithSelectedOptions and copyWithSelections replace this list
     * on a copy rather than editing it in place.
     */
    @Expose
    @SerializedName("selected")
    private List<String> selectedOptions;

    @Expose
    @SerializedName("bundle")
    private boolean isBundleModifier;

    public List<String> deselectedOptions;

    @Expose
    @SerializedName("allowQuantitySelect")
    private boolean allowQuantitySelect;

    @Expose
    @SerializedName("isCollapsed")
    private boolean isCollapsedByDefault;

    /**
     * Skipped in both directions by Gson's expose-only mode, so it lives only in memory; the copy
     * constructor still carries it over.
     */
    @Expose(serialize = false, deserialize = false)
    public boolean localOnly;

    /**
     * Copies scalars directly and builds new ArrayLists for the four lists through their getters,
     * so a null list in the source becomes an empty list here. The element objects are not cloned:
     * a ModifierOption changed through setActive on the copy is changed for the source too, while
     * adding to or removing from a copy's list leaves the source's list alone.
     */
    public ProductModifier(ProductModifier otherProductModifier) {
        this.id = otherProductModifier.id;
        this.sort = otherProductModifier.sort;
        this.title = otherProductModifier.title;
        this.description = otherProductModifier.description;
        this.minOptionSelectionCount = otherProductModifier.minOptionSelectionCount;
        this.maxOptionSelectionCount = otherProductModifier.maxOptionSelectionCount;

        this.options = new ArrayList<>();
        this.options.addAll(otherProductModifier.getOptions());

        this.selectedOptions = new ArrayList<>();
        this.selectedOptions.addAll(otherProductModifier.getSelectedOptions());

        this.products = new ArrayList<>();
        this.products.addAll(otherProductModifier.getProducts());

        this.deselectedOptions = new ArrayList<>();
        this.deselectedOptions.addAll(otherProductModifier.getDeselectedOptions());

        this.isBundleModifier = otherProductModifier.isBundleModifier;

        this.allowQuantitySelect = otherProductModifier.allowQuantitySelect;

        this.isCollapsedByDefault = otherProductModifier.isCollapsedByDefault;

        this.localOnly = otherProductModifier.localOnly;
    }

    public String getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isCollapsedByDefault() {
        return isCollapsedByDefault;
    }

    public boolean isLocalOnly() {
        return localOnly;
    }

    /**
     * Clamps negatives read from JSON to 0, e.g. a minSelect of -2 is reported as 0; the max
     * getter clamps the same way.
     */
    public int getMinOptionSelectionCount() {
        return Math.max(0, minOptionSelectionCount);
    }

    public int getMaxOptionSelectionCount() {
        return Math.max(0, maxOptionSelectionCount);
    }

    public boolean isAllowQuantitySelect() {
        return allowQuantitySelect;
    }

    /**
     * Returns the stored list itself when present, so a caller adding to it changes this modifier;
     * only the empty fallback is immutable, and the other three list getters work the same way.
     */
    public @O_2 List<ModifierOption> getOptions() {
        return options == null ? Collections.emptyList() : options;
    }

    public @O_2 List<ModifierProduct> getProducts() {
        return products == null ? Collections.emptyList() : products;
    }

    public @O_2 List<String> getSelectedOptions() {
        return selectedOptions == null ? Collections.emptyList() : selectedOptions;
    }

    public @O_2 List<String> getDeselectedOptions() {
        return deselectedOptions == null ? Collections.emptyList() : deselectedOptions;
    }

    public boolean isBundleModifier() {
        return isBundleModifier;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocalOnly(boolean localOnly) {
        this.localOnly = localOnly;
    }

    public void setOptions(List<ModifierOption> options) {
        this.options = options;
    }

    public void setProducts(List<ModifierProduct> products) {
        this.products = products;
    }

    public void setSelectedOptions(List<String> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public void setDeselectedOptions(List<String> deselectedOptions) {
        this.deselectedOptions = deselectedOptions;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Orders by sort alone via Integer.compare, so two modifiers that both have sort 3 compare as
     * 0 even if their ids differ and equals is false.
     */
    @Override
    public int compareTo(@O_2 ProductModifier product) {
        return Integer.compare(this.getSort(), product.getSort());
    }

    public ProductModifier copy() {
        return new ProductModifier(this);
    }

    /**
     * The passed list is copied, so later changes the caller makes to it do not reach the new
     * modifier, and the deselected list stays as copied from this one; a null argument throws
     * NullPointerException from the ArrayList constructor.
     */
    public ProductModifier copyWithSelectedOptions(@O_2 List<String> selectedOptions) {
        ProductModifier productModifier = new ProductModifier(this);
        productModifier.selectedOptions = new ArrayList<>(selectedOptions);
        return productModifier;
    }

    public ProductModifier copyWithDeselectedOptions(@O_2 List<String> deselectedOptions) {
        ProductModifier productModifier = new ProductModifier(this);
        productModifier.deselectedOptions = new ArrayList<>(deselectedOptions);
        return productModifier;
    }

    /**
     * Either argument may be null; that field is then stored as null and its getter reports an
     * empty list, so null and empty read the same afterwards.
     */
    public ProductModifier copyWithSelections(
            @Q_2 List<String> selectedOptions,
            @Q_2 List<String> deselectedOptions) {
        ProductModifier productModifier = new ProductModifier(this);
        productModifier.selectedOptions = selectedOptions != null ? new ArrayList<>(selectedOptions) : null;
        productModifier.deselectedOptions = deselectedOptions != null ? new ArrayList<>(deselectedOptions) : null;
        return productModifier;
    }

    /**
     * Returns false for null and for any object that is not a ProductModifier, since the fallback
     * Object.equals is identity.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ProductModifier)) {
            return super.equals(obj);
        }

        ProductModifier mod = (ProductModifier) obj;

        // Compares ids, then each id list by size and by distinct members, ignoring order: [a, b]
        // equals [b, a], and [a, a, b] equals [a, b, b] because both sizes are 3 and both sets are
        // {a, b}, but [a, b] does not equal [a, a, b].
        return mod.getId().equals(this.getId())
                && mod.getSelectedOptions().size() == this.getSelectedOptions().size()
                && CollectionsKt.toSet(mod.getSelectedOptions()).equals(CollectionsKt.toSet(this.getSelectedOptions()))
                && mod.getDeselectedOptions().size() == this.getDeselectedOptions().size()
                && CollectionsKt.toSet(mod.getDeselectedOptions()).equals(CollectionsKt.toSet(this.getDeselectedOptions()));
    }

    /**
     * Hashes the same parts equals compares, with the lists reduced to sets, so modifiers that are
     * equal get equal hashes whatever the order of their lists.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId(),
                CollectionsKt.toSet(getSelectedOptions()),
                CollectionsKt.toSet(getDeselectedOptions()));
    }

    /**
     * One option the group offers, ordered against its siblings by sort.
     */
    public static class ModifierOption implements Serializable, Comparable<ModifierOption> {
        @Expose
        @SerializedName("id")
        private String id;

        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("price")
        private double price;

        @Expose
        @SerializedName("sort")
        private int sort;

        @Expose
        @SerializedName("imageUrl")
        private @Q_2 String image;

        @Expose
        @SerializedName("selected")
        private boolean selected;

        @Expose
        @SerializedName("nutrition")
        private @Q_2 List<MenuV4Product.Nutrition> providedNutritionalInformation;

        /**
         * Starts true, so when Gson builds the option through its implicit no-argument constructor
         * and the JSON omits active, the option counts as active.
         */
        @Expose
        @SerializedName("active")
        private boolean active = true;

        /**
         * Skipped both ways by Gson's expose-only mode; it is filled only through
         * setNutritionInfoPart or by direct assignment.
         */
        @Expose(serialize = false, deserialize = false)
        public @Q_2 MenuV4Product.Nutrition.NutritionInfoPart nutritionInfoPart;

        public String getId() {
            return id;
        }

        /**
         * Never returns null: a missing title becomes an empty string.
         */
        public String getTitle() {
            return title == null ? "" : title;
        }

        public double getPrice() {
            return price;
        }

        public @Q_2 String getImage() {
            return image;
        }

        public int getSort() {
            return sort;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean isActive() {
            return active;
        }

        public @Q_2 List<MenuV4Product.Nutrition> getProvidedNutritionalInformation() {
            return providedNutritionalInformation;
        }

        public @Q_2 MenuV4Product.Nutrition.NutritionInfoPart getNutritionInfoPart() {
            return nutritionInfoPart;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public void setNutritionInfoPart(@Q_2 MenuV4Product.Nutrition.NutritionInfoPart nutritionInfoPart) {
            this.nutritionInfoPart = nutritionInfoPart;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Takes a boxed Double and unboxes it into the primitive field, so passing null throws
         * NullPointerException.
         */
        public void setPrice(Double price) {
            this.price = price;
        }

        public void setProvidedNutritionalInformation(@Q_2 List<MenuV4Product.Nutrition> providedNutritionalInformation) {
            this.providedNutritionalInformation = providedNutritionalInformation;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int compareTo(@O_2 ModifierOption modifierOption2) {
            return Integer.compare(this.getSort(), modifierOption2.getSort());
        }
    }

    /**
     * A product offered as a modifier choice, with its own category, availability and preparation
     * padding, ordered by sort.
     */
    public static class ModifierProduct implements Serializable, Comparable<ModifierProduct> {
        @Expose
        @SerializedName("id")
        private String id;

        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("price")
        private double price;

        @Expose
        @SerializedName("sort")
        private int sort;

        @Expose
        @SerializedName("categoryId")
        private String categoryId;

        @Expose
        @SerializedName("imageUrl")
        private @Q_2 String image;

        /**
         * Starts true like the option's flag, whereas available starts false when the JSON omits
         * it.
         */
        @Expose
        @SerializedName("active")
        private boolean active = true;

        @Expose
        @SerializedName("available")
        private boolean available;

        @Expose
        @SerializedName("selected")
        private boolean selected;

        /**
         * Boxed so that an absent value stays null and can be told apart from an explicit 0.
         */
        @Expose
        @SerializedName("prepTimePadding")
        private @Q_2 Integer prepTimePadding;

        @Expose
        @SerializedName("nutrition")
        private @Q_2 List<MenuV4Product.Nutrition> providedNutritionalInformation;

        @Expose(serialize = false, deserialize = false)
        public @Q_2 MenuV4Product.Nutrition.NutritionInfoPart nutritionInfoPart;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public double getPrice() {
            return price;
        }

        public int getSort() {
            return sort;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public @Q_2 String getImage() {
            return image;
        }

        public boolean isActive() {
            return active;
        }

        public boolean isAvailable() {
            return available;
        }

        public @Q_2 Integer getPrepTimePadding() {
            return prepTimePadding;
        }

        public boolean isSelected() {
            return selected;
        }

        public @Q_2 List<MenuV4Product.Nutrition> getProvidedNutritionalInformation() {
            return providedNutritionalInformation;
        }

        public @Q_2 MenuV4Product.Nutrition.NutritionInfoPart getNutritionInfoPart() {
            return nutritionInfoPart;
        }

        public void setAvailable(boolean available) {
            this.available = available;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public void setNutritionInfoPart(@Q_2 MenuV4Product.Nutrition.NutritionInfoPart nutritionInfoPart) {
            this.nutritionInfoPart = nutritionInfoPart;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(@Q_2 String image) {
            this.image = image;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public void setPrepTimePadding(@Q_2 Integer prepTimePadding) {
            this.prepTimePadding = prepTimePadding;
        }

        public void setProvidedNutritionalInformation(@Q_2 List<MenuV4Product.Nutrition> providedNutritionalInformation) {
            this.providedNutritionalInformation = providedNutritionalInformation;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int compareTo(@O_2 ModifierProduct product) {
            return Integer.compare(this.getSort(), product.getSort());
        }
    }
}

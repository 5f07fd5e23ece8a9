/*
 * Holds one product line of an order as an immutable record read by Gson. Its private constructor
 * is reached only through create, which builds a bare line from ids, quantity and modifiers, or
 * through ItemBuilder, usually via toBuilder to derive a changed copy. equals and hashCode compare
 * modifiers without regard to order through modifiersEqual and a HashSet, and isSameProduct
 * narrows the comparison to category, product and modifiers. getCost and isDeleted read a null
 * cost as 0 and a null deleted flag as false.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.reactivex.annotations.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import k.Q_2;

public class OrderV4Item implements Serializable, Cloneable {
    @Expose
    @SerializedName("id")
    private final String id;
    @Expose
    @SerializedName("categoryId")
    private final String categoryId;
    @Expose
    @SerializedName("categoryName")
    private final String categoryName;
    @Expose
    @SerializedName("productId")
    private final String productId;
    @Expose
    @SerializedName("productName")
    private final String productName;
    @Expose
    @SerializedName("modifiers")
    private final List<OrderV4ItemModifier> modifiers;
    /**
     * Boxed so that an unpriced line stays null; getCost reports such a line as 0.
     */
    @Expose
    @SerializedName("cost")
    @Q_2
    private final Double cost;
    @Expose
    @SerializedName("quantity")
    private final int quantity;
    // Optional reference id
    @Expose
    @SerializedName("referenceId")
    private final String referenceId;
    // Optional parent reference id
    @Expose
    @SerializedName("parentReferenceId")
    private final String parentReferenceId;
    @Expose
    @SerializedName("prepTimePadding")
    @Q_2
    private final Integer prepTimePadding;
    // list of (user Ids) who are associated with this product line item
    @Expose
    @SerializedName("isClaimedBy")
    private final List<String> claimedBy;
    /**
     * Boxed; a null value, as create sets it, reads as not deleted through isDeleted.
     */
    @Expose
    @SerializedName("deleted")
    private final Boolean deleted;
    @Expose
    @SerializedName("note")
    @Q_2
    private final String note;

    /**
     * Private, so instances come only from create, ItemBuilder.build or Gson. The lists are stored
     * by reference, not copied.
     */
    private OrderV4Item(String id, String categoryId, String categoryName, String productId, String productName,
            List<OrderV4ItemModifier> modifiers, @Q_2 Double cost, int quantity, String referenceId,
            String parentReferenceId, @Q_2 Integer prepTimePadding, List<String> claimedBy, Boolean deleted,
            @Q_2 String note) {
        this.id = id;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.productId = productId;
        this.productName = productName;
        this.modifiers = modifiers;
        this.cost = cost;
        this.quantity = quantity;
        this.referenceId = referenceId;
        this.parentReferenceId = parentReferenceId;
        this.prepTimePadding = prepTimePadding;
        this.claimedBy = claimedBy;
        this.deleted = deleted;
        this.note = note;
    }

    public static OrderV4Item create(@NonNull String categoryId, @NonNull String productId, int quantity,
            @Q_2 List<OrderV4ItemModifier> modifiers, @Q_2 String referenceId,
            @Q_2 String parentReferenceId) {
        return new OrderV4Item(
            /*id*/ null,
            categoryId,
            /*categoryName*/ null,
            productId,
            /*productName*/ null,
            modifiers,
            /*cost*/ null,
            quantity,
            referenceId,
            parentReferenceId,
            /*prepTimePadding*/ null,
            /*claimedBy*/ null,
            /* deleted */ null,
            /*note*/ null
        );
    }

    // Builder pre-filled with this item's values
    public ItemBuilder toBuilder() {
        // Copies every field into a new builder. The modifiers and claimedBy lists are passed by
        // reference, so the built item shares them with this one. For example,
        // toBuilder().setQuantity(3).build() gives an equal line apart from quantity 3.
        return new ItemBuilder().setId(id).setProductId(productId).setProductName(productName)
                .setCategoryId(categoryId).setCategoryName(categoryName).setCost(cost).setModifiers(modifiers)
                .setQuantity(quantity).setPrepTimePadding(prepTimePadding).setReferenceId(referenceId)
                .setParentReferenceId(parentReferenceId).setClaimedBy(claimedBy).setDeleted(deleted).setNote(note);
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<String> getClaimedBy() {
        return claimedBy;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        final OrderV4Item that = (OrderV4Item) o;
        // cost is compared boxed, so a null cost and 0.0 differ even though getCost returns 0 for
        // both. Modifiers go through modifiersEqual, so lines with modifiers [A, B] and [B, A] are
        // equal if all else matches.
        return !Objects.equals(that.cost, cost) ? false :
               quantity != that.quantity ? false :
               deleted != that.deleted ? false :
               !Objects.equals(claimedBy, that.claimedBy) ? false :
               !Objects.equals(id, that.id) ? false :
               !Objects.equals(categoryId, that.categoryId) ? false :
               !Objects.equals(categoryName, that.categoryName) ? false :
               !Objects.equals(productId, that.productId) ? false :
               !Objects.equals(productName, that.productName) ? false :
               !modifiersEqual(modifiers, that.modifiers) ? false :
               !Objects.equals(referenceId, that.referenceId) ? false :
               !Objects.equals(parentReferenceId, that.parentReferenceId) ? false :
               !Objects.equals(prepTimePadding, that.prepTimePadding) ? false :
               !Objects.equals(note, that.note) ? false :
               true;
    }

    /**
     * Unboxes with a default, so a null cost reads as 0 rather than throwing.
     */
    public double getCost() {
        return cost == null ? 0 : cost;
    }

    @Override
    public int hashCode() {
        // Modifiers are wrapped in a HashSet so that their order does not change the hash, in line
        // with modifiersEqual ignoring order. A null list stays null rather than becoming an empty
        // set.
        return Objects.hash(claimedBy, id, categoryId, categoryName, productId, productName,
                modifiers == null ? null : new HashSet<>(modifiers), cost, quantity,
                deleted, parentReferenceId, referenceId, prepTimePadding, note);
    }

    public String getId() {
        return id;
    }

    @Q_2
    public List<OrderV4ItemModifier> getModifiers() {
        return modifiers;
    }

    public String getParentReferenceId() {
        return parentReferenceId;
    }

    @Q_2
    public Integer getPrepTimePadding() {
        return prepTimePadding;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getReferenceId() {
        return referenceId;
    }

    /**
     * Guards the unboxing, so a null flag counts as false.
     */
    public boolean isDeleted() {
        return deleted != null && deleted;
    }

    // Tests if this product is the same product as the one given, irrespective of quantity
    public boolean isSameProduct(final OrderV4Item other) {
        if (this == other)
            return true;
        if (other == null)
            return false;
        return !Objects.equals(categoryId, other.categoryId) ? false :
               !Objects.equals(productId, other.productId) ? false :
               !modifiersEqual(modifiers, other.modifiers) ? false :
               true;
    }

    /**
     * The same list, or two nulls, match, but null never matches an empty list. Otherwise the
     * sizes must agree and each element must occur equally often in both, so order is ignored: [A, B]
     * matches [B, A]. Elements are matched with OrderV4ItemModifier.equals.
     */
    public final boolean modifiersEqual(@Q_2 List<OrderV4ItemModifier> listOne,
            @Q_2 List<OrderV4ItemModifier> listTwo) {
        if (listOne == listTwo)
            return true;
        if (listOne == null || listTwo == null) {
            return false;
        }
        if (listOne.size() != listTwo.size())
            return false;
        // Works on a copy so that the caller's listTwo is left unchanged. Each remove takes out
        // one matching element, so duplicates must pair up: for [A, A] against [A, B], the first A
        // removes A and the second A finds nothing and fails.
        final List<OrderV4ItemModifier> remaining = new ArrayList<>(listTwo);
        for (OrderV4ItemModifier modifier : listOne) {
            if (!remaining.remove(modifier))
                return false;
        }
        return true;
    }

    /**
     * Mutable and unvalidated: fields start null, quantity starts at 0, and build passes them
     * straight to the constructor. Building twice from one builder gives items that share the same
     * list instances.
     */
    public static class ItemBuilder {
        public String productName;
        public Double cost;
        public int quantity;
        public String categoryId;
        public String categoryName;
        public String productId;
        public List<OrderV4ItemModifier> modifiers;
        public String referenceId;
        public String parentReferenceId;
        public String id;
        public Integer prepTimePadding;
        public List<String> claimedBy;
        public Boolean deleted;
        public String note;

        public OrderV4Item build() {
            return new OrderV4Item(id, categoryId, categoryName, productId, productName, modifiers, cost, quantity,
                    referenceId, parentReferenceId, prepTimePadding, claimedBy, deleted, note);
        }

        public ItemBuilder setCategoryId(String categoryId) {
            this.categoryId = categoryId;
            return this;
        }

        public ItemBuilder setCategoryName(String categoryName) {
            this.categoryName = categoryName;
            return this;
        }

        public ItemBuilder setClaimedBy(@Q_2 List<String> claimedBy) {
            this.claimedBy = claimedBy;
            return this;
        }

        public ItemBuilder setCost(@Q_2 Double cost) {
            this.cost = cost;
            return this;
        }

        public ItemBuilder setDeleted(@Q_2 Boolean deleted) {
            this.deleted = deleted;
            return this;
        }

        public ItemBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public ItemBuilder setModifiers(List<OrderV4ItemModifier> modifiers) {
            this.modifiers = modifiers;
            return this;
        }

        public ItemBuilder setNote(@Q_2 String note) {
            this.note = note;
            return this;
        }

        /**
         * The parameter is named referencedId, but it sets parentReferenceId.
         */
        public ItemBuilder setParentReferenceId(String referencedId) {
            this.parentReferenceId = referencedId;
            return this;
        }

        public ItemBuilder setPrepTimePadding(@Q_2 Integer prepTimePadding) {
            this.prepTimePadding = prepTimePadding;
            return this;
        }

        public ItemBuilder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public ItemBuilder setProductName(String productName) {
            this.productName = productName;
            return this;
        }

        public ItemBuilder setQuantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        public ItemBuilder setReferenceId(String referenceId) {
            this.referenceId = referenceId;
            return this;
        }
    }
}

/*
 * Holds one modifier option chosen on an order item, as read from or written to JSON through Gson,
 * and works out its money values. The factories fill only id, name, cost, quantity, externalId and
 * position, so the two tax fields are set only when Gson reads a response. The getters turn
 * missing numbers into neutral defaults (0 for money, 1 for quantity), and getLineTotal builds on
 * those defaults. Equality looks at id, cost and quantity only.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderV4ItemModifierOption
    implements Serializable
{
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("cost")
    private Double cost;

    @Expose
    @SerializedName("quantity")
    @Nullable
    private Integer quantity;

    @Expose
    @SerializedName("externalId")
    private String externalId;

    @Expose
    @SerializedName("taxToAdd")
    private Double taxToAdd;

    @Expose
    @SerializedName("taxAdded")
    private Double taxAdded;

    @Expose(deserialize = false, serialize = false)
    @Nullable
    public Integer position;

    public static OrderV4ItemModifierOption withId(@NonNull String modifierOptionId) {

        OrderV4ItemModifierOption option = new OrderV4ItemModifierOption();
        option.id = modifierOptionId;
        return option;
    }

    public static OrderV4ItemModifierOption withCost(@NonNull String modifierOptionId,
                                                     @Nullable String name,
                                                     double cost) {

        // Quantity is left null here, so getQuantity reports 1 for options built this way.
        return create(modifierOptionId, name, cost, null, null, null);
    }

    public static OrderV4ItemModifierOption create(@NonNull String modifierOptionId,
                                                   @Nullable String name,
                                                   double cost, Integer quantity,
                                                   @Nullable String externalId,
                                                   @Nullable Integer position) {

        OrderV4ItemModifierOption option = new OrderV4ItemModifierOption();
        option.id = modifierOptionId;
        option.name = name;
        option.cost = cost;
        option.externalId = externalId;
        option.quantity = quantity;
        option.position = position;
        return option;
    }

    public double getCost() {
        // A missing cost counts as 0 rather than throwing on unboxing.
        return cost != null ? cost : 0d;
    }

    public String getExternalId() {
        return externalId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OrderV4ItemModifierOption that = (OrderV4ItemModifierOption) o;
        // Name, externalId, the tax fields and position are ignored, so two options that differ
        // only in those are equal.
        return Objects.equals(id, that.id) &&
               Objects.equals(cost, that.cost) &&
               Objects.equals(quantity, that.quantity);
    }

    public String getId() {
        return id;
    }

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        // Null quantity means a single unit, e.g. withCost(...) gives 1.
        return quantity != null ? quantity : 1;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the two consistent for
        // sets and map keys.
        return Objects.hash(id, cost, quantity);
    }

    public double getTaxAdded() {
        return taxAdded != null ? taxAdded : 0d;
    }

    public double getTaxToAdd() {
        return taxToAdd != null ? taxToAdd : 0d;
    }

    public double getLineTotal() {
        // Tax still to add is charged per unit, and taxAdded is left out. Example: cost 2.50,
        // taxToAdd 0.50, quantity null gives (2.50 + 0.50) * 1 = 3.00. With quantity 3 it gives
        // 9.00.
        return (getCost() + getTaxToAdd()) * getQuantity();
    }
}

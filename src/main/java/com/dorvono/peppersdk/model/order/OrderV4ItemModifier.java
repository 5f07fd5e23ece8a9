/*
 * Describes one modifier on an item line: an id, an optional name and external id, and a list of
 * chosen options. It also keeps a public altOptions list that Gson does not read or write. Every
 * static factory ends in createFull, which copies both option lists into new ArrayLists, so later
 * changes to the caller's lists do not reach the modifier. equals picks one of three comparisons,
 * by options, by altOptions, or by id, name and externalId, depending on which lists both sides
 * fill, and hashCode is kept constant to stay consistent with that.
 */
package com.dorvono.peppersdk.model.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import k.O_2;
import k.Q_2;

public class OrderV4ItemModifier implements Serializable {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    @Q_2
    private String name;
    @Expose
    @SerializedName("externalId")
    @Q_2
    private String externalId;
    @Expose
    @SerializedName("options")
    @Q_2
    private List<OrderV4ItemModifierOption> options;
    // Alternative options; never serialized or deserialized
    @Expose(deserialize = false, serialize = false)
    public List<OrderV4ItemModifierOption> altOptions;

    /**
     * Shallow copies: the lists are new, but the option objects in them are shared, and a null
     * list stays null rather than becoming empty.
     */
    public static OrderV4ItemModifier createFull(
            @O_2 String id,
            @Q_2 String name,
            @Q_2 String externalId,
            @Q_2 List<OrderV4ItemModifierOption> options,
            @Q_2 List<OrderV4ItemModifierOption> altOptions) {
        final OrderV4ItemModifier modifier = new OrderV4ItemModifier();
        modifier.id = id;
        modifier.name = name;
        modifier.externalId = externalId;
        modifier.options = options == null ? null: new ArrayList<>(options);
        modifier.altOptions = altOptions == null ? null: new ArrayList<>(altOptions);
        return modifier;
    }

    /**
     * Leaves externalId and altOptions null.
     */
    public static OrderV4ItemModifier createWithOptions(
            @O_2 String id,
            @Q_2 String name,
            @Q_2 List<OrderV4ItemModifierOption> options) {
        return createWithExternalId(id, name, options, null);
    }

    public static OrderV4ItemModifier createWithExternalId(
            @O_2 String id,
            @Q_2 String name,
            @Q_2 List<OrderV4ItemModifierOption> options,
            @Q_2 String externalId) {
        return createFull(id, name, externalId, options, null);
    }

    /**
     * Leaves options and externalId null, so the only options this modifier carries are ones Gson
     * never writes.
     */
    public static OrderV4ItemModifier createWithAltOptions(
            @O_2 String id,
            @Q_2 String name,
            @Q_2 List<OrderV4ItemModifierOption> altOptions) {
        return createWithExternalIdAndAltOptions(id, name, altOptions, null);
    }

    public static OrderV4ItemModifier createWithExternalIdAndAltOptions(
            @O_2 String id,
            @Q_2 String name,
            @Q_2 List<OrderV4ItemModifierOption> altOptions,
            @Q_2 String externalId) {
        return createFull(id, name, externalId, null, altOptions);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        OrderV4ItemModifier that = (OrderV4ItemModifier) o;
        // When both sides have non-empty options, only the options are compared, and id, name and
        // externalId are ignored: two modifiers with different ids but equal option lists are
        // equal. If only one side has options, this branch is skipped and the altOptions or the
        // identity fields decide.
        if (options != null && !options.isEmpty() && that.options != null && !that.options.isEmpty()) {
            return Objects.equals(options, that.options);
        }
        else if (altOptions != null && !altOptions.isEmpty() && that.altOptions != null && !that.altOptions.isEmpty()) {
            return Objects.equals(altOptions, that.altOptions);
        }
        else {
            // Reached when neither list is non-empty on both sides, so a modifier with options can
            // still equal one without them if id, name and externalId match.
            return !Objects.equals(id, that.id) ? false :
                   !Objects.equals(name, that.name) ? false :
                   !Objects.equals(externalId, that.externalId) ? false :
                   true;
        }
    }

    @Q_2
    public String getExternalId() {
        return externalId;
    }

    public String getId() {
        return id;
    }

    @Q_2
    public String getName() {
        return name;
    }

    @Q_2
    public List<OrderV4ItemModifierOption> getOptions() {
        return options;
    }

    @Override
    public int hashCode() {
        // equals may match on options, altOptions or id, name and externalId, so no field is
        // shared by every pair of equal modifiers; a constant keeps hashCode consistent with it.
        return 0;
    }

    @Q_2
    public List<OrderV4ItemModifierOption> getAltOptions() {
        return altOptions;
    }
}

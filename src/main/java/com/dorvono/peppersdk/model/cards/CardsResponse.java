/*
 * Server reply listing saved cards, filled by Gson. Both collections start empty, so a missing
 * JSON key leaves an empty list or map instead of null. Any extra keys are kept in a mutable map.
 */
package com.dorvono.peppersdk.model.cards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardsResponse {
    @Expose
    @SerializedName("cards")
    private List<Card> cards = new ArrayList<>();
    @Expose
    @SerializedName("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<>();

    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    public List<Card> getCards() {
        return this.cards;
    }

    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

    /**
     * Stores the caller's list reference instead of a copy, so later edits to that list show
     * through getCards.
     */
    public void setCards(List<Card> cards) {
        this.cards = cards;
    }
}

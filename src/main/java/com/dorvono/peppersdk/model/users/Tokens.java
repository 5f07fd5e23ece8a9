package com.dorvono.peppersdk.model.users;

import b8.a_2;
import b8.c_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Activation token plus a free-form property map. The map starts empty, and
 * getAdditionalProperties returns the stored map itself.
 */
public class Tokens {
    @a_2
    @c_2("activation")
    private String activation;

    @a_2
    @c_2("additionalProperties")
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    public String getActivation() {
        return activation;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public void setActivation(String activation) {
        this.activation = activation;
    }

    public void putAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }
}

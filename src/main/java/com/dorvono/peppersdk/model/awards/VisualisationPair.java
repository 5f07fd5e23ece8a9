package com.dorvono.peppersdk.model.awards;

import b8.a_2;
import b8.c_2;

import java.io.Serializable;

/**
 * Mutable holder; both fields stay null until a setter runs, and neither setter checks its input.
 */
public class VisualisationPair implements Serializable {
    @c_2("value") @a_2
    private String value;
    @c_2("name") @a_2
    private String name;

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }
}

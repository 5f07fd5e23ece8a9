package com.dorvono.peppersdk.model.users;

import b8.a_2;
import b8.c_2;

/**
 * Mutable name/value pair. Both parts can be replaced after construction, and neither is checked
 * for null.
 */
public class AdditionalUserInfo {

    @a_2
    @c_2("name")
    private String name;

    @a_2
    @c_2("value")
    private String value;

    public AdditionalUserInfo(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

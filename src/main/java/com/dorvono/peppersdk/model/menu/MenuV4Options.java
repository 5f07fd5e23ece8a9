package com.dorvono.peppersdk.model.menu;

import b8.a_2;
import b8.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor or setter fills these lists, so both getters may return null.
 */
public class MenuV4Options implements Serializable{

    @a_2
    @c_2("allergens")
    private List<Allergen> allergens;

    @a_2
    @c_2("tags")
    private List<TagCategory> tagCategories;

    public List<Allergen> getAllergens() {
        return allergens;
    }

    public List<TagCategory> getTagCategories() {
        return tagCategories;
    }
}

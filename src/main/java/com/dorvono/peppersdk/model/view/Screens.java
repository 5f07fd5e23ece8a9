/*
 * Immutable Gson-mapped pairing of an anchor ModuleDeclaration with a string id, where equality
 * and hash use both fields and Objects.equals lets either field be null.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Screens {

    @SerializedName("anchor")
    @Expose
    private final ModuleDeclaration anchor;

    @SerializedName("id")
    @Expose
    private final String id;

    public Screens(ModuleDeclaration anchor, String id) {
        this.anchor = anchor;
        this.id = id;
    }

    public final ModuleDeclaration getAnchor() {
        return anchor;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Screens)) return false;
        Screens screens = (Screens) o;
        // How the anchor compares is decided by ModuleDeclaration's own equals.
        return Objects.equals(anchor, screens.anchor) && Objects.equals(id, screens.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(anchor, id);
    }
}

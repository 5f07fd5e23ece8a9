/*
 * Wraps an inflated rv_item_location_dummy view whose root is a LinearLayout and which binds no
 * child views. Both inflate overloads end in bind, which only casts the root. Callers can
 * therefore either inflate through this class or pass in a view that was inflated elsewhere.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;

/**
 * View binding of the rv_item_location_dummy layout: one reference to each view its users look up.
 */
public final class RvItemLocationDummyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RvItemLocationDummyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemLocationDummyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemLocationDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding the view to it.
        View root = inflater.inflate(R.layout.rv_item_location_dummy, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and it needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemLocationDummyBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        return new RvItemLocationDummyBinding((LinearLayout) rootView);
    }

    private static RvItemLocationDummyBinding unused(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

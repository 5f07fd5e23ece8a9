/*
 * Wraps an inflated rv_item_location_filter row: a LinearLayout root holding one PepperCheckBox.
 * inflate creates the view and forwards it to bind. bind looks the checkbox up once, so callers
 * read filterCb directly instead of searching the view tree each time they use it.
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
import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox;

/**
 * View binding of the rv_item_location_filter layout: one reference to each view its users look up.
 */
public final class RvItemLocationFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PepperCheckBox filterCb;

    private RvItemLocationFilterBinding(@NonNull LinearLayout rootView, @NonNull PepperCheckBox filterCb) {
        this.rootView = rootView;
        this.filterCb = filterCb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemLocationFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemLocationFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; adding the view to it happens below, and
        // only on request.
        View root = inflater.inflate(R.layout.rv_item_location_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemLocationFilterBinding bind(@NonNull View rootView) {
        // Searches the views under rootView for filter_cb. A null result means no view with that
        // ID sits under this root.
        PepperCheckBox filterCb = ViewBindings.findChildViewById(rootView, R.id.filter_cb);
        if (filterCb == null) {
            // fail always throws, so this return only satisfies the compiler. The
            // NullPointerException message carries the resource name of the missing ID.
            return fail(rootView, R.id.filter_cb);
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new RvItemLocationFilterBinding((LinearLayout) rootView, filterCb);
    }

    /**
     * Resolves the numeric ID back to its resource name so that the error is readable.
     */
    private static RvItemLocationFilterBinding fail(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

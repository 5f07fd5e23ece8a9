/*
 * Wraps an inflated rv_item_location_filter_group view: a LinearLayout root with a title TextView
 * and a nested RecyclerView for the group's filters. inflate builds the view and hands it to bind.
 * bind resolves both children once and throws if either is absent, so a binding that is returned
 * holds non-null fields.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;

/**
 * View binding of the rv_item_location_filter_group layout: one reference to each view its users look up.
 */
public final class RvItemLocationFilterGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView filterGroupTitleTv;

    @NonNull
    public final RecyclerView filtersRv;

    private RvItemLocationFilterGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView filterGroupTitleTv, @NonNull RecyclerView filtersRv) {
        this.rootView = rootView;
        this.filterGroupTitleTv = filterGroupTitleTv;
        this.filtersRv = filtersRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemLocationFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemLocationFilterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rv_item_location_filter_group, parent, false);
        if (attachToParent) {
            // The view is attached here rather than by the inflater, so parent must be non-null
            // whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemLocationFilterGroupBinding bind(@NonNull View rootView) {
        // The lookups run in the order written, and the first missing ID is the one reported.
        TextView filterGroupTitleTv = ViewBindings.findChildViewById(rootView, R.id.filter_group_title_tv);
        if (filterGroupTitleTv == null) {
            return fail(rootView, R.id.filter_group_title_tv);
        }
        RecyclerView filtersRv = ViewBindings.findChildViewById(rootView, R.id.filters_rv);
        // For example, if the title exists but filters_rv does not, the exception names filters_rv
        // and no binding is built.
        if (filtersRv == null) {
            return fail(rootView, R.id.filters_rv);
        }
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        return new RvItemLocationFilterGroupBinding((LinearLayout) rootView, filterGroupTitleTv, filtersRv);
    }

    private static RvItemLocationFilterGroupBinding fail(View rootView, int id) {
        // Always throws and never returns a binding. The declared return type only lets the
        // callers write return fail(...).
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * Wraps an inflated rv_item_menu_filter_group view: a LinearLayout root with a MaterialCardView
 * container, a title and a description TextView, and a nested RecyclerView for the group's
 * filters. inflate creates the view and forwards it to bind. bind resolves the four children in
 * declaration order and throws at the first missing one. A returned binding therefore holds only
 * non-null views, and those views all lie under getRoot().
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
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the rv_item_menu_filter_group layout: one reference to each view its users look up.
 */
public final class RvItemMenuFilterGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The card sits inside the LinearLayout root, so it is a field of its own rather than the
     * value getRoot returns.
     */
    @NonNull
    public final MaterialCardView contentContainer;

    @NonNull
    public final TextView categoryTitleTv;

    @NonNull
    public final TextView categoryDescriptionTv;

    @NonNull
    public final RecyclerView filtersRv;

    private RvItemMenuFilterGroupBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView contentContainer, @NonNull TextView categoryTitleTv, @NonNull TextView categoryDescriptionTv, @NonNull RecyclerView filtersRv) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.categoryTitleTv = categoryTitleTv;
        this.categoryDescriptionTv = categoryDescriptionTv;
        this.filtersRv = filtersRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemMenuFilterGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemMenuFilterGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent-specific layout params.
        // The view is added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.rv_item_menu_filter_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemMenuFilterGroupBinding bind(@NonNull View rootView) {
        // The snake_case content_container is a separate resource from the contentContainer ID
        // used by the category group binding.
        MaterialCardView contentContainer = ViewBindings.findChildViewById(rootView, R.id.content_container);
        if (contentContainer == null) {
            return fail(rootView, R.id.content_container);
        }
        TextView categoryTitleTv = ViewBindings.findChildViewById(rootView, R.id.category_title_tv);
        if (categoryTitleTv == null) {
            return fail(rootView, R.id.category_title_tv);
        }
        TextView categoryDescriptionTv = ViewBindings.findChildViewById(rootView, R.id.category_description_tv);
        if (categoryDescriptionTv == null) {
            return fail(rootView, R.id.category_description_tv);
        }
        // filters_rv is the same constant the location filter group binding uses. The scoped
        // search returns only this row's RecyclerView.
        RecyclerView filtersRv = ViewBindings.findChildViewById(rootView, R.id.filters_rv);
        if (filtersRv == null) {
            return fail(rootView, R.id.filters_rv);
        }
        // The argument order must match the constructor's parameters. The two TextViews have the
        // same type, so a swap would still compile.
        return new RvItemMenuFilterGroupBinding((LinearLayout) rootView, contentContainer, categoryTitleTv, categoryDescriptionTv, filtersRv);
    }

    private static RvItemMenuFilterGroupBinding fail(View rootView, int id) {
        // Always throws. The return type only lets the checks in bind be written as return
        // fail(...).
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

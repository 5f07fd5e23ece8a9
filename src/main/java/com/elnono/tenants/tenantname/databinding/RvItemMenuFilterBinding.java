/*
 * Wraps an inflated rv_item_menu_filter row: a LinearLayout root with a CheckBox and an ImageView.
 * inflate creates the view and hands it to bind. bind finds both children once and throws a
 * NullPointerException naming the first missing ID, so callers can use filterCb and filterIv
 * without null checks.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;

/**
 * View binding of the rv_item_menu_filter layout: one reference to each view its users look up.
 */
public final class RvItemMenuFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A plain CheckBox here, while the location filter row binds a PepperCheckBox under the same
     * filter_cb ID. Each lookup is scoped to its own root.
     */
    @NonNull
    public final CheckBox filterCb;

    @NonNull
    public final ImageView filterIv;

    private RvItemMenuFilterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox filterCb, @NonNull ImageView filterIv) {
        this.rootView = rootView;
        this.filterCb = filterCb;
        this.filterIv = filterIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemMenuFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemMenuFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies only layout params. It is added to below, and only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.rv_item_menu_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemMenuFilterBinding bind(@NonNull View rootView) {
        // checkBox is looked up first. If it is missing, filter_iv is never searched for and is
        // not the ID reported.
        CheckBox filterCb = ViewBindings.findChildViewById(rootView, R.id.filter_cb);
        if (filterCb == null) {
            return fail(rootView, R.id.filter_cb);
        }
        ImageView filterIv = ViewBindings.findChildViewById(rootView, R.id.filter_iv);
        // fail always throws, so this return never produces a value.
        if (filterIv == null) {
            return fail(rootView, R.id.filter_iv);
        }
        // A root that is not a LinearLayout makes this cast throw ClassCastException.
        return new RvItemMenuFilterBinding((LinearLayout) rootView, filterCb, filterIv);
    }

    private static RvItemMenuFilterBinding fail(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * Wraps an inflated rv_item_location_list_divider row: a LinearLayout root with one title
 * TextView. inflate creates the view and passes it to bind. bind finds the title once and throws
 * if it is missing, so the public titleTv field is never null on a returned binding.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;

/**
 * View binding of the rv_item_location_list_divider layout: one reference to each view its users look up.
 */
public final class RvItemLocationListDividerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleTv;

    private RvItemLocationListDividerBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemLocationListDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemLocationListDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent with attachToRoot false produces layout params from parent without
        // attaching the view.
        View root = inflater.inflate(R.layout.rv_item_location_list_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemLocationListDividerBinding bind(@NonNull View rootView) {
        // title_tv is an ID shared across layouts. The search is scoped to rootView, so it finds
        // this row's TextView only.
        TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
        if (titleTv == null) {
            // fail always throws, so this return is never reached with a value.
            return fail(rootView, R.id.title_tv);
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new RvItemLocationListDividerBinding((LinearLayout) rootView, titleTv);
    }

    private static RvItemLocationListDividerBinding fail(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * Wraps an inflated rv_item_menu_recent_orders_group view: a FrameLayout root with one Button.
 * inflate creates the view and forwards it to bind. bind finds groupBtn once and throws a
 * NullPointerException naming the ID if it is absent, so groupBtn is never null on a returned
 * binding.
 */
package com.elnono.tenants.tenantname.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.elnono.tenants.tenantname.R;

/** The views of rv_item_menu_recent_orders_group.xml that the code binds. */
public final class RvItemMenuRecentOrdersGroupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as a Button, so any click or text handling goes straight through this field.
     */
    @NonNull
    public final Button groupBtn;

    private RvItemMenuRecentOrdersGroupBinding(@NonNull FrameLayout rootView, @NonNull Button groupBtn) {
        this.rootView = rootView;
        this.groupBtn = groupBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemMenuRecentOrdersGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemMenuRecentOrdersGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params that match
        // parent.
        View root = inflater.inflate(R.layout.rv_item_menu_recent_orders_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemMenuRecentOrdersGroupBinding bind(@NonNull View rootView) {
        // The search is limited to the views under rootView.
        Button groupBtn = ViewBindings.findChildViewById(rootView, R.id.groupBtn);
        if (groupBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.groupBtn));
        }
        // A root that is not a FrameLayout makes this cast throw ClassCastException.
        return new RvItemMenuRecentOrdersGroupBinding((FrameLayout) rootView, groupBtn);
    }
}

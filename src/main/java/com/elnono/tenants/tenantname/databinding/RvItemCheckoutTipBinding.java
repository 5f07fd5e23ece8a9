/*
 * Binds a tip row, rooted in a FrameLayout, to its single tip value text view. bind looks that
 * view up by ID and throws naming it if it is absent. Both inflate methods inflate the layout and
 * pass the root to bind.
 */
package com.elnono.tenants.tenantname.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;

/** The views of rv_item_checkout_tip.xml that the code binds. */
public final class RvItemCheckoutTipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tipValueTv;

    private RvItemCheckoutTipBinding(@NonNull FrameLayout rootView, @NonNull TextView tipValueTv) {
        this.rootView = rootView;
        this.tipValueTv = tipValueTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemCheckoutTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemCheckoutTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. When attachToParent is true the root is added to parent
        // below, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.rv_item_checkout_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemCheckoutTipBinding bind(@NonNull View rootView) {
        TextView tipValueTv = ViewBindings.findChildViewById(rootView, R.id.tipValueTv);
        if (tipValueTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tipValueTv));
        }
        // The cast requires the root to be a FrameLayout, unlike the LinearLayout roots of the
        // other checkout rows.
        return new RvItemCheckoutTipBinding((FrameLayout) rootView, tipValueTv);
    }
}

/*
 * Wraps one recent-order row so callers reach its checkbox, four text views and divider through
 * typed fields. The inflate overloads build the row from its layout and pass the root to bind.
 * bind looks up each required child by id and throws on the first one that is absent. It then
 * casts the root to LinearLayout and hands everything to the constructor. The constructor is
 * private and only bind calls it, so every field of a returned instance holds a found view.
 */
package com.elnono.tenants.tenantname.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;

/** The views of rv_item_recent_order_item.xml that the code binds. */
public final class RvItemRecentOrderItemBinding implements ViewBinding {
    /**
     * getRoot returns this as a LinearLayout, which holds only because bind casts the given root
     * to that type before storing it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView productTitleTv;

    @NonNull
    public final TextView talleTraTv;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final TextView quantityTv;

    @NonNull
    public final View divider;

    /**
     * Private, so instances come only from bind, after each child has passed its null check.
     */
    private RvItemRecentOrderItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull TextView productTitleTv, @NonNull TextView talleTraTv, @NonNull TextView priceTv, @NonNull TextView quantityTv, @NonNull View divider) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.productTitleTv = productTitleTv;
        this.talleTraTv = talleTraTv;
        this.priceTv = priceTv;
        this.quantityTv = quantityTv;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemRecentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // row's own layout width and height attributes are not applied until something adds it to
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemRecentOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and attaching is always false here. When
        // attaching, LayoutInflater returns the parent rather than the inflated view, and bind
        // needs the row root itself. The add is done separately below.
        View root = inflater.inflate(R.layout.rv_item_recent_order_item, parent, false);
        if (attachToParent) {
            // parent is nullable, so asking to attach while passing a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemRecentOrderItemBinding bind(@NonNull View rootView) {
        // The checks run in field order, so when several views are missing, only the first one's
        // id reaches the message. getResourceName gives it in the package:type/name form.
        CheckBox checkbox = ViewBindings.findChildViewById(rootView, R.id.checkbox);
        if (checkbox == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.checkbox));
        }
        TextView productTitleTv = ViewBindings.findChildViewById(rootView, R.id.productTitleTv);
        if (productTitleTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.productTitleTv));
        }
        TextView talleTraTv = ViewBindings.findChildViewById(rootView, R.id.talleTraTv);
        if (talleTraTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.talleTraTv));
        }
        TextView priceTv = ViewBindings.findChildViewById(rootView, R.id.priceTv);
        if (priceTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.priceTv));
        }
        TextView quantityTv = ViewBindings.findChildViewById(rootView, R.id.quantityTv);
        if (quantityTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.quantityTv));
        }
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.divider));
        }
        // The cast throws ClassCastException if bind is given any view other than this layout's
        // LinearLayout root.
        return new RvItemRecentOrderItemBinding((LinearLayout) rootView, checkbox, productTitleTv, talleTraTv, priceTv, quantityTv, divider);
    }
}

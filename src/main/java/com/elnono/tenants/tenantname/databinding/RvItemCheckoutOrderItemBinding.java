/*
 * Binds a checkout order line layout, rooted in a LinearLayout, to four TextViews: counter,
 * product name, talleTraTv and price. The row is created by one of the inflate methods or supplied
 * directly to bind. bind looks the views up by ID in that order and throws at the first one
 * absent. These are the same IDs that RvItemBillItemBinding reads, but here the fields are typed
 * as TextView.
 */
package com.elnono.tenants.tenantname.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;

/** The views of rv_item_checkout_order_item.xml that the code binds. */
public final class RvItemCheckoutOrderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView counterTv;

    @NonNull
    public final TextView productNameTv;

    @NonNull
    public final TextView talleTraTv;

    @NonNull
    public final TextView priceTv;

    private RvItemCheckoutOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView counterTv, @NonNull TextView productNameTv, @NonNull TextView talleTraTv, @NonNull TextView priceTv) {
        this.rootView = rootView;
        this.counterTv = counterTv;
        this.productNameTv = productNameTv;
        this.talleTraTv = talleTraTv;
        this.priceTv = priceTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemCheckoutOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so layout parameters from the
        // layout's root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemCheckoutOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the row its layout parameters without attaching it. attachToParent
        // decides whether addView runs below.
        View root = inflater.inflate(R.layout.rv_item_checkout_order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemCheckoutOrderItemBinding bind(@NonNull View rootView) {
        // Lookup order sets which view is reported when several are missing. With both counterTv
        // and priceTv absent, only counterTv appears in the message.
        TextView counterTv = ViewBindings.findChildViewById(rootView, R.id.counterTv);
        if (counterTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.counterTv));
        }
        TextView productNameTv = ViewBindings.findChildViewById(rootView, R.id.productNameTv);
        if (productNameTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.productNameTv));
        }
        TextView talleTraTv = ViewBindings.findChildViewById(rootView, R.id.talleTraTv);
        if (talleTraTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.talleTraTv));
        }
        TextView priceTv = ViewBindings.findChildViewById(rootView, R.id.priceTv);
        if (priceTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.priceTv));
        }
        // The cast throws ClassCastException if the root of the supplied view is not a
        // LinearLayout.
        return new RvItemCheckoutOrderItemBinding((LinearLayout) rootView, counterTv, productNameTv, talleTraTv, priceTv);
    }
}

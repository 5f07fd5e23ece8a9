/*
 * Binds the preorder checkout screen, which nests two other bindings. The header section and the
 * checkout content are each found by their include ID and wrapped by their own bind, with a
 * CardView looked up between them. The nested binds run in the middle of the lookups, so the
 * header is already bound before cardView is checked.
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
import androidx.cardview.widget.CardView;

import com.elnono.tenants.tenantname.R;

/** The views of fragment_preorder_checkout.xml that the code binds. */
public final class FragmentPreorderCheckoutBinding implements ViewBinding {
    /**
     * The view given to bind, narrowed to LinearLayout and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Built from the view under incPreOrderHeaderContainer, so the header's own fields are reached
     * through this binding.
     */
    @NonNull
    public final HeaderPreorderBinding incPreOrderHeaderContainer;

    @NonNull
    public final CardView cardView;

    /**
     * Reuses the checkout screen's binding for the included content, so the checkout views are
     * reached through this field and not directly on this class.
     */
    @NonNull
    public final FragmentOrderCheckoutBinding incOrderCheckoutContent;

    private FragmentPreorderCheckoutBinding(@NonNull LinearLayout rootView, @NonNull HeaderPreorderBinding incPreOrderHeaderContainer, @NonNull CardView cardView, @NonNull FragmentOrderCheckoutBinding incOrderCheckoutContent) {
        this.rootView = rootView;
        this.incPreOrderHeaderContainer = incPreOrderHeaderContainer;
        this.cardView = cardView;
        this.incOrderCheckoutContent = incOrderCheckoutContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPreorderCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPreorderCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate gets the parent only so it can build LayoutParams for the root, and false keeps
        // it from attaching. The addView below needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_preorder_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPreorderCheckoutBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup, so when a null result breaks out of this block it
        // names the first missing view.
        missingId: {
            id = R.id.incPreOrderHeaderContainer;
            View incPreOrderHeaderContainerView = ViewBindings.findChildViewById(rootView, id);
            if (incPreOrderHeaderContainerView == null) {
                break missingId;
            }
            // The header is wrapped before cardView is looked up. If cardView turns out to be
            // missing, the header binding built here is discarded along with the failure.
            HeaderPreorderBinding incPreOrderHeaderContainer = HeaderPreorderBinding.bind(incPreOrderHeaderContainerView);
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.incOrderCheckoutContent;
            View incOrderCheckoutContentView = ViewBindings.findChildViewById(rootView, id);
            if (incOrderCheckoutContentView == null) {
                break missingId;
            }
            FragmentOrderCheckoutBinding incOrderCheckoutContent = FragmentOrderCheckoutBinding.bind(incOrderCheckoutContentView);
            // Reached only when all three lookups succeed. The cast requires the root to be a
            // LinearLayout, or it throws ClassCastException.
            return new FragmentPreorderCheckoutBinding((LinearLayout) rootView, incPreOrderHeaderContainer, cardView, incOrderCheckoutContent);
        }
        // For example, if only incOrderCheckoutContent is absent, the first two steps pass, and
        // the message ends in ":id/incOrderCheckoutContent".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

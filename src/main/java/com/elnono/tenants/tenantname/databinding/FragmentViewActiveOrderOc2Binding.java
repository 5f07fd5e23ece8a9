/*
 * Gives typed access to eight views of the fragment_view_active_order_oc2 layout under a
 * FrameLayout root: an ImageView, three TextViews, a CardView, a RecyclerView and two Buttons.
 * inflate builds the tree detached, attaches it on request, then defers to bind, which looks each
 * child up by id in field order. bind either calls the private constructor with all eight views or
 * throws a NullPointerException naming the first id it could not find.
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
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.elnono.tenants.tenantname.R;

/** The views of fragment_view_active_order_oc2.xml that the code binds. */
public final class FragmentViewActiveOrderOc2Binding implements ViewBinding {
    /**
     * Held privately; getRoot is the only accessor.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView locationIv;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView bodyTv;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final Button directionsButton;

    @NonNull
    public final Button newOrderButton;

    /**
     * Private, so instances come only from bind and all fields are views found under one root.
     */
    private FragmentViewActiveOrderOc2Binding(@NonNull FrameLayout rootView, @NonNull ImageView locationIv, @NonNull TextView subtitleText, @NonNull CardView cardView, @NonNull TextView footerText, @NonNull TextView bodyTv, @NonNull RecyclerView recyclerList, @NonNull Button directionsButton, @NonNull Button newOrderButton) {
        this.rootView = rootView;
        this.locationIv = locationIv;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.footerText = footerText;
        this.bodyTv = bodyTv;
        this.recyclerList = recyclerList;
        this.directionsButton = directionsButton;
        this.newOrderButton = newOrderButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentViewActiveOrderOc2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller decides where getRoot goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentViewActiveOrderOc2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so this call returns the FrameLayout itself, which bind requires,
        // rather than the parent.
        View root = inflater.inflate(R.layout.fragment_view_active_order_oc2, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentViewActiveOrderOc2Binding bind(@NonNull View rootView) {
        int id;
        // Each break exits with id still holding the lookup that failed. For example, if cardView
        // is missing, locationIv and subtitleText were found, the remaining five views are never
        // searched, and the message names cardView.
        missingId: {
            id = R.id.locationIv;
            ImageView locationIv = ViewBindings.findChildViewById(rootView, id);
            if (locationIv == null) {
                break missingId;
            }
            id = R.id.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.footerText;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.bodyTv;
            TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
            if (bodyTv == null) {
                break missingId;
            }
            id = R.id.recyclerList;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }
            id = R.id.directionsButton;
            Button directionsButton = ViewBindings.findChildViewById(rootView, id);
            if (directionsButton == null) {
                break missingId;
            }
            id = R.id.newOrderButton;
            Button newOrderButton = ViewBindings.findChildViewById(rootView, id);
            if (newOrderButton == null) {
                break missingId;
            }
            // The cast requires a FrameLayout root; any other type throws ClassCastException here
            // instead of the missing-view message.
            return new FragmentViewActiveOrderOc2Binding((FrameLayout) rootView, locationIv, subtitleText, cardView, footerText, bodyTv, recyclerList, directionsButton, newOrderButton);
        }
        // Resource name of the failed id, used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

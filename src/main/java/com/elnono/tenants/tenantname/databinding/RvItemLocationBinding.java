/*
 * Binds one location row layout, rooted in a LinearLayout, to its title, address, distance
 * container, distance icon, distance text and favIv views. bind looks up the six views by ID in
 * that order. At the first missing view it calls fail, which throws naming that view, so a binding
 * is built only when all six are present.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;

/**
 * View binding of the rv_item_location layout: one reference to each view its users look up.
 */
public final class RvItemLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView addressTv;

    /**
     * A LinearLayout looked up by ID like the other views, rather than reused from the root.
     */
    @NonNull
    public final LinearLayout distanceContainer;

    @NonNull
    public final ImageView distanceIv;

    @NonNull
    public final TextView distanceTv;

    @NonNull
    public final ImageView favIv;

    private RvItemLocationBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv, @NonNull TextView addressTv, @NonNull LinearLayout distanceContainer, @NonNull ImageView distanceIv, @NonNull TextView distanceTv, @NonNull ImageView favIv) {
        this.rootView = rootView;
        this.titleTv = titleTv;
        this.addressTv = addressTv;
        this.distanceContainer = distanceContainer;
        this.distanceIv = distanceIv;
        this.distanceTv = distanceTv;
        this.favIv = favIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false means the parent only sets layout parameters. The addView below
        // attaches when asked to and needs a non-null parent.
        View root = inflater.inflate(R.layout.rv_item_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemLocationBinding bind(@NonNull View rootView) {
        TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
        if (titleTv == null) {
            // fail never returns normally. Writing return in front of it ends this branch, so
            // execution can only continue past this check with titleTv set.
            return fail(rootView, R.id.title_tv);
        }
        TextView addressTv = ViewBindings.findChildViewById(rootView, R.id.address_tv);
        if (addressTv == null) {
            return fail(rootView, R.id.address_tv);
        }
        LinearLayout distanceContainer = ViewBindings.findChildViewById(rootView, R.id.distance_container);
        if (distanceContainer == null) {
            return fail(rootView, R.id.distance_container);
        }
        ImageView distanceIv = ViewBindings.findChildViewById(rootView, R.id.distance_iv);
        if (distanceIv == null) {
            return fail(rootView, R.id.distance_iv);
        }
        TextView distanceTv = ViewBindings.findChildViewById(rootView, R.id.distance_tv);
        if (distanceTv == null) {
            return fail(rootView, R.id.distance_tv);
        }
        ImageView favIv = ViewBindings.findChildViewById(rootView, R.id.fav_iv);
        if (favIv == null) {
            return fail(rootView, R.id.fav_iv);
        }
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new RvItemLocationBinding((LinearLayout) rootView, titleTv, addressTv, distanceContainer, distanceIv, distanceTv, favIv);
    }

    /**
     * Declared to return a binding only so callers can write return fail(...); it always throws.
     * The message holds the resource name of id, for example the address view's name when titleTv
     * was found but addressTv was not.
     */
    private static RvItemLocationBinding fail(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

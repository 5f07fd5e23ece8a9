/*
 * Wraps an inflated rv_item_menu_category_group view: a FrameLayout root with a CardView
 * container, an AspectRatioImageView and an overlay TextView. inflate creates the view and passes
 * it to bind. bind resolves the three children in order and throws at once if one is missing.
 * Unlike the bindings that use a fail helper, each check here builds its own NullPointerException
 * message. The IDs are camelCase names such as contentContainer.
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
import androidx.cardview.widget.CardView;
import com.elnono.tenants.tenantname.ui.customViews.AspectRatioImageView;

import com.elnono.tenants.tenantname.R;

/** The views of rv_item_menu_category_group.xml that the code binds. */
public final class RvItemMenuCategoryGroupBinding implements ViewBinding {
    /**
     * The root is a FrameLayout here, not a LinearLayout, and getRoot returns that narrower type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView contentContainer;

    @NonNull
    public final AspectRatioImageView imageIv;

    @NonNull
    public final TextView overlayTv;

    private RvItemMenuCategoryGroupBinding(@NonNull FrameLayout rootView, @NonNull CardView contentContainer, @NonNull AspectRatioImageView imageIv, @NonNull TextView overlayTv) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.imageIv = imageIv;
        this.overlayTv = overlayTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemMenuCategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemMenuCategoryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root layout params that match parent.
        View root = inflater.inflate(R.layout.rv_item_menu_category_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemMenuCategoryGroupBinding bind(@NonNull View rootView) {
        // The search runs under rootView only, so the same ID used in other layouts does not
        // interfere.
        CardView contentContainer = ViewBindings.findChildViewById(rootView, R.id.contentContainer);
        if (contentContainer == null) {
            // The message holds the resource name of the ID, so a layout edit that drops or
            // renames the view shows up by name at bind time.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.contentContainer));
        }
        AspectRatioImageView imageIv = ViewBindings.findChildViewById(rootView, R.id.imageIv);
        if (imageIv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageIv));
        }
        TextView overlayTv = ViewBindings.findChildViewById(rootView, R.id.overlayTv);
        if (overlayTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.overlayTv));
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new RvItemMenuCategoryGroupBinding((FrameLayout) rootView, contentContainer, imageIv, overlayTv);
    }
}

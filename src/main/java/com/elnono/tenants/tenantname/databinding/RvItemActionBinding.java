/*
 * Binds one action row layout, rooted in a LinearLayout, to its image, title, description and
 * arrow views. Both inflate methods go through bind, which resolves the four views by ID one after
 * another and throws at the first that is absent, so a binding only exists with every field set.
 */
package com.elnono.tenants.tenantname.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elnono.tenants.tenantname.ui.customViews.IconTextView;

import com.elnono.tenants.tenantname.R;

/** The views of rv_item_action.xml that the code binds. */
public final class RvItemActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IconTextView actionImage;

    @NonNull
    public final TextView actionTitle;

    @NonNull
    public final TextView actionDescription;

    @NonNull
    public final ImageView rightArrow;

    private RvItemActionBinding(@NonNull LinearLayout rootView, @NonNull IconTextView actionImage, @NonNull TextView actionTitle, @NonNull TextView actionDescription, @NonNull ImageView rightArrow) {
        this.rootView = rootView;
        this.actionImage = actionImage;
        this.actionTitle = actionTitle;
        this.actionDescription = actionDescription;
        this.rightArrow = rightArrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used just for the layout parameters of the new root. Attaching is left to
        // the addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rv_item_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemActionBinding bind(@NonNull View rootView) {
        // findChildViewById returns its result typed as the local variable, so a view with this ID
        // but of another class fails with ClassCastException here rather than yielding null.
        IconTextView actionImage = ViewBindings.findChildViewById(rootView, R.id.actionImage);
        if (actionImage == null) {
            // The message names the missing view by its resource name, read from the root's
            // resources. The lookups after this one are not attempted.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.actionImage));
        }
        TextView actionTitle = ViewBindings.findChildViewById(rootView, R.id.actionTitle);
        if (actionTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.actionTitle));
        }
        TextView actionDescription = ViewBindings.findChildViewById(rootView, R.id.actionDescription);
        if (actionDescription == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.actionDescription));
        }
        ImageView rightArrow = ViewBindings.findChildViewById(rootView, R.id.rightArrow);
        if (rightArrow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.rightArrow));
        }
        // Reaching this point means all four lookups succeeded. The cast requires the inflated
        // root to be a LinearLayout.
        return new RvItemActionBinding((LinearLayout) rootView, actionImage, actionTitle, actionDescription, rightArrow);
    }
}

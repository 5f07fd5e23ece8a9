/*
 * Gives typed access to one single-choice option row: a radio button, an image and two text views
 * under a LinearLayout root. inflate parses the layout, adds it to the parent only when asked, and
 * passes the root to bind. bind finds each child by id within that root. It throws a
 * NullPointerException naming the first id with no view, and otherwise builds the instance through
 * the private constructor. The field and id for the button read checkBox, but its type is
 * RadioButton.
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
import android.widget.RadioButton;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;

import com.elnono.tenants.tenantname.R;

/** The views of rv_item_single_select_option.xml that the code binds. */
public final class RvItemSingleSelectOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton checkBox;

    /**
     * A Material ShapeableImageView, so corner shape and stroke can be set on it, which a plain
     * ImageView does not offer.
     */
    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitleTv;

    private RvItemSingleSelectOptionBinding(@NonNull LinearLayout rootView, @NonNull RadioButton checkBox, @NonNull ShapeableImageView image, @NonNull TextView title, @NonNull TextView subtitleTv) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.image = image;
        this.title = title;
        this.subtitleTv = subtitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSingleSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemSingleSelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here so the returned view is the row itself for bind. A true
        // attachToParent adds the row afterward and needs a non-null parent.
        View root = inflater.inflate(R.layout.rv_item_single_select_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemSingleSelectOptionBinding bind(@NonNull View rootView) {
        // Lookups search only within rootView, so views with the same ids in other rows or in the
        // surrounding screen are never picked up.
        RadioButton checkBox = ViewBindings.findChildViewById(rootView, R.id.checkBox);
        if (checkBox == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.checkBox));
        }
        ShapeableImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image));
        }
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        TextView subtitleTv = ViewBindings.findChildViewById(rootView, R.id.subtitleTv);
        if (subtitleTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subtitleTv));
        }
        // The cast fails with ClassCastException if rootView is not a LinearLayout.
        return new RvItemSingleSelectOptionBinding((LinearLayout) rootView, checkBox, image, title, subtitleTv);
    }
}

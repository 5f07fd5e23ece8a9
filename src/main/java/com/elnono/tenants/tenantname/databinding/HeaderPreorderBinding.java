package com.elnono.tenants.tenantname.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import com.elnono.tenants.tenantname.R;

/** The views of header_preorder.xml that the code binds. */
public final class HeaderPreorderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageButton badgeButton;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final LinearLayout additionalInfoContainer;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView tableNumberTv;

    @NonNull
    public final TextView pickupTimeTv;

    private HeaderPreorderBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView title, @NonNull ImageButton badgeButton, @NonNull ImageButton imageButton, @NonNull LinearLayout additionalInfoContainer, @NonNull TextView label, @NonNull TextView tableNumberTv, @NonNull TextView pickupTimeTv) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.title = title;
        this.badgeButton = badgeButton;
        this.imageButton = imageButton;
        this.additionalInfoContainer = additionalInfoContainer;
        this.label = label;
        this.tableNumberTv = tableNumberTv;
        this.pickupTimeTv = pickupTimeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderPreorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderPreorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_preorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderPreorderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.badgeButton;
            ImageButton badgeButton = ViewBindings.findChildViewById(rootView, id);
            if (badgeButton == null) {
                break missingId;
            }
            id = R.id.imageButton;
            ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }
            id = R.id.additionalInfoContainer;
            LinearLayout additionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (additionalInfoContainer == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.tableNumberTv;
            TextView tableNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (tableNumberTv == null) {
                break missingId;
            }
            id = R.id.pickupTimeTv;
            TextView pickupTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (pickupTimeTv == null) {
                break missingId;
            }
            return new HeaderPreorderBinding((LinearLayout) rootView, toolbar, title, badgeButton, imageButton, additionalInfoContainer, label, tableNumberTv, pickupTimeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

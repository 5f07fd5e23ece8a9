/*
 * Binds one award row layout, rooted in a LinearLayout, to its radio button and two text views.
 * inflate passes the inflated row to bind, which finds each of the three views by ID in turn. bind
 * stops with a NullPointerException at the first absent one and otherwise wraps them with the
 * root.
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

import com.elnono.tenants.tenantname.R;

/** The views of rv_item_checkout_award.xml that the code binds. */
public final class RvItemCheckoutAwardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView awardNameTv;

    @NonNull
    public final TextView awardDetailsTv;

    private RvItemCheckoutAwardBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioButton, @NonNull TextView awardNameTv, @NonNull TextView awardDetailsTv) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.awardNameTv = awardNameTv;
        this.awardDetailsTv = awardDetailsTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemCheckoutAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemCheckoutAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflation itself never attaches. The parent, which may be null
        // when attachToParent is false, only supplies layout parameters.
        View root = inflater.inflate(R.layout.rv_item_checkout_award, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemCheckoutAwardBinding bind(@NonNull View rootView) {
        // A view found under this ID but of another class throws ClassCastException on assignment
        // instead of reaching the null check.
        RadioButton radioButton = ViewBindings.findChildViewById(rootView, R.id.radioButton);
        if (radioButton == null) {
            // Throwing here skips the remaining lookups, so the message reports only the first
            // missing view, named by its resource name.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.radioButton));
        }
        TextView awardNameTv = ViewBindings.findChildViewById(rootView, R.id.awardNameTv);
        if (awardNameTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.awardNameTv));
        }
        TextView awardDetailsTv = ViewBindings.findChildViewById(rootView, R.id.awardDetailsTv);
        if (awardDetailsTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.awardDetailsTv));
        }
        // The root cast succeeds only when the layout's top view is a LinearLayout.
        return new RvItemCheckoutAwardBinding((LinearLayout) rootView, radioButton, awardNameTv, awardDetailsTv);
    }
}

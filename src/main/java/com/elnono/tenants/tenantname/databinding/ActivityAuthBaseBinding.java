/*
 * Holds typed references to the auth base layout's root, its included bar and its fragment
 * container, all obtained once after inflation. Both inflate overloads end in bind, which finds
 * each child by id under the root. If a child is missing, bind throws a NullPointerException that
 * names the first id it cannot find, so a caller gets either every reference or none.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;

/**
 * Binding for activity_auth_base: the bar of the auth screens above the container their steps are shown in.
 */
public final class ActivityAuthBaseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final IncludeAuthBarBinding includedBar;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * The constructor is public, so a binding can also be built from views a caller already holds;
     * it does no lookup or check of its own.
     */
    public ActivityAuthBaseBinding(@NonNull LinearLayout root, @NonNull IncludeAuthBarBinding includedBar, @NonNull FragmentContainerView fragmentContainer) {
        this.root = root;
        this.includedBar = includedBar;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAuthBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can take layout
        // parameters from it while the line below decides on adding. When attachToParent is true,
        // the parent must be non-null.
        View root = inflater.inflate(R.layout.activity_auth_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static ActivityAuthBaseBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id of the
            // lookup that failed.
            id = R.id.included_bar;
            View includedBarView = ViewBindings.findChildViewById(rootView, id);
            if (includedBarView == null) {
                break missingId;
            }
            // The bar's view is handed to its own binding, so its children are reached through
            // includedBar rather than through fields of this class.
            IncludeAuthBarBinding includedBar = IncludeAuthBarBinding.bind(includedBarView);
            id = R.id.auth_base_layout;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            // The cast expects the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityAuthBaseBinding((LinearLayout) rootView, includedBar, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

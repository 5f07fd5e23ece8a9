/*
 * Binds the recycler_progress layout, pairing a RecyclerView and a ProgressBar under a FrameLayout
 * root. inflate builds the layout and passes its root to bind, which returns a binding only when
 * both children are found and otherwise throws with the first missing ID.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.elnono.tenants.tenantname.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout with a list and a progress bar.
 */
public final class RecyclerProgressBinding implements ViewBinding {
    @k.O_2
    public final FrameLayout rootView;

    @k.O_2
    public final RecyclerView recyclerView;

    @k.O_2
    public final ProgressBar progressBar;

    public RecyclerProgressBinding(@k.O_2 FrameLayout rootView, @k.O_2 RecyclerView recyclerView, @k.O_2 ProgressBar progressBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    @Override
    @k.O_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @k.O_2
    public static RecyclerProgressBinding bind(@k.O_2 View rootView) {
        // The list is searched first, so if both views are absent the message names recyclerView
        // and progressBar is never looked up.
        int i = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (recyclerView != null) {
            i = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
            if (progressBar != null) {
                // The root is cast to FrameLayout only after both lookups succeed, so a root of
                // another type throws ClassCastException here.
                return new RecyclerProgressBinding((FrameLayout) rootView, recyclerView, progressBar);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @k.O_2
    public static RecyclerProgressBinding inflate(@k.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static RecyclerProgressBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // attachToParent only decides whether the root is added to parent after inflation, because
        // inflation itself never attaches. bind therefore always receives the inflated root, and
        // parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.recycler_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

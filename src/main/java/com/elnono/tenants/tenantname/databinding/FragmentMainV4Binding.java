/*
 * Wraps the fragment_home layout in a typed holder: inflate builds the view tree from that layout
 * and hands its root to bind, which looks up five required descendants by id and stores them with
 * the root in final fields. A missing descendant ends bind through fail, whose exception names
 * that id's resource name. A layout that drops or renames one of these ids therefore fails at bind
 * time rather than at first use.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of the fragment_home layout: one reference to each view its users look up.
 */
public final class FragmentMainV4Binding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final NestedScrollView homeMainScrollView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final MaterialButton signInButton;

    @NonNull
    public final ProgressBar loadingProgressBar;

    /**
     * Private, so every instance comes through bind, which has already found each argument.
     */
    private FragmentMainV4Binding(@NonNull SwipeRefreshLayout rootView, @NonNull NestedScrollView homeMainScrollView, @NonNull LinearLayout root, @NonNull ImageView avatar, @NonNull MaterialButton signInButton, @NonNull ProgressBar loadingProgressBar) {
        this.rootView = rootView;
        this.homeMainScrollView = homeMainScrollView;
        this.root = root;
        this.avatar = avatar;
        this.signInButton = signInButton;
        this.loadingProgressBar = loadingProgressBar;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainV4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params for the root,
        // while attaching is done by hand below; this keeps root as the inflated view, which bind
        // needs, rather than the parent the inflater returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainV4Binding bind(@NonNull View rootView) {
        // findChildViewById searches beneath rootView, so each id must belong to a descendant; the
        // generic result is cast to the declared type on assignment, so a view of another class
        // throws ClassCastException instead of reaching fail.
        NestedScrollView homeMainScrollView = ViewBindings.findChildViewById(rootView, R.id.home_main_scrollView);
        if (homeMainScrollView == null) {
            return fail(rootView, R.id.home_main_scrollView);
        }
        LinearLayout root = ViewBindings.findChildViewById(rootView, R.id.root);
        if (root == null) {
            return fail(rootView, R.id.root);
        }
        ImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar == null) {
            return fail(rootView, R.id.avatar);
        }
        MaterialButton signInButton = ViewBindings.findChildViewById(rootView, R.id.sign_in_button);
        if (signInButton == null) {
            return fail(rootView, R.id.sign_in_button);
        }
        ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, R.id.loading_progress_bar);
        if (loadingProgressBar == null) {
            return fail(rootView, R.id.loading_progress_bar);
        }
        // The cast requires rootView to be a SwipeRefreshLayout; any other root class throws
        // ClassCastException here, after all five lookups have succeeded.
        return new FragmentMainV4Binding((SwipeRefreshLayout) rootView, homeMainScrollView, root, avatar, signInButton, loadingProgressBar);
    }

    /**
     * Declared to return the binding type only so bind can write return fail(...); it always
     * throws, e.g. a missing avatar gives a message ending in the package:id/avatar resource name.
     */
    private static FragmentMainV4Binding fail(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

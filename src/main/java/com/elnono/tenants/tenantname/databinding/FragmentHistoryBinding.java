/*
 * Binds fragment_history: a RecyclerView and a ProgressBar found under a FrameLayout root, kept in
 * final fields. inflate builds the tree and passes it to bind. bind checks the list first and the
 * progress bar second, stopping with a NullPointerException that names the first absent id.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;

/**
 * Binding for fragment_history: the paged list of past actions and its progress bar.
 */
public final class FragmentHistoryBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final RecyclerView actionsListRv;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Public, so a holder can also be built from views obtained elsewhere; this constructor does
     * not check the arguments against the layout.
     */
    public FragmentHistoryBinding(@NonNull FrameLayout root, @NonNull RecyclerView actionsListRv, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.actionsListRv = actionsListRv;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent lets the inflater give the root layout parameters from that parent
        // even when it is not attached.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actions_list_rv;
            RecyclerView actionsListRv = ViewBindings.findChildViewById(rootView, id);
            if (actionsListRv == null) {
                break missingId;
            }
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // The cast needs the layout's root to be a FrameLayout; getRoot returns it with that
            // static type.
            return new FragmentHistoryBinding((FrameLayout) rootView, actionsListRv, progressBar);
        }
        // Reached only through a break, with id still holding the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

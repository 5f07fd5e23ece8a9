/*
 * Binds the swipeFragment layout: a LinearLayout root holding an included app bar, a
 * SwipeRefreshLayout and a FragmentContainerView. The inflate overloads create the tree and call
 * bind, which finds the fragment container and refresh layout by id and wraps the app-bar include
 * through AppBarBinding.bind. The root is stored as both rootView and container, and any missing
 * id aborts bind before a holder is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.R;

public final class SwipeFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Wraps the appBarInclude layout, so app-bar views are reached through this binding.
     */
    @NonNull
    public final AppBarBinding header;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Same LinearLayout as rootView.
     */
    @NonNull
    public final LinearLayout container;

    public SwipeFragmentBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView fragmentContainer,
            @NonNull AppBarBinding header, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.header = header;
        this.swipeRefresh = swipeRefresh;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwipeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so bind always gets this layout's root; attaching is done by
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.swipeFragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeFragmentBinding bind(@NonNull View rootView) {
        // Lookups stop at the first missing id with a NullPointerException that includes that id's
        // resource name.
        int id = R.id.fragmentContainer;
        FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.appBarInclude;
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The include's root goes to AppBarBinding.bind, which can throw for its own missing
        // children.
        AppBarBinding header = AppBarBinding.bind(headerView);

        id = R.id.swipeRefresh;
        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefresh == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // Taken from the root because the child search never matches rootView itself; the cast
        // throws ClassCastException if the root is not a LinearLayout.
        LinearLayout container = (LinearLayout) rootView;

        return new SwipeFragmentBinding((LinearLayout) rootView, fragmentContainer, header, swipeRefresh,
                container);
    }
}

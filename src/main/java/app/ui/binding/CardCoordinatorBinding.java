/*
 * Wraps the cardCoordinator layout so callers reach its views through typed final fields instead
 * of repeated id lookups. Both inflate overloads build the view tree and pass its root to bind,
 * which finds the card and two included sub-layouts and wraps each include in its own binding
 * through that binding's bind method. The root is stored twice, as rootView and container, so both
 * fields point at one CoordinatorLayout. All lookups happen once, and the fields never change
 * afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.tenantname.R;

public final class CardCoordinatorBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Binding for the included header layout, so its views are reached as header's fields rather
     * than by searching this root again.
     */
    @NonNull
    public final FormScreenBinding header;

    @NonNull
    public final ToolbarBinding footer;

    /**
     * Same object as rootView; bind assigns both from the single root it receives.
     */
    @NonNull
    public final CoordinatorLayout container;

    public CardCoordinatorBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialCardView cardView,
            @NonNull FormScreenBinding header, @NonNull ToolbarBinding footer, @NonNull CoordinatorLayout container) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.header = header;
        this.footer = footer;
        this.container = container;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardCoordinatorBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are not applied; use the three-argument form when the view will sit
        // in a known parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardCoordinatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so layout params can be built from it. Attaching is always
        // left to the explicit addView below, so bind always receives the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.cardCoordinator, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardCoordinatorBinding bind(@NonNull View rootView) {
        // Required views are resolved one after another; the first missing id stops bind with a
        // NullPointerException whose message ends with that id's full resource name, and later
        // lookups are not attempted.
        int id = R.id.cardView;
        MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.headerInclude;
        View headerView = ViewBindings.findChildViewById(rootView, id);
        if (headerView == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The include's root goes to FormScreenBinding.bind, which resolves the header's own
        // children and can fail the same way.
        FormScreenBinding header = FormScreenBinding.bind(headerView);

        id = R.id.footerInclude;
        View footerView = ViewBindings.findChildViewById(rootView, id);
        if (footerView == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        ToolbarBinding footer = ToolbarBinding.bind(footerView);

        // The root is used directly because findChildViewById only searches below rootView, never
        // rootView itself; the cast throws ClassCastException if the layout root is not a
        // CoordinatorLayout.
        CoordinatorLayout container = (CoordinatorLayout) rootView;

        return new CardCoordinatorBinding((CoordinatorLayout) rootView, cardView, header, footer, container);
    }
}

/*
 * Resolves the recyclerCard layout into typed references: a list, two separate cards, a divider, a
 * title, a progress bar and three included sub-layouts. Both inflate overloads build the tree and
 * call bind, which looks up each id in turn and wraps the empty-state, footer and panel includes
 * in their own bindings through those bindings' bind methods. A missing view at any step throws at
 * once, so callers either get every field filled or no holder at all.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

public final class RecyclerCardBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Resolved from the card id, a different view from secondaryCard.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final View divider;

    /**
     * Wraps emptyStateInclude; its children come through ListSheetBinding.
     */
    @NonNull
    public final ListSheetBinding emptyState;

    @NonNull
    public final ToolbarBinding footer;

    @NonNull
    public final CardBinding2 panel;

    @NonNull
    public final DefaultFontTextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Resolved from the secondaryCard id, separate from card.
     */
    @NonNull
    public final MaterialCardView secondaryCard;

    /**
     * Assigns the given views with no checks; bind is where existence is verified.
     */
    public RecyclerCardBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull MaterialCardView card, @NonNull View divider, @NonNull ListSheetBinding emptyState,
            @NonNull ToolbarBinding footer, @NonNull CardBinding2 panel, @NonNull DefaultFontTextView titleText,
            @NonNull ProgressBar progressBar, @NonNull MaterialCardView secondaryCard) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.card = card;
        this.divider = divider;
        this.emptyState = emptyState;
        this.footer = footer;
        this.panel = panel;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.secondaryCard = secondaryCard;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied as layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; addView below does, so the returned root is always this
        // layout's. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.recyclerCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerCardBinding bind(@NonNull View rootView) {
        // The list is resolved first; the first missing id ends bind with a NullPointerException
        // naming that id's resource.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // findChildViewById returns the match in the first direct child whose subtree holds the
        // id, so if card or titleText also existed inside an include, that child's position would
        // decide which view is returned.
        id = R.id.card;
        MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
        if (card == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.emptyStateInclude;
        View emptyStateView = ViewBindings.findChildViewById(rootView, id);
        if (emptyStateView == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // ListSheetBinding.bind resolves the include's own children and may throw for its own
        // missing ids.
        ListSheetBinding emptyState = ListSheetBinding.bind(emptyStateView);

        id = R.id.footerInclude;
        View footerView = ViewBindings.findChildViewById(rootView, id);
        if (footerView == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // Footer include wrapped through ToolbarBinding.bind.
        ToolbarBinding footer = ToolbarBinding.bind(footerView);

        id = R.id.panelInclude;
        View panelView = ViewBindings.findChildViewById(rootView, id);
        if (panelView == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // Panel include wrapped through CardBinding2.bind.
        CardBinding2 panel = CardBinding2.bind(panelView);

        id = R.id.titleText;
        DefaultFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // Looked up last; a layout lacking secondaryCard fails only after every earlier lookup,
        // including the nested binds, has run.
        id = R.id.secondaryCard;
        MaterialCardView secondaryCard = ViewBindings.findChildViewById(rootView, id);
        if (secondaryCard == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // Throws ClassCastException if the root is not a CoordinatorLayout.
        return new RecyclerCardBinding((CoordinatorLayout) rootView, recyclerView, card, divider, emptyState, footer,
                panel, titleText, progressBar, secondaryCard);
    }
}

/*
 * Resolves the categoriesPicker layout into one holder of typed references: a height-limited
 * frame, the picker container, a card with divider, a list, a title, a progress bar, and three
 * included sub-layouts. The inflate overloads create the tree and delegate to bind, which looks up
 * every view by id in a fixed order. Each include (empty state, footer, panel) is wrapped by
 * passing its root to the matching binding's bind, so nested views come through those objects. A
 * single missing id aborts the whole bind, so a partly filled holder never exists.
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
import com.elnono.tenants.tenantname.ui.customViews.MaxHeightFrameLayout;
import com.elnono.tenants.tenantname.ui.customViews.menu_cat_picker.CategoriesPickerContainer;

public final class CategoriesPickerBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    /**
     * The categoriesFrame view, typed as MaxHeightFrameLayout.
     */
    @NonNull
    public final MaxHeightFrameLayout frame;

    @NonNull
    public final CategoriesPickerContainer categoriesPicker;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final View divider;

    /**
     * Wraps the emptyStateInclude layout; its inner views come through this ListSheetBinding, not
     * through fields here.
     */
    @NonNull
    public final ListSheetBinding emptyState;

    @NonNull
    public final ToolbarBinding footer;

    /**
     * Wraps the panelInclude layout through CardBinding2.
     */
    @NonNull
    public final CardBinding2 panel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DefaultFontTextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Takes already-resolved views; bind is the usual way in, since it performs the existence
     * checks this constructor skips.
     */
    public CategoriesPickerBinding(@NonNull CoordinatorLayout rootView, @NonNull MaxHeightFrameLayout frame,
            @NonNull CategoriesPickerContainer categoriesPicker, @NonNull MaterialCardView card,
            @NonNull View divider, @NonNull ListSheetBinding emptyState, @NonNull ToolbarBinding footer,
            @NonNull CardBinding2 panel, @NonNull RecyclerView recyclerView,
            @NonNull DefaultFontTextView titleText, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.frame = frame;
        this.categoriesPicker = categoriesPicker;
        this.card = card;
        this.divider = divider;
        this.emptyState = emptyState;
        this.footer = footer;
        this.panel = panel;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoriesPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoriesPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; when attaching is wanted it is done by addView below,
        // so the returned view is always this layout's root, the view bind expects.
        View root = inflater.inflate(R.layout.categoriesPicker, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoriesPickerBinding bind(@NonNull View rootView) {
        // Lookups run in the order the fields are declared; the first id not found makes bind
        // throw a NullPointerException that includes the id's resource name, and nothing after it
        // is looked up.
        int id = R.id.categoriesFrame;
        MaxHeightFrameLayout frame = ViewBindings.findChildViewById(rootView, id);
        if (frame == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.categoriesPicker;
        CategoriesPickerContainer categoriesPicker = ViewBindings.findChildViewById(rootView, id);
        if (categoriesPicker == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // findChildViewById checks the root's direct children in order and returns the first
        // subtree hit, so if an id such as card also appeared inside an included layout, whichever
        // child comes first would supply it.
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
        // The empty-state include's root is bound here; ListSheetBinding.bind may throw for its
        // own missing children.
        ListSheetBinding emptyState = ListSheetBinding.bind(emptyStateView);

        id = R.id.footerInclude;
        View footerView = ViewBindings.findChildViewById(rootView, id);
        if (footerView == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // Footer include wrapped the same way, through ToolbarBinding.bind.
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

        id = R.id.categoriesRecycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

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

        // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
        // ClassCastException after all lookups have succeeded.
        return new CategoriesPickerBinding((CoordinatorLayout) rootView, frame, categoriesPicker, card, divider,
                emptyState, footer, panel, recyclerView, titleText, progressBar);
    }
}

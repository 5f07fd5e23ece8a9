/*
 * Gives typed access to the views of the searchList layout so callers do not look them up by hand.
 * Both inflate overloads build the view tree and pass it to bind. bind finds each required child
 * by ID in a fixed order and throws on the first one that is absent. It also builds two nested
 * bindings from the listSheet and headerCard subtrees, then hands everything to the constructor,
 * which only stores it. getRoot returns the CoordinatorLayout at the top of the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to all views inside search list file.
 */
public final class SearchListBinding implements ViewBinding {

    /**
     * bind casts its argument to CoordinatorLayout only after every child lookup has succeeded. A
     * root of another type therefore fails with a ClassCastException, not with the missing-view
     * error.
     */
    @O_2
    public final CoordinatorLayout root;
    /**
     * Filled from R.id.actionIcon rather than from an ID named after the field. The view carrying
     * that ID in this layout must therefore be a BadgeIconButton.
     */
    @O_2
    public final BadgeIconButton cartButton;
    @O_2
    public final ImageButton backButton;
    @O_2
    public final ImageButton filterButton;
    @O_2
    public final MaterialCardView searchCard;
    @O_2
    public final View divider;
    /**
     * Wraps the subtree whose root has ID listSheet and is produced by ListSheetBinding.bind.
     * Views inside that subtree are reached through this object, not through fields of this class.
     */
    @O_2
    public final ListSheetBinding itemBinding;
    /**
     * Wraps the subtree rooted at the headerCard view and is produced by CardBinding2.bind.
     */
    @O_2
    public final CardBinding2 headerBinding;
    @O_2
    public final RecyclerView resultsList;
    @O_2
    public final LinearLayout emptyContainer;
    /**
     * Looked up by R.id.searchTitleText.
     */
    @O_2
    public final DefaultFontTextView titleText;
    @O_2
    public final ProgressBar loadingBar;
    @O_2
    public final MaterialCardView filterCard;
    @O_2
    public final FrameLayout contentFrame;
    @O_2
    public final PepperEditText searchInput;
    @O_2
    public final ImageView icon;
    @O_2
    public final View overlay;
    /**
     * Looked up by R.id.toolbar and cast to ConstraintLayout, so the view with that ID here must
     * be a ConstraintLayout or a subclass of it.
     */
    @O_2
    public final ConstraintLayout bottomBar;
    @O_2
    public final View footerDivider;

    /**
     * Stores each argument as given, with no checks of its own. bind checks every looked-up view
     * for null before calling this, so direct callers must supply non-null views themselves.
     */
    public SearchListBinding(@O_2 CoordinatorLayout root,
                             @O_2 BadgeIconButton cartButton,
                             @O_2 ImageButton backButton,
                             @O_2 ImageButton filterButton,
                             @O_2 MaterialCardView searchCard,
                             @O_2 View divider,
                             @O_2 ListSheetBinding itemBinding,
                             @O_2 CardBinding2 headerBinding,
                             @O_2 RecyclerView resultsList,
                             @O_2 LinearLayout emptyContainer,
                             @O_2 DefaultFontTextView titleText,
                             @O_2 ProgressBar loadingBar,
                             @O_2 MaterialCardView filterCard,
                             @O_2 FrameLayout contentFrame,
                             @O_2 PepperEditText searchInput,
                             @O_2 ImageView icon,
                             @O_2 View overlay,
                             @O_2 ConstraintLayout bottomBar,
                             @O_2 View footerDivider) {
        this.root = root;
        this.cartButton = cartButton;
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.searchCard = searchCard;
        this.divider = divider;
        this.itemBinding = itemBinding;
        this.headerBinding = headerBinding;
        this.resultsList = resultsList;
        this.emptyContainer = emptyContainer;
        this.titleText = titleText;
        this.loadingBar = loadingBar;
        this.filterCard = filterCard;
        this.contentFrame = contentFrame;
        this.searchInput = searchInput;
        this.icon = icon;
        this.overlay = overlay;
        this.bottomBar = bottomBar;
        this.footerDivider = footerDivider;
    }

    @O_2
    public static SearchListBinding bind(@O_2 View rootView) {
        // Holds the ID of the lookup in progress, so the failure branch that follows each lookup
        // can pass missingId the exact ID that was not found.
        int id;
        id = R.id.actionIcon;
        // Each lookup is cast to its field's type. A view with the right ID but the wrong class
        // raises ClassCastException rather than the missing-view error. Lookups run in this order,
        // and the first absent ID aborts bind, so later IDs are never checked.
        BadgeIconButton cartButton = (BadgeIconButton) ViewBindings.findChildViewById(rootView, id);
        if (cartButton == null) {
            throw missingId(rootView, id);
        }

        id = R.id.backButton;
        ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (backButton == null) {
            throw missingId(rootView, id);
        }

        id = R.id.filterButton;
        ImageButton filterButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (filterButton == null) {
            throw missingId(rootView, id);
        }

        id = R.id.searchCard;
        MaterialCardView searchCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (searchCard == null) {
            throw missingId(rootView, id);
        }

        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw missingId(rootView, id);
        }

        // The root of the nested binding is found here first, so a missing listSheet is reported
        // by this class. Any checks on the views inside it are left to ListSheetBinding.bind.
        id = R.id.listSheet;
        View itemBindingRoot = ViewBindings.findChildViewById(rootView, id);
        if (itemBindingRoot == null) {
            throw missingId(rootView, id);
        }
        ListSheetBinding itemBinding = ListSheetBinding.bind(itemBindingRoot);

        // As with listSheet, only the presence of the headerCard root is checked here before
        // CardBinding2.bind takes over.
        id = R.id.headerCard;
        View headerBindingRoot = ViewBindings.findChildViewById(rootView, id);
        if (headerBindingRoot == null) {
            throw missingId(rootView, id);
        }
        CardBinding2 headerBinding = CardBinding2.bind(headerBindingRoot);

        id = R.id.resultsList;
        RecyclerView resultsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (resultsList == null) {
            throw missingId(rootView, id);
        }

        id = R.id.emptyContainer;
        LinearLayout emptyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (emptyContainer == null) {
            throw missingId(rootView, id);
        }

        id = R.id.searchTitleText;
        DefaultFontTextView titleText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.loadingBar;
        ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (loadingBar == null) {
            throw missingId(rootView, id);
        }

        id = R.id.filterCard;
        MaterialCardView filterCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (filterCard == null) {
            throw missingId(rootView, id);
        }

        id = R.id.contentFrame;
        FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (contentFrame == null) {
            throw missingId(rootView, id);
        }

        id = R.id.searchInput;
        PepperEditText searchInput = (PepperEditText) ViewBindings.findChildViewById(rootView, id);
        if (searchInput == null) {
            throw missingId(rootView, id);
        }

        id = R.id.icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw missingId(rootView, id);
        }

        id = R.id.overlay;
        View overlay = ViewBindings.findChildViewById(rootView, id);
        if (overlay == null) {
            throw missingId(rootView, id);
        }

        id = R.id.toolbar;
        ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomBar == null) {
            throw missingId(rootView, id);
        }

        id = R.id.footerDivider;
        View footerDivider = ViewBindings.findChildViewById(rootView, id);
        if (footerDivider == null) {
            throw missingId(rootView, id);
        }

        // rootView is cast only here, after all lookups, so the returned root and the view passed
        // to bind are the same object.
        return new SearchListBinding((CoordinatorLayout) rootView,
                cartButton, backButton, filterButton,
                searchCard, divider, itemBinding, headerBinding,
                resultsList, emptyContainer,
                titleText, loadingBar, filterCard, contentFrame, searchInput, icon, overlay,
                bottomBar, footerDivider);
    }

    @O_2
    public static SearchListBinding inflate(@O_2 LayoutInflater inflater) {
        // Passes a null parent, so the new root gets no layout params from a parent and is
        // attached nowhere; the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @O_2
    public static SearchListBinding inflate(@O_2 LayoutInflater inflater,
                                            @Q_2 ViewGroup parent,
                                            boolean attachToParent) {
        // Inflates with attachToRoot set to false even when attachToParent is true. If parent is
        // given, it still supplies layout params for the new root, and inflate returns that root
        // rather than parent, which is the view bind needs.
        View view = inflater.inflate(R.layout.searchList, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must then be non-null. The view is
            // added as the last child before bind runs, so a failing bind leaves it attached.
            parent.addView(view);
        }
        return bind(view);
    }

    @O_2
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    private static NullPointerException missingId(View rootView, int id) {
        // Converts the numeric ID into its package:type/entry name for the message. An ID these
        // resources do not know makes this call throw Resources.NotFoundException instead.
        String resourceName = rootView.getResources().getResourceName(id);
        // Returned rather than thrown, so each call site reads as throw missingId(...) and the
        // compiler knows that branch ends there.
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Gives typed access to the views of the swipeList layout, whose root is a SwipeRefreshLayout. The
 * inflate overloads create the view tree and pass it to bind. bind looks up each required child by
 * ID in a fixed order, throws on the first one that is missing, and passes the found views to the
 * constructor. The root view fills two fields, root and refreshLayout, and getRoot returns the
 * first of them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to all views inside swipe list file.
 */
public final class SwipeListBinding implements ViewBinding {

    @O_2
    public final SwipeRefreshLayout root;
    /**
     * Filled from R.id.actionIcon, the same ID name that SearchListBinding binds to a
     * BadgeIconButton. In this layout the view with that ID must be an AppCompatImageView.
     */
    @O_2
    public final AppCompatImageView logoImage;
    @O_2
    public final LinearLayout headerContainer;
    @O_2
    public final AppBarLayout appBar;
    @O_2
    public final MaterialCardView searchCard;
    @O_2
    public final View divider;
    @O_2
    public final FrameLayout frame;
    @O_2
    public final DefaultFontTextView subtitleText;
    /**
     * Looked up by R.id.noticeText. TextFrameBinding, by contrast, fills its messageText from
     * R.id.messageText.
     */
    @O_2
    public final CustomFontTextView messageText;
    @O_2
    public final FloatingActionButton fab;
    @O_2
    public final DefaultFontTextView titleText;
    @O_2
    public final ConstraintLayout emptyState;
    /**
     * Refers to the same object as root, because bind fills both from rootView. A refresh listener
     * or refreshing state set through either field therefore reaches the same widget.
     */
    @O_2
    public final SwipeRefreshLayout refreshLayout;
    @O_2
    public final DefaultFontTextView countText;
    @O_2
    public final CustomFontTextView statusText;
    @O_2
    public final Toolbar toolbar;
    @O_2
    public final RecyclerView itemList;

    /**
     * Stores each view without checking it. Only bind verifies that every lookup found a view
     * before this runs.
     */
    public SwipeListBinding(@O_2 SwipeRefreshLayout root,
                            @O_2 AppCompatImageView logoImage,
                            @O_2 LinearLayout headerContainer,
                            @O_2 AppBarLayout appBar,
                            @O_2 MaterialCardView searchCard,
                            @O_2 View divider,
                            @O_2 FrameLayout frame,
                            @O_2 DefaultFontTextView subtitleText,
                            @O_2 CustomFontTextView messageText,
                            @O_2 FloatingActionButton fab,
                            @O_2 DefaultFontTextView titleText,
                            @O_2 ConstraintLayout emptyState,
                            @O_2 SwipeRefreshLayout refreshLayout,
                            @O_2 DefaultFontTextView countText,
                            @O_2 CustomFontTextView statusText,
                            @O_2 Toolbar toolbar,
                            @O_2 RecyclerView itemList) {
        this.root = root;
        this.logoImage = logoImage;
        this.headerContainer = headerContainer;
        this.appBar = appBar;
        this.searchCard = searchCard;
        this.divider = divider;
        this.frame = frame;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.fab = fab;
        this.titleText = titleText;
        this.emptyState = emptyState;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.statusText = statusText;
        this.toolbar = toolbar;
        this.itemList = itemList;
    }

    @O_2
    public static SwipeListBinding bind(@O_2 View rootView) {
        // Tracks the ID currently being looked up, so missingId can name it if that lookup returns
        // null.
        int id;
        id = R.id.actionIcon;
        // Lookups run in field order and each is cast to its field's type. The first absent ID
        // throws before any later ID is tried, and a view of the wrong class fails with
        // ClassCastException instead.
        AppCompatImageView logoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (logoImage == null) {
            throw missingId(rootView, id);
        }

        id = R.id.headerContainer;
        LinearLayout headerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (headerContainer == null) {
            throw missingId(rootView, id);
        }

        id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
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

        id = R.id.frame;
        FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frame == null) {
            throw missingId(rootView, id);
        }

        id = R.id.subtitleText;
        DefaultFontTextView subtitleText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.noticeText;
        CustomFontTextView messageText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.fab;
        FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
        if (fab == null) {
            throw missingId(rootView, id);
        }

        id = R.id.titleText;
        DefaultFontTextView titleText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw missingId(rootView, id);
        }

        // emptyState must be a ConstraintLayout. Checking it comes just before the root is reused
        // as the refresh layout, which needs no lookup.
        id = R.id.emptyState;
        ConstraintLayout emptyState = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (emptyState == null) {
            throw missingId(rootView, id);
        }

        // The root view itself is the refresh layout.
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

        id = R.id.countText;
        DefaultFontTextView countText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (countText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.statusText;
        CustomFontTextView statusText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) {
            throw missingId(rootView, id);
        }

        // The view with ID toolbar must be an androidx.appcompat Toolbar in this layout.
        // SearchListBinding casts the same ID name to ConstraintLayout in its own layout.
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            throw missingId(rootView, id);
        }

        id = R.id.itemList;
        RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (itemList == null) {
            throw missingId(rootView, id);
        }

        // rootView is cast again here for root. Because refreshLayout came from an equal cast of
        // the same view, the two fields are one object.
        return new SwipeListBinding((SwipeRefreshLayout) rootView, logoImage, headerContainer,
                appBar, searchCard, divider, frame, subtitleText, messageText,
                fab, titleText, emptyState, refreshLayout, countText, statusText, toolbar, itemList);
    }

    @O_2
    public static SwipeListBinding inflate(@O_2 LayoutInflater inflater) {
        // Creates an unattached root with no parent layout params; the caller is responsible for
        // adding it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @O_2
    public static SwipeListBinding inflate(@O_2 LayoutInflater inflater,
                                           @Q_2 ViewGroup parent,
                                           boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the new root itself rather than parent.
        // A non-null parent still provides layout params.
        View view = inflater.inflate(R.layout.swipeList, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly. The view is attached before bind runs.
            parent.addView(view);
        }
        return bind(view);
    }

    @O_2
    @Override
    public SwipeRefreshLayout getRoot() {
        return root;
    }

    private static NullPointerException missingId(View rootView, int id) {
        // The resource name, in package:type/entry form, makes the message identify which lookup
        // failed. An unknown ID causes Resources.NotFoundException here instead.
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

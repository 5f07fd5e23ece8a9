/*
 * Holds typed references to the list_screen layout, whose root is a FrameLayout. bind finds twelve
 * children by id in a fixed order, stops at the first one missing and throws a
 * NullPointerException naming it. Otherwise it passes all twelve, with the cast root, to the
 * constructor. The inflate overloads inflate the layout and then hand its root to bind, so both
 * entry points share the same checks.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

public final class ListScreenBinding implements ViewBinding {
    @k.O_2
    public final FrameLayout rootView;

    @k.O_2
    public final LinearLayout container;

    @k.O_2
    public final PepperButton primaryButton;

    @k.O_2
    public final PepperButton secondaryButton;

    @k.O_2
    public final RecyclerView itemsList;

    @k.O_2
    public final MaterialCardView itemsCard;

    @k.O_2
    public final RecyclerView historyList;

    @k.O_2
    public final MaterialCardView historyCard;

    @k.O_2
    public final DefaultFontTextView titleText;

    @k.O_2
    public final ProgressBar progressBar;

    @k.O_2
    public final NestedScrollView scrollView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CustomFontTextView subtitleText;

    /**
     * Stores the twelve children and the root exactly as passed. Views supplied here directly are
     * kept without any check.
     */
    public ListScreenBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull PepperButton primaryButton, @NonNull PepperButton secondaryButton, @NonNull RecyclerView itemsList, @NonNull MaterialCardView itemsCard, @NonNull RecyclerView historyList, @NonNull MaterialCardView historyCard, @NonNull DefaultFontTextView titleText, @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView, @NonNull RecyclerView list, @NonNull CustomFontTextView subtitleText) {
        this.rootView = rootView;
        this.container = container;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.itemsList = itemsList;
        this.itemsCard = itemsCard;
        this.historyList = historyList;
        this.historyCard = historyCard;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.list = list;
        this.subtitleText = subtitleText;
    }

    @Override
    @k.O_2
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Lookups run in a fixed order, and the first miss decides the message. For example, if
     * items_card and progress_bar are both absent, the exception names items_card, because the
     * labeled block is left there and progress_bar is never queried.
     */
    @k.O_2
    public static ListScreenBinding bind(@k.O_2 View rootView) {
        // id holds the view id last looked up, named in the error if that view is missing.
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.primary_button;
            PepperButton primaryButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            // The secondaryButton field is filled from the view with id action_button. Below,
            // subtitleText comes from the id titleText, while the titleText field comes from
            // list_title_text. Renaming an id in the layout means changing the matching line here.
            id = R.id.action_button;
            PepperButton secondaryButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.items_list;
            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            id = R.id.items_card;
            MaterialCardView itemsCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (itemsCard == null) {
                break missingId;
            }

            id = R.id.history_list;
            RecyclerView historyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }

            id = R.id.history_card;
            MaterialCardView historyCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (historyCard == null) {
                break missingId;
            }

            id = R.id.list_title_text;
            DefaultFontTextView titleText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.list;
            // No explicit cast here, because findChildViewById is generic and the type is inferred
            // from the variable. A view of another class under this id still throws
            // ClassCastException at this assignment.
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.titleText;
            CustomFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new ListScreenBinding((FrameLayout) rootView, container, primaryButton, secondaryButton, itemsList, itemsCard, historyList, historyCard, titleText, progressBar, scrollView, list, subtitleText);
        }
        // The numeric id of the failed lookup becomes its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @k.O_2
    public static ListScreenBinding inflate(@k.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static ListScreenBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false so the layout root, not the parent, is returned. When
        // attachToParent is true, the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.list_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}

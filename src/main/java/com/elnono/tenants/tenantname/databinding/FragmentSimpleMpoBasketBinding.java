/*
 * Wraps the fragment_simple_mpo_basket layout in an object holding nine of its views: a nested
 * HeaderPreorderBinding, a NestedScrollView, a LinearLayout, two CardViews, a TextView, two
 * RecyclerViews and a Button. Both inflate overloads produce a detached LinearLayout root,
 * optionally add it to a parent, and pass it to bind. bind finds each child by id in field order
 * and binds the header include through HeaderPreorderBinding.bind. It then either returns a
 * binding via the private constructor or throws, naming the first missing id.
 */
package com.elnono.tenants.tenantname.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.elnono.tenants.tenantname.R;

/** The views of fragment_simple_mpo_basket.xml that the code binds. */
public final class FragmentSimpleMpoBasketBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds a nested binding, not a view; the header's own views are reached through it.
     */
    @NonNull
    public final HeaderPreorderBinding incPreOrderHeaderContainer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LinearLayout card;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final TextView title;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final CardView orderNotesContainer;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final Button submitBtn;

    /**
     * Private, so bind is the only way to get an instance, and every field comes from a completed
     * lookup.
     */
    private FragmentSimpleMpoBasketBinding(@NonNull LinearLayout rootView, @NonNull HeaderPreorderBinding incPreOrderHeaderContainer, @NonNull NestedScrollView scrollView, @NonNull LinearLayout card, @NonNull CardView summaryCard, @NonNull TextView title, @NonNull RecyclerView list, @NonNull CardView orderNotesContainer, @NonNull RecyclerView historyList, @NonNull Button submitBtn) {
        this.rootView = rootView;
        this.incPreOrderHeaderContainer = incPreOrderHeaderContainer;
        this.scrollView = scrollView;
        this.card = card;
        this.summaryCard = summaryCard;
        this.title = title;
        this.list = list;
        this.orderNotesContainer = orderNotesContainer;
        this.historyList = historyList;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSimpleMpoBasketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSimpleMpoBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the inflated root rather than the
        // parent. A given parent still supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_simple_mpo_basket, parent, false);
        if (attachToParent) {
            // Fails with NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSimpleMpoBasketBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a break on any failed lookup jumps past the constructor with id naming
        // the view that was not found.
        missingId: {
            id = R.id.incPreOrderHeaderContainer;
            View incPreOrderHeaderContainerView = ViewBindings.findChildViewById(rootView, id);
            if (incPreOrderHeaderContainerView == null) {
                break missingId;
            }
            // The header bind runs before scrollView is looked up and is not caught, so anything
            // it throws leaves this method directly.
            HeaderPreorderBinding incPreOrderHeaderContainer = HeaderPreorderBinding.bind(incPreOrderHeaderContainerView);
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.card;
            LinearLayout card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.summaryCard;
            CardView summaryCard = ViewBindings.findChildViewById(rootView, id);
            if (summaryCard == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.orderNotesContainer;
            CardView orderNotesContainer = ViewBindings.findChildViewById(rootView, id);
            if (orderNotesContainer == null) {
                break missingId;
            }
            id = R.id.historyList;
            RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
            if (historyList == null) {
                break missingId;
            }
            id = R.id.submitBtn;
            Button submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }
            // Reached only when all nine lookups succeeded. The root must itself be a
            // LinearLayout, or this cast throws ClassCastException.
            return new FragmentSimpleMpoBasketBinding((LinearLayout) rootView, incPreOrderHeaderContainer, scrollView, card, summaryCard, title, list, orderNotesContainer, historyList, submitBtn);
        }
        // Converts the failed id to its resource name. For example, if historyList were absent but
        // every view before it was found, the message would name historyList, and submitBtn would
        // never be searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

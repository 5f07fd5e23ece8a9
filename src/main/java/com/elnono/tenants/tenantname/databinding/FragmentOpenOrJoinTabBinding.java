/*
 * Binds the fragment_open_or_join_tab layout, a FrameLayout root holding two parallel groups whose
 * ids begin with open_tab and join_tab, each made of a container, a card, an image and two text
 * views. inflate builds the tree and hands its root to bind, which looks up all ten ids in order,
 * first the open_tab group and then the join_tab group, and calls fail on the first miss. The
 * resulting instance exposes each view as a public final field and the root through getRoot.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the fragment_open_or_join_tab layout: one reference to each view its users look up.
 */
public final class FragmentOpenOrJoinTabBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, which returns it as a FrameLayout so callers need no
     * cast.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The five open_tab fields and the five join_tab fields have matching types in the same order:
     * LinearLayout, MaterialCardView, ImageView, TextView, TextView. Code written for one group
     * can therefore be mirrored for the other field by field.
     */
    @NonNull
    public final LinearLayout openTabContainer;

    /**
     * The layout must use MaterialCardView, or a subclass, under open_tab_card and join_tab_card;
     * the generic lookup casts on assignment, so any other class throws ClassCastException inside
     * bind.
     */
    @NonNull
    public final MaterialCardView openTabCard;

    @NonNull
    public final ImageView openTabImage;

    @NonNull
    public final TextView openTabAction;

    @NonNull
    public final TextView openTabDescription;

    @NonNull
    public final LinearLayout joinTabContainer;

    @NonNull
    public final MaterialCardView joinTabCard;

    @NonNull
    public final ImageView joinTabImage;

    @NonNull
    public final TextView joinTabAction;

    @NonNull
    public final TextView joinTabDescription;

    /**
     * Private, and its eleven arguments are positional, with four TextViews among them; bind's
     * constructor call must keep the same order, or views land in the wrong fields without any
     * compile error.
     */
    private FragmentOpenOrJoinTabBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout openTabContainer, @NonNull MaterialCardView openTabCard, @NonNull ImageView openTabImage, @NonNull TextView openTabAction, @NonNull TextView openTabDescription, @NonNull LinearLayout joinTabContainer, @NonNull MaterialCardView joinTabCard, @NonNull ImageView joinTabImage, @NonNull TextView joinTabAction, @NonNull TextView joinTabDescription) {
        this.rootView = rootView;
        this.openTabContainer = openTabContainer;
        this.openTabCard = openTabCard;
        this.openTabImage = openTabImage;
        this.openTabAction = openTabAction;
        this.openTabDescription = openTabDescription;
        this.joinTabContainer = joinTabContainer;
        this.joinTabCard = joinTabCard;
        this.joinTabImage = joinTabImage;
        this.joinTabAction = joinTabAction;
        this.joinTabDescription = joinTabDescription;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOpenOrJoinTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOpenOrJoinTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by hand so root stays the
        // inflated view passed to bind, not the parent the inflater would return when attaching.
        View root = inflater.inflate(R.layout.fragment_open_or_join_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOpenOrJoinTabBinding bind(@NonNull View rootView) {
        // Each lookup searches the whole subtree beneath rootView on its own, so bind checks
        // presence and class but not nesting. Order decides what is reported: if open_tab_image
        // and join_tab_card are both missing, open_tab_image is named, because the open_tab group
        // is checked first.
        LinearLayout openTabContainer = ViewBindings.findChildViewById(rootView, R.id.open_tab_container);
        if (openTabContainer == null) {
            return fail(rootView, R.id.open_tab_container);
        }
        MaterialCardView openTabCard = ViewBindings.findChildViewById(rootView, R.id.open_tab_card);
        if (openTabCard == null) {
            return fail(rootView, R.id.open_tab_card);
        }
        ImageView openTabImage = ViewBindings.findChildViewById(rootView, R.id.open_tab_image);
        if (openTabImage == null) {
            return fail(rootView, R.id.open_tab_image);
        }
        TextView openTabAction = ViewBindings.findChildViewById(rootView, R.id.open_tab_action);
        if (openTabAction == null) {
            return fail(rootView, R.id.open_tab_action);
        }
        TextView openTabDescription = ViewBindings.findChildViewById(rootView, R.id.open_tab_description);
        if (openTabDescription == null) {
            return fail(rootView, R.id.open_tab_description);
        }
        LinearLayout joinTabContainer = ViewBindings.findChildViewById(rootView, R.id.join_tab_container);
        if (joinTabContainer == null) {
            return fail(rootView, R.id.join_tab_container);
        }
        MaterialCardView joinTabCard = ViewBindings.findChildViewById(rootView, R.id.join_tab_card);
        if (joinTabCard == null) {
            return fail(rootView, R.id.join_tab_card);
        }
        ImageView joinTabImage = ViewBindings.findChildViewById(rootView, R.id.join_tab_image);
        if (joinTabImage == null) {
            return fail(rootView, R.id.join_tab_image);
        }
        TextView joinTabAction = ViewBindings.findChildViewById(rootView, R.id.join_tab_action);
        if (joinTabAction == null) {
            return fail(rootView, R.id.join_tab_action);
        }
        TextView joinTabDescription = ViewBindings.findChildViewById(rootView, R.id.join_tab_description);
        if (joinTabDescription == null) {
            return fail(rootView, R.id.join_tab_description);
        }
        // The cast requires the root to be a FrameLayout and runs only after all ten lookups
        // succeed.
        return new FragmentOpenOrJoinTabBinding((FrameLayout) rootView, openTabContainer, openTabCard, openTabImage, openTabAction, openTabDescription, joinTabContainer, joinTabCard, joinTabImage, joinTabAction, joinTabDescription);
    }

    /**
     * Always throws; its binding return type only lets bind write return fail(...) as an exit
     * path. The message carries the package:id/entry name of the missing view.
     */
    private static FragmentOpenOrJoinTabBinding fail(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

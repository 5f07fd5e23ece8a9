/*
 * Binds fragment_locations_details: seventeen children under a LinearLayout root. They are eight
 * ImageViews, five TextViews, a MaterialCardView, a MaterialButton, a FavouritesToggle and an
 * inner LinearLayout. inflate creates the tree and passes it to bind, which resolves each child in
 * field order and builds the holder through the private constructor. On the first absent child,
 * fail throws a NullPointerException naming that id, so no partly filled holder is produced.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.FavouritesToggle;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of the fragment_locations_details layout: one reference to each view its users look up.
 */
public final class FragmentLocationsDetailsBinding implements ViewBinding {
    /**
     * Private; callers reach the root through getRoot, typed as LinearLayout to match the cast in
     * bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialCardView infoCard;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descriptionShowMoreText;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView telephone;

    @NonNull
    public final TextView email;

    @NonNull
    public final ImageView facebook;

    @NonNull
    public final ImageView foursquare;

    @NonNull
    public final ImageView citymapper;

    @NonNull
    public final ImageView uber;

    @NonNull
    public final ImageView twitter;

    @NonNull
    public final ImageView instagram;

    @NonNull
    public final MaterialButton buyButton;

    /**
     * A class from the project's ui.customViews package. The view with R.id.favourites_toggle must
     * be of this type, or the assignment from findChildViewById in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final FavouritesToggle favouritesToggle;

    /**
     * Shares the LinearLayout type with the root but is a separate child found by
     * R.id.content_layout under it, not the root itself.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Private, so bind is the only way to get an instance and every field has passed its null
     * check.
     */
    private FragmentLocationsDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull MaterialCardView infoCard, @NonNull TextView nameText, @NonNull TextView descriptionShowMoreText, @NonNull ImageView arrowImage, @NonNull TextView address, @NonNull TextView telephone, @NonNull TextView email, @NonNull ImageView facebook, @NonNull ImageView foursquare, @NonNull ImageView citymapper, @NonNull ImageView uber, @NonNull ImageView twitter, @NonNull ImageView instagram, @NonNull MaterialButton buyButton, @NonNull FavouritesToggle favouritesToggle, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.infoCard = infoCard;
        this.nameText = nameText;
        this.descriptionShowMoreText = descriptionShowMoreText;
        this.arrowImage = arrowImage;
        this.address = address;
        this.telephone = telephone;
        this.email = email;
        this.facebook = facebook;
        this.foursquare = foursquare;
        this.citymapper = citymapper;
        this.uber = uber;
        this.twitter = twitter;
        this.instagram = instagram;
        this.buyButton = buyButton;
        this.favouritesToggle = favouritesToggle;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocationsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent and no attach; the caller places getRoot() in a
        // container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocationsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the returned view is the layout root itself, which bind casts.
        // The separate addView then needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_locations_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocationsDetailsBinding bind(@NonNull View rootView) {
        // Seventeen lookups follow in field order, each stopping through fail on null. For
        // example, a layout that has everything up to email but lacks the next ImageView id fails
        // on the ninth lookup, and the message names that id.
        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
        if (imageView == null) {
            return fail(rootView, R.id.image_view);
        }
        MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, R.id.info_card);
        if (infoCard == null) {
            return fail(rootView, R.id.info_card);
        }
        TextView nameText = ViewBindings.findChildViewById(rootView, R.id.name_text);
        if (nameText == null) {
            return fail(rootView, R.id.name_text);
        }
        TextView descriptionShowMoreText = ViewBindings.findChildViewById(rootView, R.id.description_show_more_text);
        if (descriptionShowMoreText == null) {
            return fail(rootView, R.id.description_show_more_text);
        }
        ImageView arrowImage = ViewBindings.findChildViewById(rootView, R.id.arrow_image);
        if (arrowImage == null) {
            return fail(rootView, R.id.arrow_image);
        }
        TextView address = ViewBindings.findChildViewById(rootView, R.id.address);
        if (address == null) {
            return fail(rootView, R.id.address);
        }
        TextView telephone = ViewBindings.findChildViewById(rootView, R.id.telephone);
        if (telephone == null) {
            return fail(rootView, R.id.telephone);
        }
        TextView email = ViewBindings.findChildViewById(rootView, R.id.email);
        if (email == null) {
            return fail(rootView, R.id.email);
        }
        // The six ImageView lookups from here on differ only in id; reordering them changes which
        // id is reported when several are missing.
        ImageView facebook = ViewBindings.findChildViewById(rootView, R.id.facebook);
        if (facebook == null) {
            return fail(rootView, R.id.facebook);
        }
        ImageView foursquare = ViewBindings.findChildViewById(rootView, R.id.foursquare);
        if (foursquare == null) {
            return fail(rootView, R.id.foursquare);
        }
        ImageView citymapper = ViewBindings.findChildViewById(rootView, R.id.citymapper);
        if (citymapper == null) {
            return fail(rootView, R.id.citymapper);
        }
        ImageView uber = ViewBindings.findChildViewById(rootView, R.id.uber);
        if (uber == null) {
            return fail(rootView, R.id.uber);
        }
        ImageView twitter = ViewBindings.findChildViewById(rootView, R.id.twitter);
        if (twitter == null) {
            return fail(rootView, R.id.twitter);
        }
        ImageView instagram = ViewBindings.findChildViewById(rootView, R.id.instagram);
        if (instagram == null) {
            return fail(rootView, R.id.instagram);
        }
        MaterialButton buyButton = ViewBindings.findChildViewById(rootView, R.id.buy_button);
        if (buyButton == null) {
            return fail(rootView, R.id.buy_button);
        }
        FavouritesToggle favouritesToggle = ViewBindings.findChildViewById(rootView, R.id.favourites_toggle);
        if (favouritesToggle == null) {
            return fail(rootView, R.id.favourites_toggle);
        }
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
        if (contentLayout == null) {
            return fail(rootView, R.id.content_layout);
        }
        // Built only after all seventeen lookups succeed; a root that is not a LinearLayout throws
        // ClassCastException here.
        return new FragmentLocationsDetailsBinding((LinearLayout) rootView, imageView, infoCard, nameText, descriptionShowMoreText, arrowImage, address, telephone, email, facebook, foursquare, citymapper, uber, twitter, instagram, buyButton, favouritesToggle, contentLayout);
    }

    /**
     * Always throws. The declared return type lets each check in bind be written as return
     * fail(...), so the compiler treats that branch as ending the method.
     */
    private static FragmentLocationsDetailsBinding fail(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * Gives typed access to eighteen required child views of the scroll_detail layout under a
 * ScrollView root. The inflate overloads create the layout and hand its root to bind. bind looks
 * up every child by id in a fixed order and returns a binding only when all are found. A missing
 * child ends the lookup at once with a NullPointerException that carries its resource name. The
 * fields are final and assigned once, so the binding keeps pointing at the views of the tree it
 * was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.AspectRatioImageView;
import com.elnono.tenants.tenantname.ui.customViews.GrayscaleImageView;
import com.elnono.tenants.tenantname.ui.customViews.StaredButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollDetailBinding implements ViewBinding {
    /**
     * The ScrollView passed to bind, returned unchanged by getRoot for attaching or setting as
     * content.
     */
    @NonNull
    public final ScrollView rootScroll;

    @NonNull
    public final DefaultFontTextView descriptionText;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * favoriteImage, iconImage, photoImage, shareImage and thumbnailImage are all plain
     * ImageViews. Only the ids they were found by distinguish them.
     */
    @NonNull
    public final ImageView favoriteImage;

    @NonNull
    public final DefaultFontTextView footerText;

    /**
     * Typed as AppCompatTextView, unlike the other texts. A price_text view of an incompatible
     * class fails with ClassCastException during bind.
     */
    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final PepperButton buyButton;

    @NonNull
    public final DefaultFontTextView headerText;

    @NonNull
    public final ImageView iconImage;

    /**
     * starButton, grayImage and ratioImage use the app's own view classes, so the layout must
     * declare these exact types for the ids star_button, gray_image and ratio_image.
     */
    @NonNull
    public final StaredButton starButton;

    @NonNull
    public final GrayscaleImageView grayImage;

    @NonNull
    public final AspectRatioImageView ratioImage;

    @NonNull
    public final MaterialCardView infoCard;

    @NonNull
    public final ImageView photoImage;

    @NonNull
    public final FlexboxLayout tagsLayout;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final DefaultFontTextView nameText;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final ImageView thumbnailImage;

    /**
     * Parameter order matches the lookup order in bind, with the root first. With four
     * DefaultFontTextView and five ImageView parameters, a reordering still compiles but binds the
     * wrong views.
     */
    public ScrollDetailBinding(@NonNull ScrollView rootScrollrootLayout,
            @NonNull DefaultFontTextView descriptionTextrootLayout, @NonNull LinearLayout contentLayoutrootLayout,
            @NonNull ImageView favoriteImagerootLayout, @NonNull DefaultFontTextView footerTextrootLayout,
            @NonNull AppCompatTextView priceTextrootLayout, @NonNull PepperButton buyButtonrootLayout,
            @NonNull DefaultFontTextView headerTextrootLayout, @NonNull ImageView iconImagerootLayout,
            @NonNull StaredButton starButtonrootLayout, @NonNull GrayscaleImageView grayImagerootLayout,
            @NonNull AspectRatioImageView ratioImagerootLayout, @NonNull MaterialCardView infoCardrootLayout,
            @NonNull ImageView photoImagerootLayout, @NonNull FlexboxLayout tagsLayoutrootLayout,
            @NonNull AppCompatImageView arrowImagerootLayout, @NonNull DefaultFontTextView nameTextrootLayout,
            @NonNull ImageView shareImagerootLayout, @NonNull ImageView thumbnailImagerootLayout) {
        this.rootScroll = rootScrollrootLayout;
        this.descriptionText = descriptionTextrootLayout;
        this.contentLayout = contentLayoutrootLayout;
        this.favoriteImage = favoriteImagerootLayout;
        this.footerText = footerTextrootLayout;
        this.priceText = priceTextrootLayout;
        this.buyButton = buyButtonrootLayout;
        this.headerText = headerTextrootLayout;
        this.iconImage = iconImagerootLayout;
        this.starButton = starButtonrootLayout;
        this.grayImage = grayImagerootLayout;
        this.ratioImage = ratioImagerootLayout;
        this.infoCard = infoCardrootLayout;
        this.photoImage = photoImagerootLayout;
        this.tagsLayout = tagsLayoutrootLayout;
        this.arrowImage = arrowImagerootLayout;
        this.nameText = nameTextrootLayout;
        this.shareImage = shareImagerootLayout;
        this.thumbnailImage = thumbnailImagerootLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootScroll;
    }

    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout attributes produce no LayoutParams, so a caller
        // attaching it later supplies its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. A non-null parent only helps build the root's layout
        // parameters, and the explicit addView below is the sole place the root joins the parent.
        View root = inflater.inflate(R.layout.scroll_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollDetailBinding bind(@NonNull View rootViewrootLayout) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            // Each step assigns id before searching, which is what lets the code after the block
            // report the exact failing entry.
            id = R.id.description_text;
            DefaultFontTextView descriptionTextrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (descriptionTextrootLayout == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayoutrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (contentLayoutrootLayout == null) {
                break missingId;
            }

            id = R.id.favorite_image;
            ImageView favoriteImagerootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (favoriteImagerootLayout == null) {
                break missingId;
            }

            id = R.id.footer_text;
            DefaultFontTextView footerTextrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (footerTextrootLayout == null) {
                break missingId;
            }

            id = R.id.price_text;
            // Because findChildViewById is generic, the inferred type is checked here. A view with
            // this id that is not an AppCompatTextView throws ClassCastException instead of
            // producing null.
            AppCompatTextView priceTextrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (priceTextrootLayout == null) {
                break missingId;
            }

            id = R.id.buy_button;
            PepperButton buyButtonrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (buyButtonrootLayout == null) {
                break missingId;
            }

            id = R.id.header_text;
            DefaultFontTextView headerTextrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (headerTextrootLayout == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImagerootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (iconImagerootLayout == null) {
                break missingId;
            }

            id = R.id.star_button;
            // If star_button is missing, the first eight lookups have passed and this ninth one
            // breaks out. The remaining nine are skipped, and the message ends in id/star_button.
            StaredButton starButtonrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (starButtonrootLayout == null) {
                break missingId;
            }

            id = R.id.gray_image;
            GrayscaleImageView grayImagerootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (grayImagerootLayout == null) {
                break missingId;
            }

            id = R.id.ratio_image;
            AspectRatioImageView ratioImagerootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (ratioImagerootLayout == null) {
                break missingId;
            }

            id = R.id.info_card;
            MaterialCardView infoCardrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (infoCardrootLayout == null) {
                break missingId;
            }

            id = R.id.photo_image;
            ImageView photoImagerootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (photoImagerootLayout == null) {
                break missingId;
            }

            id = R.id.tags_layout;
            // Requires the flexbox library's FlexboxLayout class in the layout for tags_layout.
            // Any other class fails at this assignment.
            FlexboxLayout tagsLayoutrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (tagsLayoutrootLayout == null) {
                break missingId;
            }

            id = R.id.arrow_image;
            AppCompatImageView arrowImagerootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (arrowImagerootLayout == null) {
                break missingId;
            }

            id = R.id.name_text;
            DefaultFontTextView nameTextrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (nameTextrootLayout == null) {
                break missingId;
            }

            id = R.id.share_image;
            ImageView shareImagerootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (shareImagerootLayout == null) {
                break missingId;
            }

            id = R.id.thumbnail_image;
            // The last of the eighteen checks. After it every field value is known to be non-null,
            // which is what the NonNull annotations on the fields rely on.
            ImageView thumbnailImagerootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (thumbnailImagerootLayout == null) {
                break missingId;
            }

            // The ScrollView cast runs only after all children were found, so a root of another
            // class throws ClassCastException here rather than a missing-view error.
            return new ScrollDetailBinding((ScrollView) rootViewrootLayout, descriptionTextrootLayout,
                    contentLayoutrootLayout, favoriteImagerootLayout, footerTextrootLayout, priceTextrootLayout,
                    buyButtonrootLayout, headerTextrootLayout, iconImagerootLayout, starButtonrootLayout,
                    grayImagerootLayout, ratioImagerootLayout, infoCardrootLayout, photoImagerootLayout,
                    tagsLayoutrootLayout, arrowImagerootLayout, nameTextrootLayout, shareImagerootLayout,
                    thumbnailImagerootLayout);
        }
        // Reached only when a lookup broke out of the block. The id still holds that lookup's
        // value and is rendered as a package:type/entry name for the exception message.
        String missingId = rootViewrootLayout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

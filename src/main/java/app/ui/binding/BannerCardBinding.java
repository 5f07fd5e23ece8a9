/*
 * Holds direct references to the views of the banner_card layout, so callers reach the card, its
 * image, three text views and the action button without repeated id lookups. Callers either use
 * one of the two inflate methods, which both end in bind, or call bind on a view tree they already
 * inflated. bind is the only path here that builds an instance, and it does so only after every
 * child lookup succeeds. Fields are final and set once in the constructor, so an instance keeps
 * pointing at the views found when it was bound. getRoot returns the outer LinearLayout for use as
 * a content view or list item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerCardBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final DefaultFontTextView footerText;

    @NonNull
    public final BannerImageView bannerImage;

    @NonNull
    public final PepperButton actionButton;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final DefaultFontTextView subtitleText;

    @NonNull
    public final DefaultFontTextView titleText;

    /**
     * Stores each view as given and checks nothing; bind is the path that ensures none of them is
     * null before calling this.
     */
    public BannerCardBinding(@NonNull LinearLayout rootLayout, @NonNull PepperButton actionButton, @NonNull DefaultFontTextView titleText, @NonNull DefaultFontTextView subtitleText, @NonNull BannerImageView bannerImage, @NonNull MaterialCardView card, @NonNull DefaultFontTextView footerText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bannerImage = bannerImage;
        this.card = card;
        this.footerText = footerText;
    }

    @NonNull
    public static BannerCardBinding bind(@NonNull View view) {
        // i holds the id of the view being looked up, reported if it is missing
        int i = R.id.banner_action_button;
        // Lookups run in a fixed order and stop at the first miss. For example, if the title text
        // is absent, i was last set to banner_title_text, so the exception names that id even if
        // later views are also missing.
        PepperButton actionButton = ViewBindings.findChildViewById(view, i);
        if (actionButton != null) {
            i = R.id.banner_title_text;
            DefaultFontTextView titleText = ViewBindings.findChildViewById(view, i);
            if (titleText != null) {
                i = R.id.banner_subtitle_text;
                DefaultFontTextView subtitleText = ViewBindings.findChildViewById(view, i);
                if (subtitleText != null) {
                    i = R.id.banner_image;
                    BannerImageView bannerImage = ViewBindings.findChildViewById(view, i);
                    if (bannerImage != null) {
                        i = R.id.banner_card;
                        MaterialCardView card = ViewBindings.findChildViewById(view, i);
                        if (card != null) {
                            i = R.id.banner_footer_text;
                            DefaultFontTextView footerText = ViewBindings.findChildViewById(view, i);
                            if (footerText != null) {
                                // The root is cast to LinearLayout only after every child is
                                // found, so a root of another type fails here with a
                                // ClassCastException rather than with the missing-view message.
                                return new BannerCardBinding((LinearLayout) view, actionButton, titleText, subtitleText, bannerImage, card, footerText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id held in i
        // into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static BannerCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root's own layout params from the XML are not applied
        // and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static BannerCardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build the root's layout
        // params from that parent without adding it, leaving the add to attachToParent below; a
        // true attachToParent needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.banner_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

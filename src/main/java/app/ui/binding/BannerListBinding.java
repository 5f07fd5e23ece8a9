/*
 * Holds references to the views of the banner_list layout: a LinearLayout root plus eight children
 * found by id. Callers either inflate the layout through one of the inflate overloads, both of
 * which end in bind, or pass an already inflated root straight to bind. bind is the only place ids
 * are checked, so views read from a binding that bind built never need to be looked up again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.v4.BannerImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BannerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView titleText;

  @NonNull
  public final PepperButton actionButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final BannerImageView bannerImage;

  @NonNull
  public final DefaultFontTextView subtitleText;

  @NonNull
  public final PepperButton secondButton;

  @NonNull
  public final DefaultFontTextView footerText;

  /**
   * Assigns the given views as they are with no checks; bind is the path that confirms each view
   * exists before calling this.
   */
  public BannerListBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultFontTextView titleText, @NonNull PepperButton actionButton,
      @NonNull MaterialCardView cardView, @NonNull RecyclerView recyclerList,
      @NonNull BannerImageView bannerImage, @NonNull DefaultFontTextView subtitleText,
      @NonNull PepperButton secondButton, @NonNull DefaultFontTextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.recyclerList = recyclerList;
    this.bannerImage = bannerImage;
    this.subtitleText = subtitleText;
    this.secondButton = secondButton;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent; the parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.banner_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is left at the first lookup that returns null, with id still holding that
    // lookup's id, and later views are not searched. If title_text is found but action_button is
    // not, control leaves at the second check with id equal to R.id.action_button, and the
    // exception names that id.
    missingId: {
      id = R.id.title_text;
      DefaultFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.action_button;
      PepperButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.banner_image;
      BannerImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      DefaultFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The field named secondButton is filled from the secondary_button id.
      id = R.id.secondary_button;
      PepperButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // footerText is looked up by the label_text id, which does not match its field name.
      id = R.id.label_text;
      DefaultFontTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new BannerListBinding((LinearLayout) rootView, titleText, actionButton, cardView,
          recyclerList, bannerImage, subtitleText, secondButton, footerText);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

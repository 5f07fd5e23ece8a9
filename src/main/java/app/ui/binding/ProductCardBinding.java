/*
 * Gives typed access to a product card layout: a LinearLayout root and seventeen descendants,
 * among them text views, two MaterialCardViews, images, a counter and a button. inflate builds the
 * tree and passes its root to bind, which looks up each child by id in a fixed order and
 * constructs the binding only once every lookup has succeeded. The fields are final and set once
 * in the constructor, so a binding refers to one inflated tree for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.base.ui.custom_views.PlusMinusCounter;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductCardBinding implements ViewBinding {
  /**
   * rootView is the LinearLayout itself; getRoot returns it, and the other fields are views found
   * inside it.
   */
  @O_2
  public final LinearLayout rootView;

  @O_2
  public final TextView titleText;

  @O_2
  public final DefaultFontTextView subtitleText;

  /**
   * Held as a plain View, so any view type carrying the divider id satisfies the lookup.
   */
  @O_2
  public final View divider;

  @O_2
  public final DefaultFontTextView priceText;

  @O_2
  public final MaterialCardView card;

  @O_2
  public final ImageView icon;

  @O_2
  public final DefaultFontTextView descriptionText;

  @O_2
  public final ConstraintLayout contentLayout;

  @O_2
  public final DefaultFontTextView footerText;

  @O_2
  public final MaterialCardView badgeCard;

  @O_2
  public final TextView badgeText;

  @O_2
  public final ShapeableImageView avatar;

  @O_2
  public final TextView counterLabel;

  @O_2
  public final PlusMinusCounter plusMinusCounter;

  @O_2
  public final PepperButton primaryButton;

  @O_2
  public final CustomFontTextView labelOne;

  @O_2
  public final CustomFontTextView ctaLabel;

  /**
   * The parameter order matches the field order and the order of lookups in bind; adding a view
   * means changing all three together.
   */
  public ProductCardBinding(@O_2 LinearLayout rootView, @O_2 TextView titleText,
      @O_2 DefaultFontTextView subtitleText, @O_2 View divider,
      @O_2 DefaultFontTextView priceText, @O_2 MaterialCardView card,
      @O_2 ImageView icon, @O_2 DefaultFontTextView descriptionText,
      @O_2 ConstraintLayout contentLayout, @O_2 DefaultFontTextView footerText,
      @O_2 MaterialCardView badgeCard, @O_2 TextView badgeText,
      @O_2 ShapeableImageView avatar, @O_2 TextView counterLabel,
      @O_2 PlusMinusCounter plusMinusCounter, @O_2 PepperButton primaryButton,
      @O_2 CustomFontTextView labelOne, @O_2 CustomFontTextView ctaLabel) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.priceText = priceText;
    this.card = card;
    this.icon = icon;
    this.descriptionText = descriptionText;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.badgeCard = badgeCard;
    this.badgeText = badgeText;
    this.avatar = avatar;
    this.counterLabel = counterLabel;
    this.plusMinusCounter = plusMinusCounter;
    this.primaryButton = primaryButton;
    this.labelOne = labelOne;
    this.ctaLabel = ctaLabel;
  }

  @Override
  @O_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ProductCardBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ProductCardBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, so addView below runs at most
    // once; a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.productCardLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ProductCardBinding bind(@O_2 View rootView) {
    // id is reassigned before each lookup, so after any break it still holds the id that failed.
    // For example, if badgeCard is absent, the nine lookups before it succeed, id becomes
    // R.id.badgeCard, and the tenth check breaks.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      // findChildViewById is generic, so each result is typed by the variable it is assigned to; a
      // view with the right id but another type fails with ClassCastException here rather than
      // giving null.
      DefaultFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.priceText;
      DefaultFontTextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.card;
      // card and badgeCard are both MaterialCardView and are told apart only by id, so swapping
      // R.id.card and R.id.badgeCard would still compile but bind the wrong cards.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      DefaultFontTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footerText;
      DefaultFontTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.badgeCard;
      MaterialCardView badgeCard = ViewBindings.findChildViewById(rootView, id);
      if (badgeCard == null) {
        break missingId;
      }

      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.counterLabel;
      TextView counterLabel = ViewBindings.findChildViewById(rootView, id);
      if (counterLabel == null) {
        break missingId;
      }

      id = R.id.plusMinusCounter;
      PlusMinusCounter plusMinusCounter = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusCounter == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      PepperButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.labelOne;
      CustomFontTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.ctaLabel;
      CustomFontTextView ctaLabel = ViewBindings.findChildViewById(rootView, id);
      if (ctaLabel == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast of rootView to
      // LinearLayout is the last check and throws ClassCastException for any other root type.
      return new ProductCardBinding((LinearLayout) rootView, titleText, subtitleText, divider,
          priceText, card, icon, descriptionText, contentLayout, footerText, badgeCard, badgeText,
          avatar, counterLabel, plusMinusCounter, primaryButton, labelOne, ctaLabel);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the header_preorder layout, rooted in an AppBarLayout, to eight typed child views: a
 * toolbar, three DefaultFontTextView texts plus two more, a BadgeIconButton, an image button and a
 * LinearLayout. Both inflate overloads hand the inflated root to bind. bind looks each id up in
 * declaration order, throws on the first one it cannot find, and otherwise passes all views to the
 * private constructor. After that the fields stay fixed for the binding's lifetime.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of the header_preorder layout: the order screens' header: toolbar, title, the filter and secondary buttons, table number and pickup time.
 */
public final class HeaderPreorderBinding implements ViewBinding {
  /**
   * Typed as AppBarLayout so getRoot needs no cast; bind's final cast throws ClassCastException if
   * the layout root is anything else.
   */
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Fields are checked by bind in this order, so with several ids absent the message names the
   * earliest, toolbar before label.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DefaultFontTextView label;

  @NonNull
  public final DefaultFontTextView title;

  @NonNull
  public final BadgeIconButton badgeButton;

  @NonNull
  public final AppCompatImageButton imageButton;

  @NonNull
  public final LinearLayout additionalInfoContainer;

  /**
   * tableNumberTv and pickupTimeTv sit inside the layout as their own required ids; bind does not
   * check that they lie under additionalInfoContainer.
   */
  @NonNull
  public final DefaultFontTextView tableNumberTv;

  @NonNull
  public final DefaultFontTextView pickupTimeTv;

  /**
   * Private; only bind calls it. label, title, tableNumberTv and pickupTimeTv share a type, so a
   * reordered argument would still compile but bind the wrong text view.
   */
  private HeaderPreorderBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar, @NonNull DefaultFontTextView label, @NonNull DefaultFontTextView title, @NonNull BadgeIconButton badgeButton, @NonNull AppCompatImageButton imageButton, @NonNull LinearLayout additionalInfoContainer, @NonNull DefaultFontTextView tableNumberTv, @NonNull DefaultFontTextView pickupTimeTv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.label = label;
    this.title = title;
    this.badgeButton = badgeButton;
    this.imageButton = imageButton;
    this.additionalInfoContainer = additionalInfoContainer;
    this.tableNumberTv = tableNumberTv;
    this.pickupTimeTv = pickupTimeTv;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPreorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPreorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the AppBarLayout itself; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.header_preorder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPreorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first so that a break leaves the failing id for the message below.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.label;
      DefaultFontTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      DefaultFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.badgeButton;
      BadgeIconButton badgeButton = ViewBindings.findChildViewById(rootView, id);
      if (badgeButton == null) {
        break missingId;
      }

      id = R.id.imageButton;
      AppCompatImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.additionalInfoContainer;
      LinearLayout additionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.tableNumberTv;
      DefaultFontTextView tableNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberTv == null) {
        break missingId;
      }

      id = R.id.pickupTimeTv;
      DefaultFontTextView pickupTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new HeaderPreorderBinding((AppBarLayout) rootView, toolbar, label, title, badgeButton, imageButton, additionalInfoContainer, tableNumberTv, pickupTimeTv);
    }
    // Resolves the failing id to its package:type/entry name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

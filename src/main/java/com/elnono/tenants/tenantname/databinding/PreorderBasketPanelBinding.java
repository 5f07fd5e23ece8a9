/*
 * Wraps an inflated basket panel layout, whose root is a MaterialCardView, and exposes its icon
 * and three text views as final fields. The inflate methods inflate the layout and hand the root
 * to bind. bind resolves the four child views by ID in a fixed order and builds the binding only
 * when all are found; otherwise it throws, naming the first missing one.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the preorder_basket_panel layout: the basket card at the foot of the menu: item count and subtotal, tapped to check out.
 */
public final class PreorderBasketPanelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final DefaultFontTextView itemCount;

  @NonNull
  public final DefaultFontTextView summary;

  @NonNull
  public final DefaultFontTextView subtotal;

  private PreorderBasketPanelBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icon, @NonNull DefaultFontTextView itemCount, @NonNull DefaultFontTextView summary, @NonNull DefaultFontTextView subtotal) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemCount = itemCount;
    this.summary = summary;
    this.subtotal = subtotal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreorderBasketPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreorderBasketPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters. The root is added to
    // the parent below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.preorder_basket_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreorderBasketPanelBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a lookup returns null the break leaves id at that
    // view's ID. For example, with icon present but itemCount absent, the message carries
    // itemCount's resource name.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemCount;
      DefaultFontTextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.summary;
      DefaultFontTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.subtotal;
      DefaultFontTextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root of the bound view is not a
      // MaterialCardView.
      return new PreorderBasketPanelBinding((MaterialCardView) rootView, icon, itemCount, summary, subtotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

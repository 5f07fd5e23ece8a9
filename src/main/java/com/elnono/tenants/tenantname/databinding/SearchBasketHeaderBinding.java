/*
 * Binds a card with an icon and three custom-font text views under a MaterialCardView root.
 * inflate parses the layout, adds it to the parent only when asked, and hands the root to bind.
 * bind runs its lookups inside a labeled block. Each step stores its id before checking the
 * result, so a break skips the return and leaves id naming the view that was missing. A single
 * throw after the block then builds the message.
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
 * Holds the views of the search_basket_header layout: the basket button over the search results: item count and total.
 */
public final class SearchBasketHeaderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView basketIcon;

  @NonNull
  public final DefaultFontTextView itemCountTv;

  @NonNull
  public final DefaultFontTextView basketLabelTv;

  @NonNull
  public final DefaultFontTextView totalPriceTv;

  private SearchBasketHeaderBinding(@NonNull MaterialCardView rootView, @NonNull ImageView basketIcon, @NonNull DefaultFontTextView itemCountTv, @NonNull DefaultFontTextView basketLabelTv, @NonNull DefaultFontTextView totalPriceTv) {
    this.rootView = rootView;
    this.basketIcon = basketIcon;
    this.itemCountTv = itemCountTv;
    this.basketLabelTv = basketLabelTv;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBasketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBasketHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the card itself; the add below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_basket_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBasketHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. For example, if basketIcon is found but itemCountTv
    // is not, the break leaves id at R.id.itemCountTv.
    int id;
    missingId: {
      id = R.id.basketIcon;
      ImageView basketIcon = ViewBindings.findChildViewById(rootView, id);
      if (basketIcon == null) {
        break missingId;
      }

      id = R.id.itemCountTv;
      DefaultFontTextView itemCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCountTv == null) {
        break missingId;
      }

      id = R.id.basketLabelTv;
      DefaultFontTextView basketLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (basketLabelTv == null) {
        break missingId;
      }

      id = R.id.totalPriceTv;
      DefaultFontTextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // Reached only when all four lookups have found their views; the cast fails if rootView is
      // not a MaterialCardView.
      return new SearchBasketHeaderBinding((MaterialCardView) rootView, basketIcon, itemCountTv, basketLabelTv, totalPriceTv);
    }
    // Only a break reaches this line, so id is the first id that found no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

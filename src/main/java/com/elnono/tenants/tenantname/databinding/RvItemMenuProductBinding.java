/*
 * Wraps an inflated rv_item_menu_product row: a LinearLayout root with a product ImageView and
 * four DefaultFontTextViews for the name, price, quantity and add action. inflate creates the view
 * and passes it to bind. bind walks the five children in a fixed order inside one labeled block.
 * Before each lookup it stores the ID being looked up in id, so the single throw after the block
 * can name whichever view was missing.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the rv_item_menu_product layout: a menu list's product or recent-order row: picture, name, price and the quantity in the basket.
 */
public final class RvItemMenuProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final DefaultFontTextView productNameTv;

  @NonNull
  public final DefaultFontTextView productPriceTv;

  @NonNull
  public final DefaultFontTextView quantityTv;

  @NonNull
  public final DefaultFontTextView addButton;

  private RvItemMenuProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView productIv, @NonNull DefaultFontTextView productNameTv, @NonNull DefaultFontTextView productPriceTv, @NonNull DefaultFontTextView quantityTv, @NonNull DefaultFontTextView addButton) {
    this.rootView = rootView;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.productPriceTv = productPriceTv;
    this.quantityTv = quantityTv;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMenuProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMenuProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching happens below, when asked.
    View root = inflater.inflate(R.layout.rv_item_menu_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMenuProductBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. After a break it is the one that failed.
    int id;
    missingId: {
      // id must be assigned before each lookup. Otherwise a failure would report the previous
      // view's ID.
      id = R.id.productIv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        // Jumps past the constructor to the throw, skipping the remaining lookups.
        break missingId;
      }

      id = R.id.productNameTv;
      DefaultFontTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.productPriceTv;
      DefaultFontTextView productPriceTv = ViewBindings.findChildViewById(rootView, id);
      // For example, if productIv and productNameTv are found but productPriceTv is not, id is
      // R.id.productPriceTv at the break, and the message names that view.
      if (productPriceTv == null) {
        break missingId;
      }

      id = R.id.quantityTv;
      DefaultFontTextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.addButton;
      DefaultFontTextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires a LinearLayout root.
      return new RvItemMenuProductBinding((LinearLayout) rootView, productIv, productNameTv, productPriceTv, quantityTv, addButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds the same message as the + form the other bindings use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

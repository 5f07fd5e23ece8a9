/*
 * Binds the product details screen. inflate builds R.layout.fragment_product_details_oc2 and
 * passes the root to bind, which looks up ten views by ID in a fixed order and hands them to the
 * private constructor. bind holds no product data. It only makes the views reachable as non-null
 * typed fields, or throws naming the first ID it did not find.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the fragment_product_details_oc2 layout: a product's details: picture, name, description, price, variants, modifiers, quantity and the add button.
 */
public final class FragmentProductDetailsOc2Binding implements ViewBinding {
  /**
   * The layout's top view, narrowed to CoordinatorLayout and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final DefaultFontTextView productTitleTv;

  @NonNull
  public final DefaultFontTextView productDescriptionTv;

  @NonNull
  public final DefaultFontTextView productPriceTv;

  /**
   * Only the container itself is bound. Views placed inside it are not fields of this binding, and
   * modifiersContainer below works the same way.
   */
  @NonNull
  public final LinearLayout variantsContainer;

  @NonNull
  public final LinearLayout modifiersContainer;

  /**
   * Typed DefaultFontTextView, not a Button. Code styling it can rely only on what that text view
   * class offers, and the same holds for plusButton and addToBasketButton.
   */
  @NonNull
  public final DefaultFontTextView minusButton;

  /**
   * A text view only: the binding holds no quantity number, so the shown value is whatever text
   * callers set.
   */
  @NonNull
  public final DefaultFontTextView quantityTv;

  @NonNull
  public final DefaultFontTextView plusButton;

  @NonNull
  public final DefaultFontTextView addToBasketButton;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all ten
   * lookups returned a view.
   */
  private FragmentProductDetailsOc2Binding(@NonNull CoordinatorLayout rootView, @NonNull ImageView productIv, @NonNull DefaultFontTextView productTitleTv, @NonNull DefaultFontTextView productDescriptionTv, @NonNull DefaultFontTextView productPriceTv, @NonNull LinearLayout variantsContainer, @NonNull LinearLayout modifiersContainer, @NonNull DefaultFontTextView minusButton, @NonNull DefaultFontTextView quantityTv, @NonNull DefaultFontTextView plusButton, @NonNull DefaultFontTextView addToBasketButton) {
    this.rootView = rootView;
    this.productIv = productIv;
    this.productTitleTv = productTitleTv;
    this.productDescriptionTv = productDescriptionTv;
    this.productPriceTv = productPriceTv;
    this.variantsContainer = variantsContainer;
    this.modifiersContainer = modifiersContainer;
    this.minusButton = minusButton;
    this.quantityTv = quantityTv;
    this.plusButton = plusButton;
    this.addToBasketButton = addToBasketButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsOc2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes get no parent LayoutParams until the
    // caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsOc2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams, and false leaves attaching to the addView below.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_details_oc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsOc2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id and then breaks on a null result. When the block is left
    // early, id names the first missing view in the order below.
    missingId: {
      id = R.id.productIv;
      // findChildViewById searches the children of rootView. A view of another class under this ID
      // fails with ClassCastException at the assignment, not with null.
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.productTitleTv;
      DefaultFontTextView productTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTv == null) {
        break missingId;
      }

      id = R.id.productDescriptionTv;
      DefaultFontTextView productDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTv == null) {
        break missingId;
      }

      id = R.id.productPriceTv;
      DefaultFontTextView productPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTv == null) {
        break missingId;
      }

      id = R.id.variantsContainer;
      LinearLayout variantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (variantsContainer == null) {
        break missingId;
      }

      id = R.id.modifiersContainer;
      LinearLayout modifiersContainer = ViewBindings.findChildViewById(rootView, id);
      if (modifiersContainer == null) {
        break missingId;
      }

      id = R.id.minusButton;
      DefaultFontTextView minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.quantityTv;
      DefaultFontTextView quantityTv = ViewBindings.findChildViewById(rootView, id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.plusButton;
      DefaultFontTextView plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.addToBasketButton;
      DefaultFontTextView addToBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketButton == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CoordinatorLayout. Any other root throws
      // ClassCastException here after every lookup succeeded.
      return new FragmentProductDetailsOc2Binding((CoordinatorLayout) rootView, productIv, productTitleTv, productDescriptionTv, productPriceTv, variantsContainer, modifiersContainer, minusButton, quantityTv, plusButton, addToBasketButton);
    }
    // For example, if quantityTv is missing, the first seven lookups pass, the eighth breaks, and
    // the message ends in ":id/quantityTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

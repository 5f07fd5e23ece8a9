/*
 * Binds the barcode dialog layout: a title image, subtitle and title texts, an included barcode
 * section wrapped as LayoutBarcodeBinding, and two buttons. bind looks the six children up by id
 * in this order: title image, subtitle, title, nested, wallet button, button. It throws a
 * NullPointerException naming the first one that is missing. The nested view is bound through its
 * own binding before the buttons are searched.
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
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the dialog_barcode layout: BarcodeDialog.
 */
public final class DialogBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final DefaultFontTextView subtitle;

  @NonNull
  public final DefaultFontTextView title;

  /**
   * Binding of the included section; its views are reached through this field rather than through
   * fields of this class.
   */
  @NonNull
  public final LayoutBarcodeBinding nested;

  @NonNull
  public final PepperButton incAddToWalletButton;

  @NonNull
  public final PepperButton button;

  /**
   * Private; instances come only from bind.
   */
  private DialogBarcodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView titleImage, @NonNull DefaultFontTextView subtitle, @NonNull DefaultFontTextView title, @NonNull LayoutBarcodeBinding nested, @NonNull PepperButton incAddToWalletButton, @NonNull PepperButton button) {
    this.rootView = rootView;
    this.titleImage = titleImage;
    this.subtitle = subtitle;
    this.title = title;
    this.nested = nested;
    this.incAddToWalletButton = incAddToWalletButton;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.dialog_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // Lookup order follows the fields, so subtitle is checked before title; if both are missing,
      // only subtitle is named.
      id = R.id.subtitle;
      DefaultFontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      DefaultFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.nested;
      View nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so LayoutBarcodeBinding.bind never receives
      // null from here.
      LayoutBarcodeBinding nested = LayoutBarcodeBinding.bind(nestedView);

      // Unlike nested, this id is taken as a button directly, not as an included layout.
      id = R.id.inc_add_to_wallet_button;
      PepperButton incAddToWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (incAddToWalletButton == null) {
        break missingId;
      }

      id = R.id.button;
      PepperButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DialogBarcodeBinding((LinearLayout) rootView, titleImage, subtitle, title, nested, incAddToWalletButton, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

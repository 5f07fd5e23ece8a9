/*
 * Binds the custom dialog layout: a title image, title and description texts, three buttons, and
 * an included offline barcode section exposed as LayoutOfflineBarcodeBinding. bind searches the
 * root for seven ids in order and wraps the included view in its own binding as soon as it is
 * found. It throws a NullPointerException naming the first id that yields no view. A returned
 * binding therefore has all eight fields set.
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
 * Holds the views of the dialog_custom layout: CustomDialog.
 */
public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final DefaultFontTextView titleText;

  @NonNull
  public final DefaultFontTextView descriptionText;

  @NonNull
  public final PepperButton buttonOne;

  @NonNull
  public final PepperButton buttonTwo;

  /**
   * Separate binding for the included section. buttonThree, declared after it, is also looked up
   * after it.
   */
  @NonNull
  public final LayoutOfflineBarcodeBinding includedItem;

  @NonNull
  public final PepperButton buttonThree;

  /**
   * Private; callers obtain instances through bind or inflate.
   */
  private DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull ImageView titleImage, @NonNull DefaultFontTextView titleText, @NonNull DefaultFontTextView descriptionText, @NonNull PepperButton buttonOne, @NonNull PepperButton buttonTwo, @NonNull LayoutOfflineBarcodeBinding includedItem, @NonNull PepperButton buttonThree) {
    this.rootView = rootView;
    this.titleImage = titleImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.includedItem = includedItem;
    this.buttonThree = buttonThree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters, but the view is not attached here. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can name it.
    int id;
    missingId: {
      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      DefaultFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      DefaultFontTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.button_one;
      PepperButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_two;
      PepperButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      // The included layout is found as a plain View and then wrapped; its inner views are handled
      // by LayoutOfflineBarcodeBinding.bind.
      id = R.id.included_item;
      View includedItemView = ViewBindings.findChildViewById(rootView, id);
      if (includedItemView == null) {
        break missingId;
      }
      LayoutOfflineBarcodeBinding includedItem = LayoutOfflineBarcodeBinding.bind(includedItemView);

      // Example: with button_two present but button_three missing, the included section is still
      // bound first. id then becomes R.id.button_three, and the exception names it.
      id = R.id.button_three;
      PepperButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast.
      return new DialogCustomBinding((LinearLayout) rootView, titleImage, titleText, descriptionText, buttonOne, buttonTwo, includedItem, buttonThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

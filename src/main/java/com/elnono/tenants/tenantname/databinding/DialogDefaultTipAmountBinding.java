/*
 * Binds the tip amount dialog layout: a label, a NumberPicker and a button under a LinearLayout
 * root. bind looks up the three ids in that order and throws a NullPointerException naming the
 * first one not found. A returned binding therefore has every field set.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the dialog_default_tip_amount layout: TipAmountDialog.
 */
public final class DialogDefaultTipAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView label;

  /**
   * Plain platform NumberPicker; its range and values are left to whoever uses the binding.
   */
  @NonNull
  public final NumberPicker picker;

  @NonNull
  public final PepperButton button;

  /**
   * Private; instances come only from bind.
   */
  private DialogDefaultTipAmountBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView label, @NonNull NumberPicker picker, @NonNull PepperButton button) {
    this.rootView = rootView;
    this.label = label;
    this.picker = picker;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultTipAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDefaultTipAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true, it must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_default_tip_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefaultTipAmountBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the message after the block names the id that failed; for
    // example, a missing picker leaves it at R.id.picker.
    int id;
    missingId: {
      id = R.id.label;
      DefaultFontTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.picker;
      NumberPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.button;
      PepperButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new DialogDefaultTipAmountBinding((LinearLayout) rootView, label, picker, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

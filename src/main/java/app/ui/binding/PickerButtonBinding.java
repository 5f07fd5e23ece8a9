package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.ExtendedNumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the picker layout's root and its two child views. Every field is set once, in the
 * constructor.
 */
public final class PickerButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PepperButton pickerButton;

  @NonNull
  public final ExtendedNumberPicker numberPicker;

  public PickerButtonBinding(@NonNull LinearLayout rootView, @NonNull PepperButton pickerButton,
      @NonNull ExtendedNumberPicker numberPicker) {
    this.rootView = rootView;
    this.pickerButton = pickerButton;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params. Passing false means inflate returns the
    // layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.pickerLayout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null. id still holds that view's ID, so the
    // message names it.
    missingId: {
      id = R.id.pickerButton;
      PepperButton pickerButton = ViewBindings.findChildViewById(rootView, id);
      if (pickerButton == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      ExtendedNumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      return new PickerButtonBinding((LinearLayout) rootView, pickerButton, numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

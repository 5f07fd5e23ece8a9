/*
 * Binds a picker layout: a LinearLayout root holding a PepperButton and an ExtendedNumberPicker.
 * The two inflate overloads feed the inflated root into bind, which finds both children by id in a
 * fixed order and fails with the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.ExtendedNumberPicker;

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickerButtonBinding implements ViewBinding {
  @O_2
  public final LinearLayout rootView;

  @O_2
  public final PepperButton pickerButton;

  @O_2
  public final ExtendedNumberPicker numberPicker;

  public PickerButtonBinding(@O_2 LinearLayout rootView, @O_2 PepperButton pickerButton,
      @O_2 ExtendedNumberPicker numberPicker) {
    this.rootView = rootView;
    this.pickerButton = pickerButton;
    this.numberPicker = numberPicker;
  }

  @Override
  @O_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @O_2
  public static PickerButtonBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static PickerButtonBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it; addView below does the attaching, so the root is added at most once.
    View root = inflater.inflate(R.layout.pickerLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static PickerButtonBinding bind(@O_2 View rootView) {
    int id;
    missingId: {
      // The button is checked first, so if both children are missing the message names
      // pickerButton.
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
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

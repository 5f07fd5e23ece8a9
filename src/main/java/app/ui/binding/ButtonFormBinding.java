/*
 * Gives typed access to the required children of the buttonForm layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The constructor only
 * stores the views it is given.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonFormBinding implements ViewBinding {
  @O_2
  public final LinearLayout rootView;

  @O_2
  public final PepperButton button;

  @O_2
  public final PepperEditText editText;

  @O_2
  public final PepperTextInputLayout inputLayout;

  @O_2
  public final CustomFontTextView textView;

  public ButtonFormBinding(@O_2 LinearLayout rootView, @O_2 PepperButton button,
      @O_2 PepperEditText editText, @O_2 PepperTextInputLayout inputLayout,
      @O_2 CustomFontTextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.textView = textView;
  }

  @Override
  @O_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ButtonFormBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ButtonFormBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than the parent.
    // The parent, if given, only supplies layout params, and addView below does any attaching,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.buttonForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ButtonFormBinding bind(@O_2 View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried, so the
    // code after the block knows which view was missing.
    missingId: {
      id = R.id.actionButton;
      PepperButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editText;
      PepperEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      PepperTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      CustomFontTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ButtonFormBinding((LinearLayout) rootView, button, editText, inputLayout, textView);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

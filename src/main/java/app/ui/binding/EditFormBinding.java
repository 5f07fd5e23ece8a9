/*
 * Binds the editForm layout, a LinearLayout root with a text view, a button and a text input
 * field. bind looks up the children by id in order and takes the root itself as the container. It
 * throws a NullPointerException naming the first missing id. The inflate overloads just inflate
 * the layout and call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditFormBinding implements ViewBinding {
  @O_2
  public final LinearLayout rootView;

  @O_2
  public final DefaultFontTextView textView;

  @O_2
  public final PepperButton button;

  @O_2
  public final LinearLayout container;

  @O_2
  public final PepperEditText editText;

  @O_2
  public final PepperTextInputLayout inputLayout;

  public EditFormBinding(@O_2 LinearLayout rootView, @O_2 DefaultFontTextView textView,
      @O_2 PepperButton button, @O_2 LinearLayout container,
      @O_2 PepperEditText editText, @O_2 PepperTextInputLayout inputLayout) {
    this.rootView = rootView;
    this.textView = textView;
    this.button = button;
    this.container = container;
    this.editText = editText;
    this.inputLayout = inputLayout;
  }

  @Override
  @O_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @O_2
  public static EditFormBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static EditFormBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root rather than the parent. Attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.editForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static EditFormBinding bind(@O_2 View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      DefaultFontTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.button;
      PepperButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // container is the root cast to LinearLayout, so container and rootView are one object. A
      // root of another type throws ClassCastException here, after the text view and button are
      // found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.editTextAlt;
      PepperEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputLayoutAlt;
      PepperTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      return new EditFormBinding((LinearLayout) rootView, textView, button, container, editText,
          inputLayout);
    }
    // For example, if only inputLayoutAlt is missing, id equals R.id.inputLayoutAlt and its
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

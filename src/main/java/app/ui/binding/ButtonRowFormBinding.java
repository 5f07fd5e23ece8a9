/*
 * Wraps the button_row_form layout, a LinearLayout holding two PepperButtons and a PepperEditText,
 * in typed final fields. The inflate overloads inflate the layout detached, optionally add it to
 * the parent, and pass the root to bind. bind looks up each child by ID and either builds the
 * instance or throws, naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

public final class ButtonRowFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final PepperButton firstButton;

  @NonNull
  public final PepperEditText inputText;

  @NonNull
  public final PepperButton secondButton;

  public ButtonRowFormBinding(@NonNull LinearLayout rootLayout,
      @NonNull PepperButton firstButton, @NonNull PepperEditText inputText,
      @NonNull PepperButton secondButton) {
    this.rootLayout = rootLayout;
    this.firstButton = firstButton;
    this.inputText = inputText;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ButtonRowFormBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's ID. For example,
    // if the edit text and the second button are both absent, id is row_input_text and only that
    // name reaches the message.
    missingId: {
      id = R.id.row_first_button;
      PepperButton firstButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.row_input_text;
      PepperEditText inputText = (PepperEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.row_second_button;
      PepperButton secondButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-ID error.
      return new ButtonRowFormBinding((LinearLayout) rootView, firstButton, inputText, secondButton
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ButtonRowFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRowFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, which bind expects. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.button_row_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

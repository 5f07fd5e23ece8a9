/*
 * Binds the button_pair layout: a LinearLayout root with two buttons and one text label, all found
 * by id. Both inflate overloads inflate the layout and pass its root to bind. bind checks each id
 * in turn and throws with the name of the first one it cannot find. The finished binding only
 * exposes the found views as final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonPairBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PepperButton firstButton;

  @NonNull
  public final PepperButton secondButton;

  @NonNull
  public final CustomFontTextView label;

  public ButtonPairBinding(@NonNull LinearLayout rootView, @NonNull PepperButton firstButton,
      @NonNull PepperButton secondButton, @NonNull CustomFontTextView label) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done below, so the value
    // passed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.button_pair, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonPairBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order first_button, second_button, label_text. The first absent view ends
    // the block with id still set to it, so a missing second_button is reported even when
    // label_text is also absent.
    missingId: {
      id = R.id.first_button;
      PepperButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      PepperButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The label field is taken from the label_text id.
      id = R.id.label_text;
      CustomFontTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after every lookup has succeeded.
      return new ButtonPairBinding((LinearLayout) rootView, firstButton, secondButton, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

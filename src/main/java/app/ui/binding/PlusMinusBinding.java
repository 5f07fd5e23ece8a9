package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.base.ui.custom_views.PlusMinusCounter;
import com.elnono.tenants.tenantname.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the plus-minus layout's LinearLayout root, its button and its counter.
 */
public final class PlusMinusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PepperButton plusMinusButton;

  @NonNull
  public final PlusMinusCounter plusMinusCounter;

  public PlusMinusBinding(@NonNull LinearLayout rootView, @NonNull PepperButton plusMinusButton,
      @NonNull PlusMinusCounter plusMinusCounter) {
    this.rootView = rootView;
    this.plusMinusButton = plusMinusButton;
    this.plusMinusCounter = plusMinusCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusMinusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlusMinusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root unattached while the parent still supplies layout params. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.plusMinusLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusMinusBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control jumps past the return. id then names that view in the
    // exception.
    missingId: {
      id = R.id.plusMinusButton;
      PepperButton plusMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusButton == null) {
        break missingId;
      }

      id = R.id.plusMinusCounter;
      PlusMinusCounter plusMinusCounter = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusCounter == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new PlusMinusBinding((LinearLayout) rootView, plusMinusButton, plusMinusCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

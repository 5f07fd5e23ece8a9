/*
 * Wraps the dialog_preorder_oc2_basket_quantity layout in one object holding its root LinearLayout
 * and its two required children, a PlusMinusCounter and a PepperButton. Each inflate call builds
 * the tree and passes its root to bind. bind either returns the binding or throws a
 * NullPointerException naming the first ID it could not find.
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
import com.elnono.base.ui.custom_views.PlusMinusCounter;
import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the dialog_preorder_oc2_basket_quantity layout: PreorderOC2BasketQuantityDialog.
 */
public final class DialogPreorderOc2BasketQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlusMinusCounter counter;

  @NonNull
  public final PepperButton button;

  private DialogPreorderOc2BasketQuantityBinding(@NonNull LinearLayout rootView, @NonNull PlusMinusCounter counter, @NonNull PepperButton button) {
    this.rootView = rootView;
    this.counter = counter;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreorderOc2BasketQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreorderOc2BasketQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is the layout's own root
    // even when a parent is given. Attaching is done on the next lines.
    View root = inflater.inflate(R.layout.dialog_preorder_oc2_basket_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreorderOc2BasketQuantityBinding bind(@NonNull View rootView) {
    int id;
    // counter is checked before button, so when both are missing the message names counter and
    // button is never looked up.
    missingId: {
      id = R.id.counter;
      PlusMinusCounter counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.button;
      PepperButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogPreorderOc2BasketQuantityBinding((LinearLayout) rootView, counter, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

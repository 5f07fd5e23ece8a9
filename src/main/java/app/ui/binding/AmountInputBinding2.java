/*
 * Holds typed references to the views of the amountInput layout, built either by inflating that
 * layout or by binding a root that is already inflated. Both inflate methods end in bind, which
 * looks up each required child by id in a fixed order. bind then either returns a new holder or
 * throws with the name of the first id it could not find. The root must be a LinearLayout because
 * bind casts it, and the final fields are set once in the constructor.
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

import com.elnono.tenants.tenantname.R;

public final class AmountInputBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Filled from the view with id primaryButton, not from an id that matches this field's name.
   */
  @NonNull
  public final com.elnono.base.ui.custom_views.PepperButton confirmButton;

  /**
   * Filled from the view with id secondaryButton.
   */
  @NonNull
  public final com.elnono.base.ui.custom_views.PepperButton cancelButton;

  @NonNull
  public final com.elnono.tenants.tenantname.ui.customViews.MoneyEditText amountInput;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout amountLayout;

  @NonNull
  public final com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView titleText;

  public AmountInputBinding2(@NonNull LinearLayout root,
      @NonNull com.elnono.base.ui.custom_views.PepperButton confirmButton,
      @NonNull com.elnono.base.ui.custom_views.PepperButton cancelButton,
      @NonNull com.elnono.tenants.tenantname.ui.customViews.MoneyEditText amountInput,
      @NonNull com.google.android.material.textfield.TextInputLayout amountLayout,
      @NonNull com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView titleText) {
    this.root = root;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.amountInput = amountInput;
    this.amountLayout = amountLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AmountInputBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountInputBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params for the root
    // from that parent, and the attaching is then done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.amountInput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountInputBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the block is
    // left, id still names that view. For example, if amountLayout is missing, the first three
    // lookups succeed, id holds R.id.amountLayout, and titleText is never searched.
    missingId: {
      id = R.id.primaryButton;
      com.elnono.base.ui.custom_views.PepperButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      com.elnono.base.ui.custom_views.PepperButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.amountInput;
      com.elnono.tenants.tenantname.ui.customViews.MoneyEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      com.google.android.material.textfield.TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AmountInputBinding2((LinearLayout) rootView, confirmButton, cancelButton,
          amountInput, amountLayout, titleText);
    }
    // getResourceName gives the full package:type/entry name of the missing id, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the header_button layout, a LinearLayout root holding a header section and an action
 * button. bind finds the header's root by id and passes it to SwitchSettingsBinding.bind, nesting
 * that binding inside this one, and then finds the button. inflate only creates the tree and
 * defers to bind.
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

/**
 * ViewBinding class to bind the header button layout.
 */
public final class HeaderButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a plain view; the header's own children are reached through its
   * fields.
   */
  @NonNull
  public final SwitchSettingsBinding headerBinding;

  @NonNull
  public final PepperButton actionButton;

  public HeaderButtonBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchSettingsBinding headerBinding, @NonNull PepperButton actionButton) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root; attaching, which needs a non-null
    // parent, happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.header_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // If the header view is absent, id still holds its id when the block is left, so the error
    // names header.
    missingId: {
      id = R.id.header;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The nested bind runs before action_button is looked up, so any failure inside it surfaces
      // first, even when the button is also missing.
      SwitchSettingsBinding binding_headerBinding = SwitchSettingsBinding.bind(headerBinding);

      id = R.id.action_button;
      PepperButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new HeaderButtonBinding((LinearLayout) rootView, binding_headerBinding, actionButton);
    }
    // Reached only through a break, with id naming the first missing view of this layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

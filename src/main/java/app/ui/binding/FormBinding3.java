/*
 * Holds typed references to the views of the form_3 layout: a CoordinatorLayout root plus twelve
 * children, among them name, note, email and phone inputs, each paired with its layout. Both
 * inflate methods create the layout and hand its root to bind. bind searches the children by id in
 * a fixed order and either builds the holder or throws with the name of the first id it did not
 * find. bind casts the root to CoordinatorLayout, so a layout with any other root type fails there
 * even when every child is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.R;

public final class FormBinding3 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final com.elnono.base.ui.custom_views.PepperButton submitButton;

  @NonNull
  public final com.elnono.tenants.tenantname.ui.customViews.PepperEditText nameInput;

  @NonNull
  public final com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout nameLayout;

  /**
   * A plain ScrollView found by id scrollView, separate from the CoordinatorLayout root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final com.elnono.base.ui.custom_views.DefaultFontTextView headerText;

  /**
   * The note input is the only one declared as the Material TextInputEditText; the name, email and
   * phone inputs are PepperEditText.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText noteInput;

  @NonNull
  public final com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout noteLayout;

  @NonNull
  public final com.elnono.tenants.tenantname.ui.customViews.PepperEditText emailInput;

  @NonNull
  public final com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout emailLayout;

  @NonNull
  public final com.elnono.tenants.tenantname.ui.customViews.PepperEditText phoneInput;

  @NonNull
  public final com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout phoneLayout;

  @NonNull
  public final com.elnono.base.ui.custom_views.PepperButton cancelButton;

  public FormBinding3(@NonNull CoordinatorLayout root,
      @NonNull com.elnono.base.ui.custom_views.PepperButton submitButton,
      @NonNull com.elnono.tenants.tenantname.ui.customViews.PepperEditText nameInput,
      @NonNull com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout nameLayout,
      @NonNull ScrollView scrollView,
      @NonNull com.elnono.base.ui.custom_views.DefaultFontTextView headerText,
      @NonNull com.google.android.material.textfield.TextInputEditText noteInput,
      @NonNull com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout noteLayout,
      @NonNull com.elnono.tenants.tenantname.ui.customViews.PepperEditText emailInput,
      @NonNull com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout emailLayout,
      @NonNull com.elnono.tenants.tenantname.ui.customViews.PepperEditText phoneInput,
      @NonNull com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout phoneLayout,
      @NonNull com.elnono.base.ui.custom_views.PepperButton cancelButton) {
    this.root = root;
    this.submitButton = submitButton;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.scrollView = scrollView;
    this.headerText = headerText;
    this.noteInput = noteInput;
    this.noteLayout = noteLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormBinding3 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params for the root. The explicit addView
    // below attaches it, and that needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.form_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBinding3 bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup first stores its id, so leaving the block by break keeps id on the view that was
    // not found and skips every later lookup. With noteLayout missing, six lookups succeed, id
    // holds R.id.noteLayout, and emailInput through cancelButton are not searched.
    missingId: {
      id = R.id.submitButton;
      com.elnono.base.ui.custom_views.PepperButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.nameInput;
      com.elnono.tenants.tenantname.ui.customViews.PepperEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.headerText;
      com.elnono.base.ui.custom_views.DefaultFontTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.noteInput;
      com.google.android.material.textfield.TextInputEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.noteLayout;
      com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.emailInput;
      com.elnono.tenants.tenantname.ui.customViews.PepperEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      com.elnono.tenants.tenantname.ui.customViews.PepperEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      com.elnono.base.ui.custom_views.PepperButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order: root, submit, name pair, scroll
      // view, header, note pair, email pair, phone pair, cancel. Swapping two arguments of the
      // same type would still compile but would store the wrong views.
      return new FormBinding3((CoordinatorLayout) rootView, submitButton, nameInput, nameLayout,
          scrollView, headerText, noteInput, noteLayout, emailInput, emailLayout, phoneInput, phoneLayout,
          cancelButton);
    }
    // Only a break reaches this line; the message carries the full resource name of id, for
    // example the noteLayout entry in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

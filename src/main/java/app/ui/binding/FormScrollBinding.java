/*
 * Exposes the form_scroll layout: a label, two input fields with their input layouts, and a submit
 * button, all inside a ScrollView root. The inflate overloads produce the tree and delegate to
 * bind. bind finds six children by id in order. It does not look up contentView but takes it from
 * the root, so the holder carries the same ScrollView twice. A missing child stops binding with an
 * error naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormScrollBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final DefaultFontTextView label;

  @NonNull
  public final PepperEditText input;

  @NonNull
  public final PepperTextInputLayout inputLayout;

  /**
   * Always the same object as rootView; changing one changes the other.
   */
  @NonNull
  public final ScrollView contentView;

  @NonNull
  public final PepperEditText secondInput;

  @NonNull
  public final PepperTextInputLayout secondInputLayout;

  @NonNull
  public final PepperButton submitButton;

  public FormScrollBinding(@NonNull ScrollView rootView, @NonNull DefaultFontTextView label,
      @NonNull PepperEditText input, @NonNull PepperTextInputLayout inputLayout,
      @NonNull ScrollView contentView, @NonNull PepperEditText secondInput,
      @NonNull PepperTextInputLayout secondInputLayout, @NonNull PepperButton submitButton) {
    this.rootView = rootView;
    this.label = label;
    this.input = input;
    this.inputLayout = inputLayout;
    this.contentView = contentView;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done by addView so that bind
    // receives the inflated root, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.form_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScrollBinding bind(@NonNull View rootView) {
    // A missing child view jumps to the error thrown below.
    int id;
    missingId: {
      // The lookups go formLabel, firstInput, firstInputLayout, then secondInput,
      // secondInputLayout and submitButton. The error names the earliest absent one in that order.
      id = R.id.formLabel;
      DefaultFontTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.firstInput;
      PepperEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.firstInputLayout;
      // An input and its input layout are looked up separately, so the layout must give each its
      // own id. bind does not check that the field sits inside its layout.
      PepperTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The root itself doubles as the content view.
      ScrollView contentView = (ScrollView) rootView;

      // By this point the root has been cast to ScrollView. A root of any other type has already
      // thrown ClassCastException, and the three remaining ids are never checked.
      id = R.id.secondInput;
      PepperEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.secondInputLayout;
      PepperTextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      PepperButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView and contentView receive the same
      // reference.
      return new FormScrollBinding((ScrollView) rootView, label, input, inputLayout, contentView,
          secondInput, secondInputLayout, submitButton);
    }
    // For example, a tree with no submitButton passes the first five checks and reports
    // submitButton's resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

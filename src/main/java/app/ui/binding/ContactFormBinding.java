/*
 * Binds the contact_form layout: a ConstraintLayout with email, password, phone, address, city and
 * zip edits, each paired with its input layout, plus a nested switch-settings section, a submit
 * button and a divider. bind resolves every child in a fixed order, wraps the included section in
 * its own SwitchSettingsBinding, and passes everything to the constructor. The inflate overloads
 * only produce the root view and delegate to bind. The root view fills two fields, rootLayout and
 * contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

public final class ContactFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PepperEditText addressEdit;

  @NonNull
  public final PepperTextInputLayout addressLayout;

  @NonNull
  public final PepperEditText cityEdit;

  @NonNull
  public final PepperTextInputLayout cityLayout;

  /**
   * Holds a nested binding rather than a view; its children are reached through it, and its root
   * is the view with ID included_form.
   */
  @NonNull
  public final SwitchSettingsBinding includedForm;

  @NonNull
  public final PepperEditText zipEdit;

  /**
   * Refers to the same object as rootLayout, since bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Kept as a plain View because bind looks it up without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final PepperTextInputLayout zipLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PepperEditText emailEdit;

  @NonNull
  public final PepperTextInputLayout emailLayout;

  @NonNull
  public final PepperEditText passwordEdit;

  @NonNull
  public final PepperTextInputLayout passwordLayout;

  @NonNull
  public final PepperButton submitButton;

  @NonNull
  public final PepperEditText phoneEdit;

  @NonNull
  public final PepperTextInputLayout phoneLayout;

  /**
   * Parameter order differs from field order, and bind passes arguments in this parameter order,
   * so any reordering here must be matched there.
   */
  public ContactFormBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull ScrollView scrollView,
      @NonNull PepperEditText emailEdit, @NonNull PepperTextInputLayout emailLayout,
      @NonNull PepperEditText passwordEdit, @NonNull PepperTextInputLayout passwordLayout,
      @NonNull SwitchSettingsBinding includedForm, @NonNull PepperEditText phoneEdit,
      @NonNull PepperTextInputLayout phoneLayout, @NonNull PepperEditText addressEdit,
      @NonNull PepperTextInputLayout addressLayout, @NonNull PepperEditText cityEdit,
      @NonNull PepperTextInputLayout cityLayout, @NonNull PepperEditText zipEdit,
      @NonNull PepperTextInputLayout zipLayout, @NonNull PepperButton submitButton,
      @NonNull View dividerView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.emailEdit = emailEdit;
    this.emailLayout = emailLayout;
    this.passwordEdit = passwordEdit;
    this.passwordLayout = passwordLayout;
    this.includedForm = includedForm;
    this.phoneEdit = phoneEdit;
    this.phoneLayout = phoneLayout;
    this.addressEdit = addressEdit;
    this.addressLayout = addressLayout;
    this.cityEdit = cityEdit;
    this.cityLayout = cityLayout;
    this.zipEdit = zipEdit;
    this.zipLayout = zipLayout;
    this.submitButton = submitButton;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ContactFormBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // When a lookup returns null, the break leaves id holding that ID. For example, if
    // password_layout and phone_edit are both absent, the lookup stops at password_layout and the
    // exception names it, never reaching phone_edit.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-ID check.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.contact_scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.email_edit;
      PepperEditText emailEdit = (PepperEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.email_layout;
      PepperTextInputLayout emailLayout = (PepperTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.password_edit;
      PepperEditText passwordEdit = (PepperEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.password_layout;
      PepperTextInputLayout passwordLayout = (PepperTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      View includedForm;
      id = R.id.included_form;
      // The included section is first found as a plain View, so a missing include is reported like
      // any other ID.
      includedForm = ViewBindings.findChildViewById(rootView, id);
      if (includedForm == null) {
        break missingId;
      }
      // The nested section is bound mid-sequence, so any exception from SwitchSettingsBinding.bind
      // propagates out of this method before phone_edit and the later IDs are checked.
      SwitchSettingsBinding binding_includedForm = SwitchSettingsBinding.bind(includedForm);

      id = R.id.phone_edit;
      PepperEditText phoneEdit = (PepperEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      PepperTextInputLayout phoneLayout = (PepperTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.address_edit;
      PepperEditText addressEdit = (PepperEditText) ViewBindings.findChildViewById(rootView, id);
      if (addressEdit == null) {
        break missingId;
      }

      id = R.id.address_layout;
      PepperTextInputLayout addressLayout = (PepperTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.city_edit;
      PepperEditText cityEdit = (PepperEditText) ViewBindings.findChildViewById(rootView, id);
      if (cityEdit == null) {
        break missingId;
      }

      id = R.id.city_layout;
      PepperTextInputLayout cityLayout = (PepperTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.zip_edit;
      PepperEditText zipEdit = (PepperEditText) ViewBindings.findChildViewById(rootView, id);
      if (zipEdit == null) {
        break missingId;
      }

      id = R.id.zip_layout;
      PepperTextInputLayout zipLayout = (PepperTextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (zipLayout == null) {
        break missingId;
      }

      id = R.id.submit_button;
      PepperButton submitButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // No cast is applied, so any view type under divider_view is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root view is supplied twice: once cast here as rootLayout, and once as contentLayout
      // from the earlier cast.
      return new ContactFormBinding((ConstraintLayout) rootView, contentLayout, scrollView,
          emailEdit, emailLayout, passwordEdit, passwordLayout, binding_includedForm, phoneEdit,
          phoneLayout, addressEdit, addressLayout, cityEdit, cityLayout, zipEdit, zipLayout,
          submitButton, dividerView);
    }
    // getResourceName turns the int ID into its full resource name for the message; it runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for inflation, not attachment, so inflate returns the layout's own
    // root for bind rather than the parent.
    View root = inflater.inflate(R.layout.contact_form, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}

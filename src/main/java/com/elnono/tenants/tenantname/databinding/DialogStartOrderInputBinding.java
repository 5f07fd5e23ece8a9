/*
 * Binds the start-order dialog's views: it inflates the dialog_start_order_input layout, looks up
 * its nine required children by id and keeps them, with the root, in final fields. Both inflate
 * overloads end in bind, and only bind builds a binding, because the constructor is private. bind
 * tries the ids in a fixed order inside a labeled block; on the first miss it leaves the block and
 * throws a NullPointerException carrying that id's resource name. The binding only holds
 * references and changes none of the views.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the dialog_start_order_input layout: starting an order at a table or finding a bill: the table and check number fields.
 */
public final class DialogStartOrderInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final DefaultFontTextView footer;

  @NonNull
  public final TextInputLayout tableNumberLayout;

  @NonNull
  public final TextInputEditText tableNumberEt;

  @NonNull
  public final DefaultFontTextView inputLayoutsDividerTv;

  @NonNull
  public final TextInputLayout checkNumberLayout;

  @NonNull
  public final TextInputEditText checkNumberEt;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Called only from bind, so every argument is a view already found under rootView.
   */
  private DialogStartOrderInputBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull LinearLayout contentContainer, @NonNull DefaultFontTextView footer, @NonNull TextInputLayout tableNumberLayout, @NonNull TextInputEditText tableNumberEt, @NonNull DefaultFontTextView inputLayoutsDividerTv, @NonNull TextInputLayout checkNumberLayout, @NonNull TextInputEditText checkNumberEt, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.contentContainer = contentContainer;
    this.footer = footer;
    this.tableNumberLayout = tableNumberLayout;
    this.tableNumberEt = tableNumberEt;
    this.inputLayoutsDividerTv = inputLayoutsDividerTv;
    this.checkNumberLayout = checkNumberLayout;
    this.checkNumberEt = checkNumberEt;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStartOrderInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent: no layout params come from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStartOrderInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because with true the inflater would
    // return the parent instead of this layout's root; the parent only shapes layout params here.
    View root = inflater.inflate(R.layout.dialog_start_order_input, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException and no
      // binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStartOrderInputBinding bind(@NonNull View rootView) {
    // Holds the id being tried; when a lookup fails it still names that id for the code after the
    // block.
    int id;
    // Any break missingId skips the return and lands on the throw below; the block cannot end
    // without returning.
    missingId: {
      id = R.id.progressBar;
      // findChildViewById searches rootView's descendants, and null means the layout has no view
      // with this id.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.footer;
      DefaultFontTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.tableNumberLayout;
      TextInputLayout tableNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberLayout == null) {
        break missingId;
      }

      id = R.id.tableNumberEt;
      TextInputEditText tableNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberEt == null) {
        break missingId;
      }

      id = R.id.inputLayoutsDividerTv;
      DefaultFontTextView inputLayoutsDividerTv = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutsDividerTv == null) {
        break missingId;
      }

      id = R.id.checkNumberLayout;
      TextInputLayout checkNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkNumberLayout == null) {
        break missingId;
      }

      id = R.id.checkNumberEt;
      TextInputEditText checkNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (checkNumberEt == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nine lookups succeed, so an absent child is
      // reported before a wrong root type would be.
      return new DialogStartOrderInputBinding((LinearLayout) rootView, progressBar, contentContainer, footer, tableNumberLayout, tableNumberEt, inputLayoutsDividerTv, checkNumberLayout, checkNumberEt, submitButton);
    }
    // Gives the package:type/entry form, which ends in id/tableNumberEt when the table field is
    // absent; getResourceName throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_vouchers layout's four children, a message TextView, a text input layout, its
 * edit text and a button, to typed final fields under a LinearLayout root. inflate passes the
 * inflated root to bind. bind checks the four ids in declaration order and either builds the
 * binding or throws naming the first missing id.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the fragment_vouchers layout: VouchersFragment, redeem a voucher code.
 */
public final class FragmentVouchersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first; bind checks the fields in this order, so a missing message_text is reported
   * even if later views are missing too.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * The edit text and its TextInputLayout are separate required lookups, so the layout must
   * contain both ids.
   */
  @NonNull
  public final TextInputEditText voucherCodeEt;

  @NonNull
  public final MaterialButton button;

  private FragmentVouchersBinding(@NonNull LinearLayout rootView, @NonNull TextView messageText, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText voucherCodeEt, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.inputLayout = inputLayout;
    this.voucherCodeEt = voucherCodeEt;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVouchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so layout params can be generated; attaching is done by hand below so
    // the inflater returns this layout's root, not parent.
    View root = inflater.inflate(R.layout.fragment_vouchers, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVouchersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id variable always holds the id of the current lookup, which the error message below
      // uses after a break.
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.voucher_code_et;
      TextInputEditText voucherCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeEt == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Reached only when all four lookups found views; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentVouchersBinding((LinearLayout) rootView, messageText, inputLayout, voucherCodeEt, button);
    }
    // Yields the full package:type/entry name of the missing id, such as one ending in
    // id/voucher_code_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

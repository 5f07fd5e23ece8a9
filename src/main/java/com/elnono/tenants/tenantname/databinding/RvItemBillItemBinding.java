/*
 * Gives a row of the bill item list typed access to its counter, product name, talleTraTv and
 * price text views under a LinearLayout root. The inflate methods create the row view and pass it
 * to bind. bind collects the four views by ID and throws a NullPointerException naming the first
 * one that is absent.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the rv_item_bill_item layout: BillItemAdapter.
 */
public final class RvItemBillItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView counterTv;

  @NonNull
  public final DefaultFontTextView productNameTv;

  @NonNull
  public final DefaultFontTextView talleTraTv;

  @NonNull
  public final DefaultFontTextView priceTv;

  private RvItemBillItemBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView counterTv, @NonNull DefaultFontTextView productNameTv, @NonNull DefaultFontTextView talleTraTv, @NonNull DefaultFontTextView priceTv) {
    this.rootView = rootView;
    this.counterTv = counterTv;
    this.productNameTv = productNameTv;
    this.talleTraTv = talleTraTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemBillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemBillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout parameters on the row while leaving
    // attachment to the explicit addView that follows.
    View root = inflater.inflate(R.layout.rv_item_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemBillItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and a null result breaks out of the block with that
    // ID intact. For example, a missing priceTv reaches the throw with id equal to R.id.priceTv.
    missingId: {
      id = R.id.counterTv;
      DefaultFontTextView counterTv = ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      DefaultFontTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.talleTraTv;
      DefaultFontTextView talleTraTv = ViewBindings.findChildViewById(rootView, id);
      if (talleTraTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      DefaultFontTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // The fields are filled in the same order the views were looked up. The cast requires the
      // row root to be a LinearLayout.
      return new RvItemBillItemBinding((LinearLayout) rootView, counterTv, productNameTv, talleTraTv, priceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

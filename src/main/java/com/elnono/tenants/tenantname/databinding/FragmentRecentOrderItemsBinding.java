/*
 * Binds the recent order items screen. inflate builds R.layout.fragment_recent_order_items and
 * passes the root to bind, which looks up five views by ID and passes them to the private
 * constructor. bind throws on the first absent ID, so a returned binding has every field set.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_recent_order_items layout: a recent order's items to pick and order again.
 */
public final class FragmentRecentOrderItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView subtitleText;

  /**
   * Only the RecyclerView is bound. Its adapter and rows are not part of this binding.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final DefaultFontTextView nutritionNoteTv;

  /**
   * Both buttons share the MaterialButton type and are told apart only by their IDs, primaryButton
   * and buyNowBtn.
   */
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton buyNowBtn;

  private FragmentRecentOrderItemsBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView subtitleText, @NonNull RecyclerView list, @NonNull DefaultFontTextView nutritionNoteTv, @NonNull MaterialButton primaryButton, @NonNull MaterialButton buyNowBtn) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.list = list;
    this.nutritionNoteTv = nutritionNoteTv;
    this.primaryButton = primaryButton;
    this.buyNowBtn = buyNowBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentOrderItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching LayoutParams, and false leaves attaching
    // to the addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recent_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentOrderItemsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the first missing ID in it for the error
    // below.
    missingId: {
      id = R.id.subtitleText;
      DefaultFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nutritionNoteTv;
      DefaultFontTextView nutritionNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (nutritionNoteTv == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.buyNowBtn;
      MaterialButton buyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyNowBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. It runs only after all five lookups
      // returned a view.
      return new FragmentRecentOrderItemsBinding((LinearLayout) rootView, subtitleText, list, nutritionNoteTv, primaryButton, buyNowBtn);
    }
    // For example, if buyNowBtn is absent, the other four lookups pass, and the message ends in
    // ":id/buyNowBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

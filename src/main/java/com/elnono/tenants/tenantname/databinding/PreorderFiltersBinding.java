/*
 * Binds the filter sheet layout, whose root is a MaxHeightFrameLayout, to typed fields for its
 * list and its clear-all view. inflate hands the inflated root to bind, which looks up the two
 * children by ID and throws naming the first one it cannot find.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.MaxHeightFrameLayout;

/**
 * Holds the views of the preorder_filters layout: the menu's filter sheet: the filter groups and the clear-all button.
 */
public final class PreorderFiltersBinding implements ViewBinding {
  @NonNull
  private final MaxHeightFrameLayout rootView;

  /** The sheet itself (the root), whose height is capped. */
  @NonNull
  public final MaxHeightFrameLayout container;

  @NonNull
  public final RecyclerView filtersRv;

  @NonNull
  public final DefaultFontTextView clearAllFiltersBtn;

  private PreorderFiltersBinding(@NonNull MaxHeightFrameLayout rootView, @NonNull RecyclerView filtersRv, @NonNull DefaultFontTextView clearAllFiltersBtn) {
    this.rootView = rootView;
    // The root is reused as container instead of being looked up, because bind's child lookups
    // search below the root and would not find the root itself.
    this.container = rootView;
    this.filtersRv = filtersRv;
    this.clearAllFiltersBtn = clearAllFiltersBtn;
  }

  @Override
  @NonNull
  public MaxHeightFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreorderFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreorderFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here. The parent only shapes layout parameters, and the explicit
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.preorder_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreorderFiltersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits on the first null lookup with id still naming that view, for example
    // a missing clearAllFiltersBtn after filtersRv was found.
    missingId: {
      id = R.id.filtersRv;
      RecyclerView filtersRv = ViewBindings.findChildViewById(rootView, id);
      if (filtersRv == null) {
        break missingId;
      }

      id = R.id.clearAllFiltersBtn;
      DefaultFontTextView clearAllFiltersBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearAllFiltersBtn == null) {
        break missingId;
      }

      return new PreorderFiltersBinding((MaxHeightFrameLayout) rootView, filtersRv, clearAllFiltersBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds the views of the header_preorder layout: the order screens' header: toolbar, location title, table number and pickup time.
 */
public final class HeaderPreorderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DefaultFontTextView label;

  @NonNull
  public final DefaultFontTextView title;

  @NonNull
  public final DefaultFontTextView tableNumberTv;

  @NonNull
  public final DefaultFontTextView pickupTimeTv;

  @NonNull
  public final ImageView badgeButton;

  @NonNull
  public final ImageView imageButton;

  private HeaderPreorderBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar, @NonNull DefaultFontTextView label, @NonNull DefaultFontTextView title, @NonNull DefaultFontTextView tableNumberTv, @NonNull DefaultFontTextView pickupTimeTv, @NonNull ImageView badgeButton, @NonNull ImageView imageButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.label = label;
    this.title = title;
    this.tableNumberTv = tableNumberTv;
    this.pickupTimeTv = pickupTimeTv;
    this.badgeButton = badgeButton;
    this.imageButton = imageButton;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPreorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPreorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_preorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPreorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.label;
      DefaultFontTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.title;
      DefaultFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tableNumberTv;
      DefaultFontTextView tableNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberTv == null) {
        break missingId;
      }

      id = R.id.pickupTimeTv;
      DefaultFontTextView pickupTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeTv == null) {
        break missingId;
      }

      id = R.id.badgeButton;
      ImageView badgeButton = ViewBindings.findChildViewById(rootView, id);
      if (badgeButton == null) {
        break missingId;
      }

      id = R.id.imageButton;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      return new HeaderPreorderBinding((AppBarLayout) rootView, toolbar, label, title, tableNumberTv, pickupTimeTv, badgeButton, imageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

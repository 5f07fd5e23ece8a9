/*
 * Binds the layout_home_header layout, rooted in an AppBarLayout, to its toolbar, an ImageView and
 * a DefaultFontTextView. inflate passes the inflated root to bind. bind looks up the three ids in
 * order and throws naming the first missing one. Otherwise it builds the binding through the
 * private constructor.
 */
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
import com.google.android.material.appbar.AppBarLayout;
import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the layout_home_header layout: the main shell's app bar.
 */
public final class LayoutHomeHeaderBinding implements ViewBinding {
  /**
   * Typed as AppBarLayout so getRoot needs no cast; bind's cast throws ClassCastException for any
   * other root.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final DefaultFontTextView toolbarTitle;

  private LayoutHomeHeaderBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView toolbarLogo, @NonNull DefaultFontTextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarLogo = toolbarLogo;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the AppBarLayout itself is returned; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if toolbar and later ids are all absent, the message names toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_logo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      DefaultFontTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new LayoutHomeHeaderBinding((AppBarLayout) rootView, toolbar, toolbarLogo, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the welcome layout: an app bar with its toolbar and title text, an image, and a content
 * background frame under a CoordinatorLayout root. Both inflate overloads end in bind, which looks
 * up five children by id in a fixed order. bind stops at the first child not found and throws a
 * NullPointerException that names it; otherwise every field is non-null.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the activity_welcome layout: the signed-out shell.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DefaultFontTextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout contentBackground;

  /**
   * Private; only bind creates instances, after each of its lookups has returned a view.
   */
  private ActivityWelcomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar, @NonNull DefaultFontTextView title, @NonNull ImageView image, @NonNull FrameLayout contentBackground) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.title = title;
    this.image = image;
    this.contentBackground = contentBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters while leaving the
    // addView step to the flag. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed check jump to the shared error path with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The toolbar is searched from the root, not from inside appBar, so it is found wherever it
      // sits below the root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title;
      DefaultFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.content_background;
      FrameLayout contentBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }

      // The cast assumes a CoordinatorLayout root.
      return new ActivityWelcomeBinding((CoordinatorLayout) rootView, appBar, toolbar, title, image, contentBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order session shell layout: a CoordinatorLayout root with two FrameLayout children,
 * contentContainer and container, that callers place content into. bind checks contentContainer
 * first, then container, and throws a NullPointerException naming whichever id is missing first. A
 * returned binding always holds both frames.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the activity_preorder_oc2 layout: the order session's shell (PreOrderOC2Activity): the screen container.
 */
public final class ActivityPreorderOc2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout container;

  /**
   * Private, so instances come only from bind after both frames have been found.
   */
  private ActivityPreorderOc2Binding(@NonNull CoordinatorLayout rootView, @NonNull FrameLayout contentContainer, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreorderOc2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreorderOc2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_preorder_oc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreorderOc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if only container were missing, this lookup succeeds, id moves on to
      // R.id.container, and the message names that id.
      id = R.id.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout.
      return new ActivityPreorderOc2Binding((CoordinatorLayout) rootView, contentContainer, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the bill screen one typed reference per view: the toolbar parts, the location and table
 * labels, the invite PIN and passphrase labels, the user list with its swipe-to-refresh wrapper,
 * the content frame with its overlay, and the order-more button. Inflation always ends in bind,
 * which looks up fourteen children by id under the CoordinatorLayout root in a fixed order. bind
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * id not found. Nothing here sets text, listeners or adapters; callers do that through the public
 * fields.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the activity_bill_main layout: BillMainActivity.
 */
public final class ActivityBillMainBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it is set to the same object as rootLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Public alias of the root, so callers can reach the CoordinatorLayout either as a field or
   * through getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DefaultFontTextView toolbarTitleTv;

  @NonNull
  public final ImageButton actionToolbarBtn;

  @NonNull
  public final DefaultFontTextView locationNameTv;

  @NonNull
  public final DefaultFontTextView tableNumberTv;

  @NonNull
  public final LinearLayout additionalInfoContainer;

  @NonNull
  public final DefaultFontTextView invitePinTv;

  @NonNull
  public final DefaultFontTextView passphraseTv;

  @NonNull
  public final RecyclerView usersRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View contentOverlay;

  @NonNull
  public final ExtendedFloatingActionButton orderMoreBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityBillMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar, @NonNull DefaultFontTextView toolbarTitleTv, @NonNull ImageButton actionToolbarBtn, @NonNull DefaultFontTextView locationNameTv, @NonNull DefaultFontTextView tableNumberTv, @NonNull LinearLayout additionalInfoContainer, @NonNull DefaultFontTextView invitePinTv, @NonNull DefaultFontTextView passphraseTv, @NonNull RecyclerView usersRv, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull FrameLayout contentLayout, @NonNull View contentOverlay, @NonNull ExtendedFloatingActionButton orderMoreBtn) {
    this.rootView = rootView;
    // Both root fields receive the one rootView argument; rootLayout has no lookup of its own.
    this.rootLayout = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.toolbarTitleTv = toolbarTitleTv;
    this.actionToolbarBtn = actionToolbarBtn;
    this.locationNameTv = locationNameTv;
    this.tableNumberTv = tableNumberTv;
    this.additionalInfoContainer = additionalInfoContainer;
    this.invitePinTv = invitePinTv;
    this.passphraseTv = passphraseTv;
    this.usersRv = usersRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.contentLayout = contentLayout;
    this.contentOverlay = contentOverlay;
    this.orderMoreBtn = orderMoreBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout parameters come from the parent.
    // When attachToParent is true, parent must be non-null or the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_bill_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. The labeled block is left by break as soon as one lookup
    // returns null, and the code after the block reports this id.
    int id;
    missingId: {
      // Example: if the layout lacked locationNameTv, the first four lookups pass and id is then
      // set to R.id.locationNameTv. That lookup returns null, and the exception names that
      // resource.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTv;
      DefaultFontTextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      id = R.id.actionToolbarBtn;
      ImageButton actionToolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbarBtn == null) {
        break missingId;
      }

      id = R.id.locationNameTv;
      DefaultFontTextView locationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTv == null) {
        break missingId;
      }

      id = R.id.tableNumberTv;
      DefaultFontTextView tableNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberTv == null) {
        break missingId;
      }

      id = R.id.additionalInfoContainer;
      LinearLayout additionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoContainer == null) {
        break missingId;
      }

      id = R.id.invitePinTv;
      DefaultFontTextView invitePinTv = ViewBindings.findChildViewById(rootView, id);
      if (invitePinTv == null) {
        break missingId;
      }

      id = R.id.passphraseTv;
      DefaultFontTextView passphraseTv = ViewBindings.findChildViewById(rootView, id);
      if (passphraseTv == null) {
        break missingId;
      }

      id = R.id.usersRv;
      RecyclerView usersRv = ViewBindings.findChildViewById(rootView, id);
      if (usersRv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // contentOverlay is kept as a plain View, so a view of any type with this id satisfies the
      // check.
      id = R.id.contentOverlay;
      View contentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (contentOverlay == null) {
        break missingId;
      }

      id = R.id.orderMoreBtn;
      ExtendedFloatingActionButton orderMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderMoreBtn == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a layout with another root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ActivityBillMainBinding((CoordinatorLayout) rootView, appBarLayout, toolbar, toolbarTitleTv, actionToolbarBtn, locationNameTv, tableNumberTv, additionalInfoContainer, invitePinTv, passphraseTv, usersRv, swipeRefreshLayout, contentLayout, contentOverlay, orderMoreBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gathers the menu search screen's views into typed fields so callers do not repeat lookups.
 * inflate builds the view tree from R.layout.fragment_order_menu_search and hands its root to
 * bind. bind finds fifteen plain views and two included sections by ID, wraps each section in its
 * own binding, and passes everything to the private constructor. bind stops at the first ID it
 * cannot find and throws, so a binding it returns has no null field.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.databinding.PreorderFiltersBinding;
import com.elnono.tenants.tenantname.databinding.SearchBasketHeaderBinding;
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the fragment_order_menu_search layout: the menu search: the search field, the results, the filter sheet and the basket button.
 */
public final class FragmentOrderMenuSearchBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to CoordinatorLayout and reachable only through getRoot; it
   * is the layout's top element, not one of the looked-up children.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView backBtn;

  /**
   * Filled from the view with ID searchBar, so the field name and the layout ID differ; renaming
   * one does not rename the other.
   */
  @NonNull
  public final MaterialCardView searchCardContainer;

  @NonNull
  public final FrameLayout searchIconFrame;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final BadgeIconButton actionToolbarBtn;

  /**
   * Filled from the ID content, not contentContainer.
   */
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final RecyclerView menuItemsRv;

  @NonNull
  public final LinearLayout placeholderContainer;

  @NonNull
  public final DefaultFontTextView placeholderTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View contentOverlay;

  @NonNull
  public final View touchInterceptor;

  /**
   * A nested binding over the included filters section, reached through this field rather than
   * through direct fields on this class.
   */
  @NonNull
  public final PreorderFiltersBinding incPreOrderFilters;

  @NonNull
  public final SearchBasketHeaderBinding headerBinding;

  /**
   * Private, so bind is the only way to build an instance and every argument has already passed
   * its null check there.
   */
  private FragmentOrderMenuSearchBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView backBtn, @NonNull MaterialCardView searchCardContainer, @NonNull FrameLayout searchIconFrame, @NonNull ImageView searchIcon, @NonNull EditText searchEt, @NonNull ImageView clearBtn, @NonNull BadgeIconButton actionToolbarBtn, @NonNull FrameLayout contentContainer, @NonNull RecyclerView menuItemsRv, @NonNull LinearLayout placeholderContainer, @NonNull DefaultFontTextView placeholderTv, @NonNull ProgressBar progressBar, @NonNull View contentOverlay, @NonNull View touchInterceptor, @NonNull PreorderFiltersBinding incPreOrderFilters, @NonNull SearchBasketHeaderBinding headerBinding) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.backBtn = backBtn;
    this.searchCardContainer = searchCardContainer;
    this.searchIconFrame = searchIconFrame;
    this.searchIcon = searchIcon;
    this.searchEt = searchEt;
    this.clearBtn = clearBtn;
    this.actionToolbarBtn = actionToolbarBtn;
    this.contentContainer = contentContainer;
    this.menuItemsRv = menuItemsRv;
    this.placeholderContainer = placeholderContainer;
    this.placeholderTv = placeholderTv;
    this.progressBar = progressBar;
    this.contentOverlay = contentOverlay;
    this.touchInterceptor = touchInterceptor;
    this.incPreOrderFilters = incPreOrderFilters;
    this.headerBinding = headerBinding;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes from XML get no parent LayoutParams until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentOrderMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderMenuSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only so the root's XML layout attributes become matching
    // LayoutParams. Passing false makes inflate return the layout root rather than the parent, and
    // the addView below does the attaching. When attachToParent is true, parent has to be
    // supplied, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_order_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderMenuSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before the lookup and breaks out of this labeled block on a
    // null result. After the block, id therefore holds the first missing ID. The order of the
    // steps decides which ID is reported when several are absent.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the children of rootView. The target type is taken from the
      // variable, so a view of another class under this ID fails with ClassCastException rather
      // than returning null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.searchBar;
      MaterialCardView searchCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchCardContainer == null) {
        break missingId;
      }

      id = R.id.searchIconFrame;
      FrameLayout searchIconFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchIconFrame == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.clearBtn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.actionToolbarBtn;
      BadgeIconButton actionToolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbarBtn == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.menuItemsRv;
      RecyclerView menuItemsRv = ViewBindings.findChildViewById(rootView, id);
      if (menuItemsRv == null) {
        break missingId;
      }

      id = R.id.placeholderContainer;
      LinearLayout placeholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = R.id.placeholderTv;
      DefaultFontTextView placeholderTv = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.contentOverlay;
      View contentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (contentOverlay == null) {
        break missingId;
      }

      id = R.id.touchInterceptor;
      View touchInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (touchInterceptor == null) {
        break missingId;
      }

      id = R.id.incPreOrderFilters;
      View incPreOrderFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (incPreOrderFiltersView == null) {
        break missingId;
      }
      // The included section is first found as a plain View by the include's ID and then handed to
      // PreorderFiltersBinding.bind. Whatever that call does finishes before headerBinding is
      // looked up.
      PreorderFiltersBinding incPreOrderFilters = PreorderFiltersBinding.bind(incPreOrderFiltersView);

      id = R.id.headerBinding;
      View headerBindingView = ViewBindings.findChildViewById(rootView, id);
      if (headerBindingView == null) {
        break missingId;
      }
      SearchBasketHeaderBinding headerBinding = SearchBasketHeaderBinding.bind(headerBindingView);

      // The cast assumes the layout root is a CoordinatorLayout. Any other root whose children
      // carry all these IDs passes every lookup and then throws ClassCastException here.
      return new FragmentOrderMenuSearchBinding((CoordinatorLayout) rootView, toolbar, backBtn, searchCardContainer, searchIconFrame, searchIcon, searchEt, clearBtn, actionToolbarBtn, contentContainer, menuItemsRv, placeholderContainer, placeholderTv, progressBar, contentOverlay, touchInterceptor, incPreOrderFilters, headerBinding);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form, so a missing search field gives a message ending in ":id/searchEt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the gallery screen's views typed, final handles so callers need no lookups of their own.
 * Both inflate overloads build the tree from R.layout.screen_gallery and pass its root to bind,
 * which finds the app bar, pager, progress bar, caption text, toolbar and page indicator beneath
 * it and builds one instance holding them. bind also accepts a tree inflated elsewhere, but only
 * if its root is a CoordinatorLayout and all six IDs are present; otherwise it throws instead of
 * returning a partly filled object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.rd.PageIndicatorView;

public final class GalleryScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from the view with ID caption_text; ProductDetailBinding and ProductRowBinding read
   * that same ID into brandText and footerText from their own layouts.
   */
  @NonNull
  public final CustomFontTextView emptyText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PageIndicatorView pageIndicator;

  /**
   * Assigns the references as given without checking them; only bind guarantees each one was
   * found, so a direct caller must supply non-null views itself.
   */
  public GalleryScreenBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull ViewPager pager, @NonNull ProgressBar progressBar,
      @NonNull CustomFontTextView emptyText, @NonNull Toolbar toolbar,
      @NonNull PageIndicatorView pageIndicator) {
    this.root = root;
    this.appBar = appBar;
    this.pager = pager;
    this.progressBar = progressBar;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
    this.pageIndicator = pageIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalleryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to be resolved against,
    // and the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout root rather than
    // the parent, which bind needs; parent still supplies layout params. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.screen_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    // id lives outside the labelled block so that after any break it still holds the ID whose
    // lookup just returned null.
    missingId: {
      id = com.elnono.tenants.tenantname.R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.caption_text;
      CustomFontTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.page_indicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a CoordinatorLayout, after all six
      // lookups have already succeeded.
      return new GalleryScreenBinding((CoordinatorLayout) rootView, appBar, pager, progressBar,
          emptyText, toolbar, pageIndicator);
    }
    // getResourceName gives the full package:type/entry form, so a missing pager is reported by
    // its id/pager entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

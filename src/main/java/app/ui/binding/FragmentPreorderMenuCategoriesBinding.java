/*
 * Wraps the inflated fragment_preorder_menu_categories view tree in typed, non-null references, so
 * a fragment can reach its header, category list, placeholder, progress bar, overlay, filters,
 * basket button container and basket panel without repeated lookups. Either inflate overload
 * builds the tree and passes its root to bind. bind finds each child by id, binds the three
 * included layouts through their own binding classes, and only then builds the instance. Every
 * field is set once in the private constructor, so a binding exists only when all its views were
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.databinding.HeaderPreorderBinding;
import com.elnono.tenants.tenantname.databinding.PreorderBasketPanelBinding;
import com.elnono.tenants.tenantname.databinding.PreorderFiltersBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the fragment_preorder_menu_categories layout: the menu's category groups, with the order header, the filter sheet and the basket card.
 */
public final class FragmentPreorderMenuCategoriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the included header layout; its own bind has already resolved that layout's
   * children by the time this binding is built.
   */
  @NonNull
  public final HeaderPreorderBinding incPreOrderHeaderContainer;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final RecyclerView categoryGroupsRv;

  @NonNull
  public final DefaultFontTextView placeholderTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View contentOverlay;

  @NonNull
  public final PreorderFiltersBinding incPreOrderFilters;

  @NonNull
  public final FrameLayout viewBasketButtonParent;

  @NonNull
  public final PreorderBasketPanelBinding panel;

  private FragmentPreorderMenuCategoriesBinding(@NonNull CoordinatorLayout rootView, @NonNull HeaderPreorderBinding incPreOrderHeaderContainer, @NonNull MaterialCardView card, @NonNull RecyclerView categoryGroupsRv, @NonNull DefaultFontTextView placeholderTv, @NonNull ProgressBar progressBar, @NonNull View contentOverlay, @NonNull PreorderFiltersBinding incPreOrderFilters, @NonNull FrameLayout viewBasketButtonParent, @NonNull PreorderBasketPanelBinding panel) {
    this.rootView = rootView;
    this.incPreOrderHeaderContainer = incPreOrderHeaderContainer;
    this.card = card;
    this.categoryGroupsRv = categoryGroupsRv;
    this.placeholderTv = placeholderTv;
    this.progressBar = progressBar;
    this.contentOverlay = contentOverlay;
    this.incPreOrderFilters = incPreOrderFilters;
    this.viewBasketButtonParent = viewBasketButtonParent;
    this.panel = panel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreorderMenuCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreorderMenuCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, which bind needs to cast it, while the parent still supplies layout params.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_preorder_menu_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreorderMenuCategoriesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup fails it still holds that id, so the exception
    // names the first missing view.
    int id;
    missingId: {
      id = R.id.incPreOrderHeaderContainer;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      View incPreOrderHeaderContainerView = ViewBindings.findChildViewById(rootView, id);
      if (incPreOrderHeaderContainerView == null) {
        break missingId;
      }
      // A missing child inside the included header makes this bind throw, naming that child,
      // before any later view is looked up.
      HeaderPreorderBinding incPreOrderHeaderContainer = HeaderPreorderBinding.bind(incPreOrderHeaderContainerView);

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.categoryGroupsRv;
      RecyclerView categoryGroupsRv = ViewBindings.findChildViewById(rootView, id);
      if (categoryGroupsRv == null) {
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

      id = R.id.incPreOrderFilters;
      View incPreOrderFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (incPreOrderFiltersView == null) {
        break missingId;
      }
      PreorderFiltersBinding incPreOrderFilters = PreorderFiltersBinding.bind(incPreOrderFiltersView);

      id = R.id.viewBasketButtonParent;
      FrameLayout viewBasketButtonParent = ViewBindings.findChildViewById(rootView, id);
      if (viewBasketButtonParent == null) {
        break missingId;
      }

      id = R.id.panel;
      View panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }
      PreorderBasketPanelBinding panel = PreorderBasketPanelBinding.bind(panelView);

      // Casts the root to CoordinatorLayout; a layout variant with another root type fails here
      // with ClassCastException.
      return new FragmentPreorderMenuCategoriesBinding((CoordinatorLayout) rootView, incPreOrderHeaderContainer, card, categoryGroupsRv, placeholderTv, progressBar, contentOverlay, incPreOrderFilters, viewBasketButtonParent, panel);
    }
    // Reached only through a break; getResourceName gives the id in its full package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

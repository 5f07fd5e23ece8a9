/*
 * Holds typed references to the views of the detail layout, including a nested binding for an
 * included sub-layout. The inflate methods create the layout and pass its root to bind. bind looks
 * up nine children by id in order, wraps the included one with CheckBoxFrameBinding.bind and
 * builds the holder, or throws with the name of the first id not found. The root must be a
 * LinearLayout because bind casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.R;

public final class DetailBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View headerView;

  @NonNull
  public final com.elnono.base.ui.custom_views.PepperButton buttonOne;

  @NonNull
  public final com.elnono.base.ui.custom_views.PepperButton buttonTwo;

  @NonNull
  public final com.elnono.base.ui.custom_views.PepperButton buttonThree;

  /**
   * Filled from the view with id nestedScrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding object for the included layout rather than a plain view, produced by
   * CheckBoxFrameBinding.bind on the view with id includedLayout.
   */
  @NonNull
  public final CheckBoxFrameBinding includedLayout;

  @NonNull
  public final View footerView;

  @NonNull
  public final com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView footerText;

  public DetailBinding2(@NonNull LinearLayout root, @NonNull View headerView,
      @NonNull com.elnono.base.ui.custom_views.PepperButton buttonOne,
      @NonNull com.elnono.base.ui.custom_views.PepperButton buttonTwo,
      @NonNull com.elnono.base.ui.custom_views.PepperButton buttonThree,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
      @NonNull CheckBoxFrameBinding includedLayout, @NonNull View footerView,
      @NonNull com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView footerText) {
    this.root = root;
    this.headerView = headerView;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.includedLayout = includedLayout;
    this.footerView = footerView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params; attaching
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Every step assigns id before it searches, so a break leaves id at the first missing view and
    // the later steps do not run. If buttonThree is absent, id stays R.id.buttonThree, and
    // scrollView, recyclerView and the rest are never looked up.
    missingId: {
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.buttonOne;
      com.elnono.base.ui.custom_views.PepperButton buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.buttonTwo;
      com.elnono.base.ui.custom_views.PepperButton buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      id = R.id.buttonThree;
      com.elnono.base.ui.custom_views.PepperButton buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.includedLayout;
      View includedLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is handed a view that was found;
      // any exception thrown inside it comes from CheckBoxFrameBinding and not from this block's
      // missing-id path.
      CheckBoxFrameBinding binding_includedLayout = CheckBoxFrameBinding.bind(includedLayout);

      id = R.id.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.footerText;
      com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new DetailBinding2((LinearLayout) rootView, headerView, buttonOne, buttonTwo, buttonThree,
          scrollView, recyclerView, binding_includedLayout, footerView, footerText);
    }
    // Reached only through a break; the resource name of id makes the exception message identify
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

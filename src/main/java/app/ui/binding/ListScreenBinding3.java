/*
 * Holds typed references to the views of the listScreen layout: two buttons, two RecyclerViews,
 * two divider views and a text view under a LinearLayout root. Both inflate methods end in bind.
 * bind searches the children by id in a fixed order and either builds the holder or throws with
 * the name of the first id that is absent. The root is cast to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.R;

public final class ListScreenBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Filled from the view with id primaryButton.
   */
  @NonNull
  public final com.elnono.base.ui.custom_views.PepperButton actionButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final com.elnono.base.ui.custom_views.PepperButton secondButton;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final View footerDivider;

  /**
   * Filled from the view with id titleText, not from an id named after this field.
   */
  @NonNull
  public final com.elnono.base.ui.custom_views.DefaultFontTextView emptyText;

  public ListScreenBinding3(@NonNull LinearLayout root,
      @NonNull com.elnono.base.ui.custom_views.PepperButton actionButton,
      @NonNull View divider, @NonNull RecyclerView firstList,
      @NonNull com.elnono.base.ui.custom_views.PepperButton secondButton,
      @NonNull RecyclerView secondList, @NonNull View footerDivider,
      @NonNull com.elnono.base.ui.custom_views.DefaultFontTextView emptyText) {
    this.root = root;
    this.actionButton = actionButton;
    this.divider = divider;
    this.firstList = firstList;
    this.secondButton = secondButton;
    this.secondList = secondList;
    this.footerDivider = footerDivider;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params; addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding3 bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before every lookup, so a break leaves it on the first missing view and skips the
    // rest. If secondList is absent, four lookups succeed and id holds R.id.secondList when the
    // block is left.
    missingId: {
      id = R.id.primaryButton;
      com.elnono.base.ui.custom_views.PepperButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.firstList;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.secondButton;
      com.elnono.base.ui.custom_views.PepperButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.titleText;
      com.elnono.base.ui.custom_views.DefaultFontTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new ListScreenBinding3((LinearLayout) rootView, actionButton, divider, firstList,
          secondButton, secondList, footerDivider, emptyText);
    }
    // Turns id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

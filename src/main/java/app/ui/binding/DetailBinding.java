/*
 * Binds the detail layout: a LinearLayout root with a title, button, divider, subtitle, icon and
 * one included sub-layout. The sub-layout is wrapped in its own ImageBinding rather than exposed
 * as a raw view. Callers inflate, or pass an existing tree to bind, which checks the children in
 * order and throws for the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView title;

  @NonNull
  public final PepperButton button;

  @NonNull
  public final View divider;

  /**
   * Holds the ImageBinding built from the nestedLayout view, not that view itself.
   */
  @NonNull
  public final ImageBinding nested;

  @NonNull
  public final CustomFontTextView subtitle;

  @NonNull
  public final ImageView icon;

  public DetailBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView title,
      @NonNull PepperButton button, @NonNull View divider, @NonNull ImageBinding nested,
      @NonNull CustomFontTextView subtitle, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.title = title;
    this.button = button;
    this.divider = divider;
    this.nested = nested;
    this.subtitle = subtitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind expects. Attaching
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // A missing child view jumps to the error thrown below.
    int id;
    missingId: {
      id = R.id.detailTitle;
      DefaultFontTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.detailButton;
      PepperButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.nestedLayout;
      // Kept as a plain View because it is only handed on to ImageBinding.bind.
      View nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }
      // This runs before subtitleText and iconImage are checked, so ImageBinding.bind has already
      // processed the subtree even if a later lookup fails.
      ImageBinding binding_nested = ImageBinding.bind(nested);

      id = R.id.subtitleText;
      CustomFontTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; binding_nested, not the raw nested view, goes into
      // the holder.
      return new DetailBinding((LinearLayout) rootView, title, button, divider, binding_nested,
          subtitle, icon);
    }
    // For example, a tree missing only iconImage passes every earlier step, including the nested
    // bind, and then reports iconImage here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the root of the included_row layout and binds no child views, so bind only checks and
 * casts the root, while inflate builds the view first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnono.tenants.tenantname.R;

/**
 * Holds the root of the included_row layout, which FormScreenBinding includes as its panel.
 */
public final class IncludedRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Public, so a binding can also be made directly from any LinearLayout.
   */
  public IncludedRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludedRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.included_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludedRowBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull: a null passed from Java fails here with the message
    // "rootView" instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a LinearLayout throws ClassCastException.
    return new IncludedRowBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the labelPair layout, whose root is itself a DefaultFontTextView, so bind needs no child
 * lookups and casts the root once for each field; inflate creates the layout and hands its root to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

public final class LabelPairBinding implements ViewBinding {
  @NonNull
  public final com.elnono.base.ui.custom_views.DefaultFontTextView rootView;

  @NonNull
  public final com.elnono.base.ui.custom_views.DefaultFontTextView firstText;

  public LabelPairBinding(@NonNull com.elnono.base.ui.custom_views.DefaultFontTextView rootView,
      @NonNull com.elnono.base.ui.custom_views.DefaultFontTextView firstText) {
    this.rootView = rootView;
    this.firstText = firstText;
  }

  @Override
  @NonNull
  public com.elnono.base.ui.custom_views.DefaultFontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.labelPair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both fields get the same object, the root view, so firstText and rootView refer to one text
   * view. A root of any other type fails the cast with a ClassCastException. The explicit check
   * makes a null rootView throw a NullPointerException whose message is "rootView".
   */
  @NonNull
  public static LabelPairBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LabelPairBinding((DefaultFontTextView) rootView, (DefaultFontTextView) rootView);
  }
}

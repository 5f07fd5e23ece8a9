package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * contentLayout is the root itself, not a separate child. Both fields refer to the same
 * ConstraintLayout.
 */
public final class ConstraintTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DefaultFontTextView firstText;

  @NonNull
  public final DefaultFontTextView secondText;

  public ConstraintTextBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull ConstraintLayout contentLayout, @NonNull DefaultFontTextView firstText,
      @NonNull DefaultFontTextView secondText) {
    this.rootView = rootView;
    this.separator = separator;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps parent's layout parameters. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.constraintText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, and id keeps its ID for the message.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // This cast comes after the separator lookup but before the text lookups. A root that is not
      // a ConstraintLayout throws ClassCastException before those views are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.constraintFirstText;
      DefaultFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.constraintSecondText;
      DefaultFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ConstraintTextBinding((ConstraintLayout) rootView, separator, contentLayout,
          firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

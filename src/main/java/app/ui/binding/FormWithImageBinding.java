package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the formWithImage layout. bind fills every final field once, and none of them
 * is ever null.
 */
public final class FormWithImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView textView;

  @NonNull
  public final PepperButton positiveButton;

  @NonNull
  public final PepperButton negativeButton;

  @NonNull
  public final PepperEditText editText;

  @NonNull
  public final PepperTextInputLayout inputLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomFontTextView subtitleText;

  public FormWithImageBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView textView,
      @NonNull PepperButton positiveButton, @NonNull PepperButton negativeButton,
      @NonNull PepperEditText editText, @NonNull PepperTextInputLayout inputLayout,
      @NonNull ImageView imageView, @NonNull CustomFontTextView subtitleText) {
    this.rootView = rootView;
    this.textView = textView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.imageView = imageView;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout parameters, but
    // the view is added only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.formWithImage, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. The one-argument inflate always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormWithImageBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.textView;
      DefaultFontTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      PepperButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      PepperButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.editText;
      PepperEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      PepperTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      CustomFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new FormWithImageBinding((LinearLayout) rootView, textView, positiveButton,
          negativeButton, editText, inputLayout, imageView, subtitleText);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

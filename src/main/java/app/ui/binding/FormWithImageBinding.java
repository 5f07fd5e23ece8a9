/*
 * Binds the formWithImage layout, a LinearLayout root with a title text, positive and negative
 * buttons, a text input field, an image and a subtitle. Callers either inflate the layout through
 * an inflate overload or pass an existing root to bind. bind looks up the seven children by id in
 * a fixed order. It either builds the binding or throws a NullPointerException naming the first
 * missing id.
 */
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

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormWithImageBinding implements ViewBinding {
  @O_2
  public final LinearLayout rootView;

  @O_2
  public final DefaultFontTextView textView;

  @O_2
  public final PepperButton positiveButton;

  @O_2
  public final PepperButton negativeButton;

  @O_2
  public final PepperEditText editText;

  @O_2
  public final PepperTextInputLayout inputLayout;

  @O_2
  public final ImageView imageView;

  @O_2
  public final CustomFontTextView subtitleText;

  public FormWithImageBinding(@O_2 LinearLayout rootView, @O_2 DefaultFontTextView textView,
      @O_2 PepperButton positiveButton, @O_2 PepperButton negativeButton,
      @O_2 PepperEditText editText, @O_2 PepperTextInputLayout inputLayout,
      @O_2 ImageView imageView, @O_2 CustomFontTextView subtitleText) {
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
  @O_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @O_2
  public static FormWithImageBinding inflate(@O_2 LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @O_2
  public static FormWithImageBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, which bind needs. The
    // optional attach happens in addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.formWithImage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static FormWithImageBinding bind(@O_2 View rootView) {
    int id;
    // A failed lookup breaks out with id set to the id just tried, and the later lookups are
    // skipped.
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

      // The root is cast to LinearLayout; another root type fails with ClassCastException even
      // when all seven views were found.
      return new FormWithImageBinding((LinearLayout) rootView, textView, positiveButton,
          negativeButton, editText, inputLayout, imageView, subtitleText);
    }
    // For example, when both buttons are missing the lookups stop at positiveButton, so only the
    // resource name of R.id.positiveButton is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

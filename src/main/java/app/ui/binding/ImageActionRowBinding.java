/*
 * Binds the action-row layout, R.layout.custom_view_image_action_buttons, to one image button and
 * four text labels held as final fields. Each inflate overload builds that tree and passes its
 * root to bind, which requires a LinearLayout root and all five IDs beneath it, and otherwise
 * throws rather than returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

public final class ImageActionRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final DefaultFontTextView labelOne;

  @NonNull
  public final DefaultFontTextView labelTwo;

  @NonNull
  public final DefaultFontTextView labelThree;

  @NonNull
  public final DefaultFontTextView labelFour;

  /**
   * All four labels share one type, so swapping two of these arguments still compiles but binds
   * the wrong label.
   */
  public ImageActionRowBinding(@NonNull LinearLayout root, @NonNull ImageButton actionButton,
      @NonNull DefaultFontTextView labelOne, @NonNull DefaultFontTextView labelTwo,
      @NonNull DefaultFontTextView labelThree, @NonNull DefaultFontTextView labelFour) {
    this.root = root;
    this.actionButton = actionButton;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageActionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so what reaches bind is always the
    // LinearLayout itself, never the parent.
    View root = inflater.inflate(R.layout.custom_view_image_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageActionRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    missingId: {
      // ProductDetailBinding reads this same action_button ID as a PepperButton; each layout
      // decides the class behind the ID, and a class mismatch throws ClassCastException on this
      // assignment rather than the missing-view exception.
      id = com.elnono.tenants.tenantname.R.id.action_button;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.label_one;
      DefaultFontTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.label_two;
      DefaultFontTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.label_three;
      DefaultFontTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.label_four;
      DefaultFontTextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ImageActionRowBinding((LinearLayout) rootView, actionButton, labelOne, labelTwo,
          labelThree, labelFour);
    }
    // If label_two and label_four were both absent, the message names label_two alone, since id
    // stops changing at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_split_mode_picker layout in one object holding its root LinearLayout, a caption
 * text view and three PepperButtons. The inflate calls build the tree and pass its root to bind.
 * bind looks up the four children in order and either returns the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the dialog_split_mode_picker layout: SplitModePickerDialog.
 */
public final class DialogSplitModePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView caption;

  /**
   * The three buttons share one type, so only their IDs tell them apart. Swapping them in the
   * layout changes which field a caller gets, with no error.
   */
  @NonNull
  public final PepperButton firstButton;

  @NonNull
  public final PepperButton secondButton;

  @NonNull
  public final PepperButton thirdButton;

  private DialogSplitModePickerBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView caption, @NonNull PepperButton firstButton, @NonNull PepperButton secondButton, @NonNull PepperButton thirdButton) {
    this.rootView = rootView;
    this.caption = caption;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplitModePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplitModePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout parameters, but the inflater never attaches it.
    // That keeps the returned view the layout's root for bind.
    View root = inflater.inflate(R.layout.dialog_split_mode_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplitModePickerBinding bind(@NonNull View rootView) {
    int id;
    // Example: with caption and firstButton present but secondButton absent, the block is left
    // with id equal to R.id.secondButton, and thirdButton is never searched for.
    missingId: {
      id = R.id.caption;
      DefaultFontTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.firstButton;
      PepperButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      PepperButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      PepperButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogSplitModePickerBinding((LinearLayout) rootView, caption, firstButton, secondButton, thirdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

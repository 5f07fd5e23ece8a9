/*
 * Wraps the fragment_enter_field_sheet layout in one object holding its root LinearLayout, a
 * title, a text input with its layout, and one button. The inflate calls build the tree and pass
 * its root to bind. bind looks up the four children in order and returns the binding or throws a
 * NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the fragment_enter_field_sheet layout: EnterFieldBottomSheetDialogFragment.
 */
public final class FragmentEnterFieldSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView titleTv;

  /**
   * Uses the same ID names as the enter-field binding (title_tv, input_layout, input_et). Each
   * bind searches only below its own root, so the two never pick up each other's views.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputEt;

  @NonNull
  public final PepperButton button;

  private FragmentEnterFieldSheetBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView titleTv, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputEt, @NonNull PepperButton button) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.inputLayout = inputLayout;
    this.inputEt = inputEt;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterFieldSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterFieldSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root rather than the parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.fragment_enter_field_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterFieldSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the block with id set to that child's ID. If input_et is missing, for
    // example, button is never searched for.
    missingId: {
      id = R.id.title_tv;
      DefaultFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_et;
      TextInputEditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.button;
      PepperButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentEnterFieldSheetBinding((LinearLayout) rootView, titleTv, inputLayout, inputEt, button);
    }
    // Converts the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

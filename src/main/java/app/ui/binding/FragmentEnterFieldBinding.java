/*
 * Wraps the fragment_enter_field layout in one object holding its root LinearLayout, a title
 * image, title and body text, a text input with its layout, and two buttons. The inflate calls
 * build the tree and pass its root to bind. bind requires all seven children, checked in field
 * order. It returns the binding on success or throws a NullPointerException naming the first ID it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Holds the views of the fragment_enter_field layout: EnterFieldDialogFragment.
 */
public final class FragmentEnterFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final DefaultFontTextView titleTv;

  @NonNull
  public final DefaultFontTextView bodyTv;

  /**
   * The surrounding input layout. The edit text inside it is held separately in inputEt.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Found by its own ID below the root, not read from inputLayout, so the layout must give the
   * edit text the ID input_et.
   */
  @NonNull
  public final TextInputEditText inputEt;

  /**
   * button1 and button2 have the same type and are told apart only by their IDs.
   */
  @NonNull
  public final PepperButton button1;

  @NonNull
  public final PepperButton button2;

  private FragmentEnterFieldBinding(@NonNull LinearLayout rootView, @NonNull ImageView titleImage, @NonNull DefaultFontTextView titleTv, @NonNull DefaultFontTextView bodyTv, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputEt, @NonNull PepperButton button1, @NonNull PepperButton button2) {
    this.rootView = rootView;
    this.titleImage = titleImage;
    this.titleTv = titleTv;
    this.bodyTv = bodyTv;
    this.inputLayout = inputLayout;
    this.inputEt = inputEt;
    this.button1 = button1;
    this.button2 = button2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns this layout's root, not the parent. bind needs that root, so
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_enter_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterFieldBinding bind(@NonNull View rootView) {
    int id;
    // Example: if title_image, title_tv and body_tv are found but input_layout is absent, id stays
    // R.id.input_layout, and input_et and both buttons are never looked up.
    missingId: {
      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      DefaultFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.body_tv;
      DefaultFontTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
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

      id = R.id.button1;
      PepperButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      PepperButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // Reached only after all seven children were found. The cast requires a LinearLayout root.
      return new FragmentEnterFieldBinding((LinearLayout) rootView, titleImage, titleTv, bodyTv, inputLayout, inputEt, button1, button2);
    }
    // Names the absent child by its resource name, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

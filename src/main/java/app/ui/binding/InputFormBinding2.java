/*
 * Binds the input_form_2 layout, a LinearLayout root holding a title, two text inputs each paired
 * with its input layout, and a submit button. The inflate overloads inflate the layout and hand
 * its root to bind. bind looks up each child by id in a fixed order and stops at the first one
 * missing, throwing with its resource name; otherwise it builds the binding. The root is stored
 * twice, as rootView and as innerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InputFormBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView titleText;

  @NonNull
  public final PepperEditText firstInput;

  @NonNull
  public final PepperTextInputLayout firstInputLayout;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final PepperButton submitButton;

  @NonNull
  public final PepperEditText secondInput;

  @NonNull
  public final PepperTextInputLayout secondInputLayout;

  /**
   * Fields are assigned without checks; bind passes the root view as both rootView and
   * innerLayout.
   */
  public InputFormBinding2(@NonNull LinearLayout rootView,
      @NonNull DefaultFontTextView titleText, @NonNull PepperEditText firstInput,
      @NonNull PepperTextInputLayout firstInputLayout, @NonNull LinearLayout innerLayout,
      @NonNull PepperButton submitButton, @NonNull PepperEditText secondInput,
      @NonNull PepperTextInputLayout secondInputLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.innerLayout = innerLayout;
    this.submitButton = submitButton;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.input_form_2, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputFormBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // id always holds the most recent id tried, so when a lookup returns null and the block is
    // left, it names the missing view. If title_text and first_input are present but
    // first_input_layout is absent, the message reports first_input_layout and the remaining views
    // are never searched.
    missingId: {
      id = R.id.title_text;
      DefaultFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_input;
      PepperEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.first_input_layout;
      PepperTextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      // innerLayout needs no lookup and cannot be missing: it is the root view cast to
      // LinearLayout, the same object that is passed as rootView below.
      LinearLayout innerLayout = (LinearLayout) rootView;

      // The order of lookups only decides which id gets reported when more than one view is
      // missing.
      id = R.id.submit_button;
      PepperButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.second_input;
      PepperEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.second_input_layout;
      PepperTextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      return new InputFormBinding2((LinearLayout) rootView, titleText, firstInput, firstInputLayout,
          innerLayout, submitButton, secondInput, secondInputLayout);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a form layout whose root is a ScrollView holding a PepperButton, a PepperEditText, a
 * PepperTextInputLayout and a DefaultFontTextView. inflate creates and optionally attaches the
 * tree, then bind looks up the four children in order and throws on the first missing one, naming
 * it by resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollFormBinding2 implements ViewBinding {
  @O_2
  public final ScrollView rootView;

  @O_2
  public final PepperButton primaryButton;

  @O_2
  public final PepperEditText formEditText;

  @O_2
  public final PepperTextInputLayout formInputLayout;

  @O_2
  public final DefaultFontTextView formMessageText;

  public ScrollFormBinding2(@O_2 ScrollView rootView, @O_2 PepperButton primaryButton,
      @O_2 PepperEditText formEditText, @O_2 PepperTextInputLayout formInputLayout,
      @O_2 DefaultFontTextView formMessageText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.formEditText = formEditText;
    this.formInputLayout = formInputLayout;
    this.formMessageText = formMessageText;
  }

  @Override
  @O_2
  public ScrollView getRoot() {
    return rootView;
  }

  @O_2
  public static ScrollFormBinding2 inflate(@O_2 LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to turn layout attributes on the
    // root into layout params.
    return inflate(inflater, null, false);
  }

  @O_2
  public static ScrollFormBinding2 inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.scrollFormLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ScrollFormBinding2 bind(@O_2 View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: primaryButton
      // comes first, then formEditText, formInputLayout and formMessageText.
      id = R.id.primaryButton;
      PepperButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.formEditText;
      PepperEditText formEditText = ViewBindings.findChildViewById(rootView, id);
      if (formEditText == null) {
        break missingId;
      }

      id = R.id.formInputLayout;
      // Looked up by its own id, separately from formEditText, so the binding does not depend on
      // how the two are nested as long as both sit under rootView.
      PepperTextInputLayout formInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (formInputLayout == null) {
        break missingId;
      }

      id = R.id.formMessageText;
      DefaultFontTextView formMessageText = ViewBindings.findChildViewById(rootView, id);
      if (formMessageText == null) {
        break missingId;
      }

      // The ScrollView cast comes last, after all four children are found, and throws
      // ClassCastException if the root is some other type.
      return new ScrollFormBinding2((ScrollView) rootView, primaryButton, formEditText,
          formInputLayout, formMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

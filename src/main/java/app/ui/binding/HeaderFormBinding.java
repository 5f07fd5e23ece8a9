/*
 * Binds the header_form layout: a LinearLayout root with a header row, three PepperButtons, title
 * and description text, a scroll view, an image view and an included image section. bind checks
 * nine children in a fixed order and turns the included section into its own ImageBinding. It
 * builds the instance only when all children are present; otherwise it throws, naming the first
 * missing ID. Both inflate overloads inflate the layout detached, optionally add it to the parent,
 * then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

public final class HeaderFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final PepperButton firstButton;

  @NonNull
  public final PepperButton secondButton;

  @NonNull
  public final DefaultFontTextView descriptionText;

  /**
   * A nested ImageBinding whose root is the view with ID included_item, not a view itself.
   */
  @NonNull
  public final ImageBinding includedItem;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final PepperButton thirdButton;

  @NonNull
  public final CustomFontTextView titleText;

  @NonNull
  public final ImageView imageView;

  /**
   * Arguments are assigned as given with no checks; bind is what guarantees the non-null contract.
   */
  public HeaderFormBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout headerLayout,
      @NonNull PepperButton firstButton, @NonNull PepperButton secondButton,
      @NonNull PepperButton thirdButton, @NonNull DefaultFontTextView descriptionText,
      @NonNull ScrollView scrollView, @NonNull CustomFontTextView titleText,
      @NonNull ImageBinding includedItem, @NonNull ImageView imageView) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.descriptionText = descriptionText;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.includedItem = includedItem;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HeaderFormBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // Lookups run from header_layout first to header_image_view last. If the title text and the
    // image view are both absent, id is header_title_text when the break fires, so only that name
    // reaches the message.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_first_button;
      PepperButton firstButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.header_second_button;
      PepperButton secondButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.header_third_button;
      PepperButton thirdButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.header_description_text;
      DefaultFontTextView descriptionText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.header_scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.header_title_text;
      CustomFontTextView titleText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      View includedItem;
      id = R.id.included_item;
      // The included view is checked for null before ImageBinding.bind is called, so a missing
      // include yields this method's own message. Failures inside that nested bind propagate
      // before header_image_view is checked.
      includedItem = ViewBindings.findChildViewById(rootView, id);
      if (includedItem == null) {
        break missingId;
      }
      ImageBinding binding_includedItem = ImageBinding.bind(includedItem);

      id = R.id.header_image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException only when no child is missing.
      return new HeaderFormBinding((LinearLayout) rootView, headerLayout, firstButton, secondButton,
          thirdButton, descriptionText, scrollView, titleText, binding_includedItem, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HeaderFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs. Attaching
    // is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

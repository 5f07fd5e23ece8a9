/*
 * Binds the dialog_ordering_journey_picker layout: a title text and two buttons, one for table
 * ordering and one for preorder, under a LinearLayout root. Both inflate forms go through bind,
 * which builds the binding only after all three lookups succeed and otherwise throws.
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
import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the dialog_ordering_journey_picker layout.
 */
public final class DialogOrderingJourneyPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView titleTv;

  @NonNull
  public final PepperButton tableButton;

  @NonNull
  public final PepperButton preorderButton;

  private DialogOrderingJourneyPickerBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView titleTv, @NonNull PepperButton tableButton, @NonNull PepperButton preorderButton) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.tableButton = tableButton;
    this.preorderButton = preorderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderingJourneyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderingJourneyPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the parent's layout
    // parameters; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ordering_journey_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderingJourneyPickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break carries the id of the first absent view, checked
    // in order title, table button, preorder button.
    missingId: {
      id = R.id.journey_title_tv;
      DefaultFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.journey_table_button;
      PepperButton tableButton = ViewBindings.findChildViewById(rootView, id);
      if (tableButton == null) {
        break missingId;
      }

      id = R.id.journey_preorder_button;
      PepperButton preorderButton = ViewBindings.findChildViewById(rootView, id);
      if (preorderButton == null) {
        break missingId;
      }

      return new DialogOrderingJourneyPickerBinding((LinearLayout) rootView, titleTv, tableButton, preorderButton);
    }
    // The error names the missing view by its full resource name and is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

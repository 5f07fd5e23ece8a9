/*
 * Binds the dialog_progress layout: a loading icon and a headline and message text view under a
 * LinearLayout root. inflate turns the layout into views and always goes through bind. bind checks
 * the three ids in order and throws a NullPointerException naming the first one that is absent.
 */
package databinding;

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
import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the dialog_progress layout: PepperProgressDialog.
 */
public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLoadingIcon;

  @NonNull
  public final DefaultFontTextView tvPlDialogHeadline;

  @NonNull
  public final DefaultFontTextView tvPlDialogMessage;

  /**
   * Only bind calls this, once all three lookups have succeeded.
   */
  private DialogProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLoadingIcon, @NonNull DefaultFontTextView tvPlDialogHeadline, @NonNull DefaultFontTextView tvPlDialogMessage) {
    this.rootView = rootView;
    this.imgLoadingIcon = imgLoadingIcon;
    this.tvPlDialogHeadline = tvPlDialogHeadline;
    this.tvPlDialogMessage = tvPlDialogMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added by hand below, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      // Added after inflation, so attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // The last id tried stays here after a break, so the error names the view that was not found.
    int id;
    missingId: {
      id = R.id.img_loading_icon;
      ImageView imgLoadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLoadingIcon == null) {
        break missingId;
      }

      id = R.id.tv_pl_dialog_headline;
      // The result is assigned to DefaultFontTextView, so a view of another class under this id
      // fails with ClassCastException rather than returning null.
      DefaultFontTextView tvPlDialogHeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvPlDialogHeadline == null) {
        break missingId;
      }

      id = R.id.tv_pl_dialog_message;
      DefaultFontTextView tvPlDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlDialogMessage == null) {
        break missingId;
      }

      // All three views exist at this point. The cast assumes the layout's top element is a
      // LinearLayout.
      return new DialogProgressBinding((LinearLayout) rootView, imgLoadingIcon, tvPlDialogHeadline, tvPlDialogMessage);
    }
    // Runs only after a break. For example, if the icon was found but the headline was not, id is
    // tv_pl_dialog_headline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

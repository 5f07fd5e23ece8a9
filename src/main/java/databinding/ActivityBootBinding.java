/*
 * Binds the views of the activity_boot layout by ID. inflate inflates the layout and passes the
 * root to bind, which looks up each required child in order. bind either builds the binding or
 * throws naming the first ID it could not find. Because it throws on any missing view, every
 * public field of a returned binding is non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the activity_boot layout: the start screen: progress, or an error with retry and skip.
 */
public final class ActivityBootBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DefaultFontTextView titleText;

  @NonNull
  public final PepperButton primaryButton;

  @NonNull
  public final PepperButton secondaryButton;

  @NonNull
  public final FrameLayout container;

  private ActivityBootBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar, @NonNull DefaultFontTextView titleText, @NonNull PepperButton primaryButton, @NonNull PepperButton secondaryButton, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the view can be added explicitly below. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_boot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBootBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id on the view that
    // was missing.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      DefaultFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.primary_button;
      PepperButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      PepperButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; any other root type makes this cast throw.
      return new ActivityBootBinding((FrameLayout) rootView, progressBar, titleText, primaryButton, secondaryButton, container);
    }
    // The ID is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

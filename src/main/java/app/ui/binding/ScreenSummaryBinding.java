/*
 * Binds the screen_summary layout, whose FrameLayout root contains a spacer, a container, title,
 * subtitle, caption and body texts, primary and secondary buttons, a progress bar and an included
 * image section. bind looks up ten children in a fixed order and binds the included section
 * through ImageBinding. It constructs the instance only when every child is found; the first
 * absent ID ends the search and is named in a NullPointerException. The inflate overloads inflate
 * the layout detached, optionally add it to the parent, and pass the root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

public final class ScreenSummaryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DefaultFontTextView captionText;

  @NonNull
  public final CustomFontTextView bodyText;

  @NonNull
  public final PepperButton primaryButton;

  /**
   * A nested ImageBinding rooted at the view with ID included_item, the same ID header_form uses
   * for its image section.
   */
  @NonNull
  public final ImageBinding includedItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PepperButton secondaryButton;

  @NonNull
  public final Space spacer;

  @NonNull
  public final DefaultFontTextView subtitleText;

  @NonNull
  public final DefaultFontTextView titleText;

  /**
   * Parameters follow the lookup order in bind, starting with spacer, rather than field
   * declaration order.
   */
  public ScreenSummaryBinding(@NonNull FrameLayout rootLayout, @NonNull Space spacer,
      @NonNull LinearLayout container, @NonNull DefaultFontTextView titleText,
      @NonNull DefaultFontTextView subtitleText, @NonNull PepperButton primaryButton,
      @NonNull ImageBinding includedItem, @NonNull ProgressBar progressBar,
      @NonNull PepperButton secondaryButton, @NonNull DefaultFontTextView captionText,
      @NonNull CustomFontTextView bodyText) {
    this.rootLayout = rootLayout;
    this.spacer = spacer;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.includedItem = includedItem;
    this.progressBar = progressBar;
    this.secondaryButton = secondaryButton;
    this.captionText = captionText;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ScreenSummaryBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // id tracks the lookup in progress. For example, if the primary button is absent, the break
    // fires with id at summary_primary_button, and the included item, progress bar and later views
    // are never looked up.
    missingId: {
      id = R.id.summary_spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.summary_container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.summary_title_text;
      DefaultFontTextView titleText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.summary_subtitle_text;
      DefaultFontTextView subtitleText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.summary_primary_button;
      PepperButton primaryButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      View includedItem;
      id = R.id.included_item;
      includedItem = ViewBindings.findChildViewById(rootView, id);
      if (includedItem == null) {
        break missingId;
      }
      // Any exception from ImageBinding.bind leaves this method directly, before
      // summary_progress_bar and the remaining IDs are checked.
      ImageBinding binding_includedItem = ImageBinding.bind(includedItem);

      id = R.id.summary_progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.summary_secondary_button;
      PepperButton secondaryButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.summary_caption_text;
      DefaultFontTextView captionText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.summary_body_text;
      CustomFontTextView bodyText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all lookups, so a root of another type fails with
      // ClassCastException only once every child is present.
      return new ScreenSummaryBinding((FrameLayout) rootView, spacer, container, titleText,
          subtitleText, primaryButton, binding_includedItem, progressBar, secondaryButton,
          captionText, bodyText);
    }
    // The resource name is resolved only on failure, turning the numeric ID into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ScreenSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root passed to bind; attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.screen_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

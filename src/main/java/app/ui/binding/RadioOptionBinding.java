package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the radioOption layout. Its title and subtitle use the radio-prefixed IDs, not the shared
 * subtitleText ID.
 */
public final class RadioOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView titleText;

  @NonNull
  public final DefaultFontTextView subtitleText;

  @NonNull
  public final RadioButton radioButton;

  public RadioOptionBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultFontTextView titleText, @NonNull DefaultFontTextView subtitleText,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps parent's layout parameters. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.radioOption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If several views are missing, only the first one's ID is
    // reported.
    missingId: {
      id = R.id.radioTitleText;
      DefaultFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.radioSubtitleText;
      DefaultFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every view was
      // found.
      return new RadioOptionBinding((LinearLayout) rootView, titleText, subtitleText, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

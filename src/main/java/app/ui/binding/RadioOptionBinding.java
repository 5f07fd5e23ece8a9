/*
 * Binds the radioOption layout, a LinearLayout root with a title, a subtitle and a radio button.
 * inflate inflates the layout and passes its root to bind. bind looks the three children up by id
 * and throws a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioOptionBinding implements ViewBinding {
  @O_2
  public final LinearLayout rootView;

  @O_2
  public final DefaultFontTextView titleText;

  @O_2
  public final DefaultFontTextView subtitleText;

  @O_2
  public final RadioButton radioButton;

  public RadioOptionBinding(@O_2 LinearLayout rootView,
      @O_2 DefaultFontTextView titleText, @O_2 DefaultFontTextView subtitleText,
      @O_2 RadioButton radioButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.radioButton = radioButton;
  }

  @Override
  @O_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @O_2
  public static RadioOptionBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static RadioOptionBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root. Attaching, when requested, is done
    // by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.radioOption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static RadioOptionBinding bind(@O_2 View rootView) {
    int id;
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

      // The root is cast to LinearLayout; another root type throws ClassCastException rather than
      // the missing-view error.
      return new RadioOptionBinding((LinearLayout) rootView, titleText, subtitleText, radioButton);
    }
    // id holds the id of the lookup that failed, e.g. R.id.radioButton when only the radio button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

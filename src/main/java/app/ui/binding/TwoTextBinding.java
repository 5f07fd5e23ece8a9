/*
 * Binds the twoText layout, a LinearLayout root with two text views, through bind, which looks
 * both up by id and throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoTextBinding implements ViewBinding {
  @O_2
  public final LinearLayout rootView;

  @O_2
  public final DefaultFontTextView firstText;

  @O_2
  public final DefaultFontTextView secondText;

  public TwoTextBinding(@O_2 LinearLayout rootView, @O_2 DefaultFontTextView firstText,
      @O_2 DefaultFontTextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @O_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @O_2
  public static TwoTextBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static TwoTextBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root, not the parent. When attachToParent is
    // true, the root is attached via addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.twoText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static TwoTextBinding bind(@O_2 View rootView) {
    int id;
    // A failed lookup leaves this block with id set to the id just tried, so the code below knows
    // which view was missing.
    missingId: {
      id = R.id.twoFirstText;
      DefaultFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.twoSecondText;
      DefaultFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new TwoTextBinding((LinearLayout) rootView, firstText, secondText);
    }
    // If both texts are absent, only R.id.twoFirstText is reported, since the first failure stops
    // the lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

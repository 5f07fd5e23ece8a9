/*
 * Binds the quadText layout, a LinearLayout root with four text views. bind looks them up by id,
 * first to fourth, and throws a NullPointerException naming the first missing id. The inflate
 * overloads inflate the layout and pass its root to bind.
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

public final class QuadTextBinding implements ViewBinding {
  @O_2
  public final LinearLayout rootView;

  @O_2
  public final DefaultFontTextView firstText;

  @O_2
  public final DefaultFontTextView secondText;

  @O_2
  public final DefaultFontTextView thirdText;

  @O_2
  public final DefaultFontTextView fourthText;

  public QuadTextBinding(@O_2 LinearLayout rootView, @O_2 DefaultFontTextView firstText,
      @O_2 DefaultFontTextView secondText, @O_2 DefaultFontTextView thirdText,
      @O_2 DefaultFontTextView fourthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @O_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @O_2
  public static QuadTextBinding inflate(@O_2 LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @O_2
  public static QuadTextBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout root, not the parent. A true attachToParent
    // attaches it via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.quadText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static QuadTextBinding bind(@O_2 View rootView) {
    int id;
    // Each missing view breaks out with id set to that view's id, skipping the rest.
    missingId: {
      id = R.id.quadFirstText;
      DefaultFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.quadSecondText;
      DefaultFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.quadThirdText;
      DefaultFontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.quadFourthText;
      DefaultFontTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      return new QuadTextBinding((LinearLayout) rootView, firstText, secondText, thirdText,
          fourthText);
    }
    // For example, with only quadThirdText absent, the first two lookups succeed and the message
    // names R.id.quadThirdText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

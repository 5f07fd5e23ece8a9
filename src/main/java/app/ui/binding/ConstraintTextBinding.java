/*
 * Binds the constraintText layout, a ConstraintLayout root with a separator and two text views.
 * inflate creates the tree and hands its root to bind, which looks up each child by id and throws
 * a NullPointerException naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintTextBinding implements ViewBinding {
  @O_2
  public final ConstraintLayout rootView;

  @O_2
  public final View separator;

  @O_2
  public final ConstraintLayout contentLayout;

  @O_2
  public final DefaultFontTextView firstText;

  @O_2
  public final DefaultFontTextView secondText;

  public ConstraintTextBinding(@O_2 ConstraintLayout rootView, @O_2 View separator,
      @O_2 ConstraintLayout contentLayout, @O_2 DefaultFontTextView firstText,
      @O_2 DefaultFontTextView secondText) {
    this.rootView = rootView;
    this.separator = separator;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ConstraintTextBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ConstraintTextBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. A true
    // attachToParent then attaches it with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.constraintText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ConstraintTextBinding bind(@O_2 View rootView) {
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // contentLayout is the root itself, cast rather than looked up, so contentLayout and
      // rootView are the same object. A root that is not a ConstraintLayout throws
      // ClassCastException here, after separator is found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.constraintFirstText;
      DefaultFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.constraintSecondText;
      DefaultFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ConstraintTextBinding((ConstraintLayout) rootView, separator, contentLayout,
          firstText, secondText);
    }
    // id still holds the last id tried, e.g. R.id.constraintSecondText when only the second text
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

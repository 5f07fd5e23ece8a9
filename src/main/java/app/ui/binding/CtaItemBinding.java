/*
 * Binds a CTA item layout whose root is a CTAItemView holding an image and a label. inflate
 * creates the tree, optionally attaches it, then calls bind, which looks up both children by id
 * and builds the binding only when both are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.ImageScaleView;
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAItemView;

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtaItemBinding implements ViewBinding {
  @O_2
  public final CTAItemView rootView;

  @O_2
  public final ImageScaleView ctaImage;

  @O_2
  public final CustomFontTextView ctaLabel;

  public CtaItemBinding(@O_2 CTAItemView rootView, @O_2 ImageScaleView ctaImage,
      @O_2 CustomFontTextView ctaLabel) {
    this.rootView = rootView;
    this.ctaImage = ctaImage;
    this.ctaLabel = ctaLabel;
  }

  @Override
  @O_2
  public CTAItemView getRoot() {
    return rootView;
  }

  @O_2
  public static CtaItemBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static CtaItemBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ctaItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static CtaItemBinding bind(@O_2 View rootView) {
    // id is set before each lookup, so after a break it names the child that was missing.
    int id;
    missingId: {
      id = R.id.ctaImage;
      ImageScaleView ctaImage = ViewBindings.findChildViewById(rootView, id);
      if (ctaImage == null) {
        break missingId;
      }

      id = R.id.ctaLabel;
      CustomFontTextView ctaLabel = ViewBindings.findChildViewById(rootView, id);
      if (ctaLabel == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new CtaItemBinding((CTAItemView) rootView, ctaImage, ctaLabel);
    }
    // getResourceName turns the numeric id into its resource name; with ctaImage present but
    // ctaLabel missing, the message ends in the ctaLabel entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

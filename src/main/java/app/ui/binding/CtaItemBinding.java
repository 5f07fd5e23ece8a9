package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.ImageScaleView;
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds a CTAItemView root with its image and label.
 */
public final class CtaItemBinding implements ViewBinding {
  @NonNull
  public final CTAItemView rootView;

  @NonNull
  public final ImageScaleView ctaImage;

  @NonNull
  public final CustomFontTextView ctaLabel;

  public CtaItemBinding(@NonNull CTAItemView rootView, @NonNull ImageScaleView ctaImage,
      @NonNull CustomFontTextView ctaLabel) {
    this.rootView = rootView;
    this.ctaImage = ctaImage;
    this.ctaLabel = ctaLabel;
  }

  @Override
  @NonNull
  public CTAItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static CtaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing true instead would make inflate return the parent, not the layout root, so bind
    // would look up and cast the wrong view.
    View root = inflater.inflate(R.layout.ctaItemLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtaItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the exception below names the first missing view.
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

      // The root must be a CTAItemView or the cast throws ClassCastException.
      return new CtaItemBinding((CTAItemView) rootView, ctaImage, ctaLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

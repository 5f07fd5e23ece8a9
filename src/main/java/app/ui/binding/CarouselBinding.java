package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.v4.CarouselLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The layout root is itself the carousel, so no child lookup is needed.
 */
public final class CarouselBinding implements ViewBinding {
  @NonNull
  public final CarouselLayout rootView;

  @NonNull
  public final CarouselLayout carousel;

  public CarouselBinding(@NonNull CarouselLayout rootView, @NonNull CarouselLayout carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  @Override
  @NonNull
  public CarouselLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.carouselLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselBinding bind(@NonNull View rootView) {
    // No lookup runs here. Casting null would succeed, so a null root is rejected explicitly
    // rather than producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CarouselLayout carouselLayout = (CarouselLayout) rootView;

    // Both fields refer to the same view object.
    return new CarouselBinding(carouselLayout, carouselLayout);
  }
}

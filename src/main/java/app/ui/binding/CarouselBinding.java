/*
 * Gives typed access to a layout whose root view is a CarouselLayout; rootView and carousel refer
 * to that same object. inflate builds the view tree and hands it to bind, which rejects null and
 * casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.v4.CarouselLayout;

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;

public final class CarouselBinding implements ViewBinding {
  @O_2
  public final CarouselLayout rootView;

  @O_2
  public final CarouselLayout carousel;

  public CarouselBinding(@O_2 CarouselLayout rootView, @O_2 CarouselLayout carousel) {
    this.rootView = rootView;
    this.carousel = carousel;
  }

  @Override
  @O_2
  public CarouselLayout getRoot() {
    return rootView;
  }

  @O_2
  public static CarouselBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static CarouselBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.carouselLayout, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static CarouselBinding bind(@O_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException instead of returning a
    // binding.
    CarouselLayout carouselLayout = (CarouselLayout) rootView;

    return new CarouselBinding(carouselLayout, carouselLayout);
  }
}

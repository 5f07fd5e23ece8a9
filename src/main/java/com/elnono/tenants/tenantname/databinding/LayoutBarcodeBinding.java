/*
 * Binds the layout_barcode layout, a FrameLayout root with one ImageView, to a typed final field.
 * inflate passes the inflated root to bind, which throws naming code_image if it is absent.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the layout_barcode layout: the member barcode.
 */
public final class LayoutBarcodeBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot returns it without a cast; bind's cast fails for any other
   * root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView codeImage;

  private LayoutBarcodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView codeImage) {
    this.rootView = rootView;
    this.codeImage = codeImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the FrameLayout itself; attaching happens below.
    View root = inflater.inflate(R.layout.layout_barcode, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure here always reports code_image.
      id = R.id.code_image;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      // Reached only when code_image was found under the root.
      return new LayoutBarcodeBinding((FrameLayout) rootView, codeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

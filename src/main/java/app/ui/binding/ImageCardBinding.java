package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.AspectRatioImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the image_card layout, with three required children under a FrameLayout root.
 */
public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final AspectRatioImageView imageAspect;

  @NonNull
  public final TextView captionText;

  public ImageCardBinding(@NonNull FrameLayout root, @NonNull MaterialCardView cardImage,
      @NonNull AspectRatioImageView imageAspect, @NonNull TextView captionText) {
    this.root = root;
    this.cardImage = cardImage;
    this.imageAspect = imageAspect;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      // The card field is looked up under the id named container, the same id name
      // FormScreenBinding uses for containerOne.
      id = R.id.container;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.image_aspect;
      AspectRatioImageView imageAspect = ViewBindings.findChildViewById(rootView, id);
      if (imageAspect == null) {
        break missingId;
      }

      // captionText is resolved through image_caption, not caption_text.
      id = R.id.image_caption;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. rootView must be a FrameLayout, or this
      // cast throws ClassCastException.
      return new ImageCardBinding((FrameLayout) rootView, cardImage, imageAspect, captionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

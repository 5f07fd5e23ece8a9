/*
 * Binds the image_card layout, a FrameLayout root holding a card, an aspect-ratio image and a
 * caption. inflate builds the layout and passes its root to bind, which finds the three children
 * in order and builds this object, or throws a NullPointerException whose message names the first
 * ID it could not find.
 */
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

public final class ImageCardBinding implements ViewBinding {
  @k.O_2
  public final FrameLayout root;

  @k.O_2
  public final MaterialCardView cardImage;

  @k.O_2
  public final AspectRatioImageView imageAspect;

  /**
   * Typed as plain TextView and found under the ID image_caption, which does not match the field's
   * name.
   */
  @k.O_2
  public final TextView captionText;

  public ImageCardBinding(@k.O_2 FrameLayout root, @k.O_2 MaterialCardView cardImage,
      @k.O_2 AspectRatioImageView imageAspect, @k.O_2 TextView captionText) {
    this.root = root;
    this.cardImage = cardImage;
    this.imageAspect = imageAspect;
    this.captionText = captionText;
  }

  @Override
  @k.O_2
  public FrameLayout getRoot() {
    return root;
  }

  @k.O_2
  public static ImageCardBinding inflate(@k.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.O_2
  public static ImageCardBinding inflate(@k.O_2 LayoutInflater inflater,
      @k.Q_2 ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attachment happens below, and
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.image_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.O_2
  public static ImageCardBinding bind(@k.O_2 View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      // The card is found under the ID name container, which form_screen also uses for a
      // LinearLayout; the search covers only this root's descendants, so the two layouts do not
      // interfere.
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

      id = R.id.image_caption;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws a ClassCastException after all three
      // children were found.
      return new ImageCardBinding((FrameLayout) rootView, cardImage, imageAspect, captionText);
    }
    // Because id was set just before the failed lookup, the resource name here identifies that
    // child, for example one ending in id/image_aspect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

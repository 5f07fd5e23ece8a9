/*
 * Binds the product card layout, R.layout.card_product, whose ConstraintLayout root holds two
 * images, four texts and two LinearLayouts. The inflate overloads build that tree and pass its
 * root to bind, which finds each of the eight children once and passes them positionally to the
 * constructor, so the instance becomes the holder of those references. A root of another type or
 * any absent ID stops binding with an exception instead of a partial object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

public final class ProductRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * image and thumbnail are separate views: this one comes from the image ID as a plain ImageView,
   * thumbnail from thumbnail_image as a ShapeableImageView.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final DefaultFontTextView titleText;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final DefaultFontTextView subtitleText;

  @NonNull
  public final DefaultFontTextView badgeText;

  @NonNull
  public final ShapeableImageView thumbnail;

  @NonNull
  public final LinearLayout actionLayout;

  /**
   * Read from caption_text, so this card's footer shares its ID name with the gallery's emptyText
   * and the product detail's brandText, each in its own layout.
   */
  @NonNull
  public final DefaultFontTextView footerText;

  /**
   * Nine positional parameters, four of them DefaultFontTextView; reordering arguments of that
   * type still compiles but points fields at the wrong text views.
   */
  public ProductRowBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
      @NonNull DefaultFontTextView titleText, @NonNull LinearLayout priceLayout,
      @NonNull DefaultFontTextView subtitleText, @NonNull DefaultFontTextView badgeText,
      @NonNull ShapeableImageView thumbnail, @NonNull LinearLayout actionLayout,
      @NonNull DefaultFontTextView footerText) {
    this.root = root;
    this.image = image;
    this.titleText = titleText;
    this.priceLayout = priceLayout;
    this.subtitleText = subtitleText;
    this.badgeText = badgeText;
    this.thumbnail = thumbnail;
    this.actionLayout = actionLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the card root's layout_ attributes unresolved and returns the tree
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed it supplies layout params for the card root, while attaching is left
    // to attachToParent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    // id sits outside the block so that, after a break, it still holds the ID whose lookup
    // returned null.
    missingId: {
      id = com.elnono.tenants.tenantname.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.title_text;
      DefaultFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.price_layout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.subtitle_text;
      DefaultFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.badge_text;
      DefaultFontTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.thumbnail_image;
      ShapeableImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = com.elnono.tenants.tenantname.R.id.caption_text;
      // Last lookup: a missing footer is reported only once the seven earlier IDs all resolve,
      // because any earlier miss breaks out first.
      DefaultFontTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ProductRowBinding((ConstraintLayout) rootView, image, titleText, priceLayout,
          subtitleText, badgeText, thumbnail, actionLayout, footerText);
    }
    // A card missing only badge_text throws with a message naming that entry, since id was set to
    // badge_text just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_product_recommendations layout in one object with a field for each of its
 * sixteen required child views, so callers fill and read them without repeated lookups. The
 * inflate calls build the view tree and pass its root to bind. bind looks up every child by ID in
 * field order and returns a binding only when all of them exist. The first absent child ends the
 * search with a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PlusMinusCounter;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the dialog_product_recommendations layout: the sheet offering a product's recommendation: the offer, the recommended product and its quantity, the confirm button.
 */
public final class DialogProductRecommendationsBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView titleTv;

  @NonNull
  public final DefaultFontTextView subtitleTv;

  /**
   * Typed as a plain View, so any view class at that ID satisfies it; only its presence is
   * checked.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView infoIv;

  @NonNull
  public final DefaultFontTextView infoTitleTv;

  @NonNull
  public final DefaultFontTextView infoBodyTv;

  @NonNull
  public final DefaultFontTextView defaultRecommendationMessageTv;

  @NonNull
  public final LinearLayout productContainer;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final DefaultFontTextView counterLabel;

  @NonNull
  public final DefaultFontTextView productDescriptionTv;

  @NonNull
  public final DefaultFontTextView caloriesTv;

  /**
   * The same PlusMinusCounter type that the basket quantity binding holds as counter. Here it is
   * looked up under the ID quantityCounter.
   */
  @NonNull
  public final PlusMinusCounter quantityCounter;

  @NonNull
  public final DefaultFontTextView nutritionNoteTv;

  /**
   * A MaterialButton, where the other dialog bindings use PepperButton. Code that handles both
   * must not assume one button type.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private DialogProductRecommendationsBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView titleTv, @NonNull DefaultFontTextView subtitleTv, @NonNull View divider, @NonNull LinearLayout infoContainer, @NonNull ImageView infoIv, @NonNull DefaultFontTextView infoTitleTv, @NonNull DefaultFontTextView infoBodyTv, @NonNull DefaultFontTextView defaultRecommendationMessageTv, @NonNull LinearLayout productContainer, @NonNull ImageView productIv, @NonNull DefaultFontTextView counterLabel, @NonNull DefaultFontTextView productDescriptionTv, @NonNull DefaultFontTextView caloriesTv, @NonNull PlusMinusCounter quantityCounter, @NonNull DefaultFontTextView nutritionNoteTv, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.divider = divider;
    this.infoContainer = infoContainer;
    this.infoIv = infoIv;
    this.infoTitleTv = infoTitleTv;
    this.infoBodyTv = infoBodyTv;
    this.defaultRecommendationMessageTv = defaultRecommendationMessageTv;
    this.productContainer = productContainer;
    this.productIv = productIv;
    this.counterLabel = counterLabel;
    this.productDescriptionTv = productDescriptionTv;
    this.caloriesTv = caloriesTv;
    this.quantityCounter = quantityCounter;
    this.nutritionNoteTv = nutritionNoteTv;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach the root itself.
   */
  @NonNull
  public static DialogProductRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's root instead of the parent, which bind
    // needs. The root is added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_product_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the views below rootView. Two bindings whose layouts reuse an ID name, such as
   * button, therefore do not interfere.
   */
  @NonNull
  public static DialogProductRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID it searched for.
    // Example: if titleTv through infoContainer exist but infoIv does not, id stays R.id.infoIv,
    // and infoTitleTv and every later ID are never looked up.
    missingId: {
      id = R.id.titleTv;
      DefaultFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.subtitleTv;
      DefaultFontTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.infoIv;
      ImageView infoIv = ViewBindings.findChildViewById(rootView, id);
      if (infoIv == null) {
        break missingId;
      }

      id = R.id.infoTitleTv;
      DefaultFontTextView infoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTv == null) {
        break missingId;
      }

      id = R.id.infoBodyTv;
      DefaultFontTextView infoBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (infoBodyTv == null) {
        break missingId;
      }

      id = R.id.defaultRecommendationMessageTv;
      DefaultFontTextView defaultRecommendationMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (defaultRecommendationMessageTv == null) {
        break missingId;
      }

      id = R.id.productContainer;
      LinearLayout productContainer = ViewBindings.findChildViewById(rootView, id);
      if (productContainer == null) {
        break missingId;
      }

      id = R.id.productIv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.counterLabel;
      DefaultFontTextView counterLabel = ViewBindings.findChildViewById(rootView, id);
      if (counterLabel == null) {
        break missingId;
      }

      id = R.id.productDescriptionTv;
      DefaultFontTextView productDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTv == null) {
        break missingId;
      }

      id = R.id.caloriesTv;
      DefaultFontTextView caloriesTv = ViewBindings.findChildViewById(rootView, id);
      if (caloriesTv == null) {
        break missingId;
      }

      id = R.id.quantityCounter;
      PlusMinusCounter quantityCounter = ViewBindings.findChildViewById(rootView, id);
      if (quantityCounter == null) {
        break missingId;
      }

      id = R.id.nutritionNoteTv;
      DefaultFontTextView nutritionNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (nutritionNoteTv == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // All sixteen children were found. The cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      return new DialogProductRecommendationsBinding((LinearLayout) rootView, titleTv, subtitleTv, divider, infoContainer, infoIv, infoTitleTv, infoBodyTv, defaultRecommendationMessageTv, productContainer, productIv, counterLabel, productDescriptionTv, caloriesTv, quantityCounter, nutritionNoteTv, button);
    }
    // Resolves the ID to its resource name, so the message reads as the layout's ID, such as one
    // ending in id/caloriesTv, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_reward_barcode layout: one image view under a FrameLayout root. It can be
 * inflated on its own, or bound to a view that already exists, as FragmentRewadDetailsBinding does
 * with the view its include resolves to. bind throws a NullPointerException naming body_image when
 * that view is absent under the root.
 */
package databinding;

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
 * Holds the views of the item_reward_barcode layout: the member barcode under a reward (RewardDetailsDialogFragment).
 */
public final class ItemRewardBarcodeBinding implements ViewBinding {
  /**
   * The root passed to bind, which must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bodyImage;

  /**
   * Private. Only bind creates it, once body_image is found.
   */
  private ItemRewardBarcodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView bodyImage) {
    this.rootView = rootView;
    this.bodyImage = bodyImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but without attaching, so inflate returns this
    // layout's root.
    View root = inflater.inflate(R.layout.item_reward_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.body_image;
      // Looks below the given root only, so body_image must be a descendant of the included view,
      // not the include itself.
      ImageView bodyImage = ViewBindings.findChildViewById(rootView, id);
      if (bodyImage == null) {
        break missingId;
      }

      // When this binding comes from an include, the cast applies to the included view, which must
      // be a FrameLayout.
      return new ItemRewardBarcodeBinding((FrameLayout) rootView, bodyImage);
    }
    // With a single lookup, id can only be R.id.body_image here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

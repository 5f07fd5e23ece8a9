/*
 * Gives a list row of rv_item_splittable_order_item typed access to its product name text,
 * talleTraTv, user image, price text and progress bar. inflate creates the row and passes it to
 * bind. bind looks up the five children under the root and builds the instance through the private
 * constructor, which only bind calls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.elnono.base.ui.custom_views.DefaultFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the rv_item_splittable_order_item layout: SplitOrderAdapter.
 */
public final class RvItemSplittableOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView productNameTv;

  @NonNull
  public final DefaultFontTextView talleTraTv;

  @NonNull
  public final ImageView userIv;

  @NonNull
  public final DefaultFontTextView priceTv;

  @NonNull
  public final ProgressBar progressBar;

  private RvItemSplittableOrderItemBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView productNameTv, @NonNull DefaultFontTextView talleTraTv, @NonNull ImageView userIv, @NonNull DefaultFontTextView priceTv, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.productNameTv = productNameTv;
    this.talleTraTv = talleTraTv;
    this.userIv = userIv;
    this.priceTv = priceTv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSplittableOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSplittableOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the row's own root as the result; a caller passing true with
    // a null parent gets a NullPointerException from addView.
    View root = inflater.inflate(R.layout.rv_item_splittable_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSplittableOrderItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.productNameTv;
      // Each lookup searches the root's descendants; a view of the wrong class with the right id
      // fails with ClassCastException rather than the missing-view message.
      DefaultFontTextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.talleTraTv;
      DefaultFontTextView talleTraTv = ViewBindings.findChildViewById(rootView, id);
      if (talleTraTv == null) {
        break missingId;
      }

      id = R.id.userIv;
      ImageView userIv = ViewBindings.findChildViewById(rootView, id);
      if (userIv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      DefaultFontTextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayout.
      return new RvItemSplittableOrderItemBinding((LinearLayout) rootView, productNameTv, talleTraTv, userIv, priceTv, progressBar);
    }
    // Reached only after a break; the message carries the full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

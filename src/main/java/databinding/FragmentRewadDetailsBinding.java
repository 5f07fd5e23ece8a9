/*
 * Binds the fragment_rewad_details layout under a FrameLayout root. It holds a progress bar, a
 * content column with title, description and member number texts, a terms button and two action
 * buttons, a bottom spacer, and an included barcode layout. bind resolves the ten ids in order and
 * stops at the first missing one with a NullPointerException naming it. The included layout gets
 * its own binding from ItemRewardBarcodeBinding, so its child view must exist as well.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_rewad_details layout: RewardDetailsDialogFragment, a reward's details, terms and donation.
 */
public final class FragmentRewadDetailsBinding implements ViewBinding {
  /**
   * The layout's top view is a FrameLayout here, unlike the LinearLayout roots of the other
   * bindings. getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView externalLoyaltyMemberNumberTv;

  @NonNull
  public final MaterialButton termsBtn;

  @NonNull
  public final MaterialButton firstBtn;

  @NonNull
  public final MaterialButton secondBtn;

  @NonNull
  public final Space contentBottomPadding;

  /**
   * A nested binding, not a view. Its own root and body image are reached through
   * includedItem.getRoot() and includedItem.bodyImage.
   */
  @NonNull
  public final ItemRewardBarcodeBinding includedItem;

  /**
   * Private. bind passes each view only once it has been found, along with the nested binding it
   * built.
   */
  private FragmentRewadDetailsBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar, @NonNull LinearLayout contentRoot, @NonNull TextView titleTv, @NonNull TextView descriptionTv, @NonNull TextView externalLoyaltyMemberNumberTv, @NonNull MaterialButton termsBtn, @NonNull MaterialButton firstBtn, @NonNull MaterialButton secondBtn, @NonNull Space contentBottomPadding, @NonNull ItemRewardBarcodeBinding includedItem) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.contentRoot = contentRoot;
    this.titleTv = titleTv;
    this.descriptionTv = descriptionTv;
    this.externalLoyaltyMemberNumberTv = externalLoyaltyMemberNumberTv;
    this.termsBtn = termsBtn;
    this.firstBtn = firstBtn;
    this.secondBtn = secondBtn;
    this.contentBottomPadding = contentBottomPadding;
    this.includedItem = includedItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewadDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree, with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewadDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns this layout's root, whatever the parent.
    View root = inflater.inflate(R.layout.fragment_rewad_details, parent, false);
    if (attachToParent) {
      // Adding by hand is why a true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewadDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a failed lookup leaves the failing id for the
    // message.
    int id;
    missingId: {
      id = R.id.progress_bar;
      // The progress bar and content_root are separate views under the root.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.content_root;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.external_loyalty_member_number_tv;
      TextView externalLoyaltyMemberNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (externalLoyaltyMemberNumberTv == null) {
        break missingId;
      }

      id = R.id.terms_btn;
      MaterialButton termsBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsBtn == null) {
        break missingId;
      }

      id = R.id.first_btn;
      MaterialButton firstBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.second_btn;
      MaterialButton secondBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondBtn == null) {
        break missingId;
      }

      id = R.id.content_bottom_padding;
      // A Space view, found by id like the others, so it too must be declared in the layout with
      // content_bottom_padding.
      Space contentBottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomPadding == null) {
        break missingId;
      }

      id = R.id.included_item;
      // The include is found by the id given on the include tag. The result is a plain View,
      // because its type comes from the included layout.
      View includedItemView = ViewBindings.findChildViewById(rootView, id);
      if (includedItemView == null) {
        break missingId;
      }
      // The nested bind looks up body_image under the included view. If that view is missing, it
      // throws its own NullPointerException naming body_image, and this block's message is never
      // reached.
      ItemRewardBarcodeBinding includedItem = ItemRewardBarcodeBinding.bind(includedItemView);

      // Only reached when all ten ids resolved and the nested binding succeeded. The root cast
      // needs a FrameLayout.
      return new FragmentRewadDetailsBinding((FrameLayout) rootView, progressBar, contentRoot, titleTv, descriptionTv, externalLoyaltyMemberNumberTv, termsBtn, firstBtn, secondBtn, contentBottomPadding, includedItem);
    }
    // For example, with progress_bar and content_root present but title_tv missing, id is
    // R.id.title_tv, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, ready-to-use references to the views of the details layout. Either inflate method
 * builds the tree from R.layout.details and hands its root to bind. bind looks up each required
 * child by id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find; otherwise it passes them all to the constructor. The result holds only final references,
 * so nothing in it changes after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.AspectRatioImageView;

public final class DetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DefaultFontTextView titleText;

  @NonNull
  public final DefaultFontTextView subtitleText;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final AspectRatioImageView heroImage;

  @NonNull
  public final MaterialCardView topCard;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PepperButton submitButton;

  @NonNull
  public final DefaultFontTextView footnoteText;

  /**
   * Stores the views without checking them. NonNull only guides tools and is not enforced at run
   * time, so any caller other than bind must pass real views itself.
   */
  public DetailsBinding(@NonNull FrameLayout rootView, @NonNull DefaultFontTextView titleText,
      @NonNull DefaultFontTextView subtitleText, @NonNull MaterialCardView infoCard,
      @NonNull RecyclerView listOne, @NonNull RecyclerView listTwo,
      @NonNull AspectRatioImageView heroImage, @NonNull MaterialCardView topCard,
      @NonNull MaterialCardView bottomCard, @NonNull NestedScrollView scrollView,
      @NonNull PepperButton submitButton, @NonNull DefaultFontTextView footnoteText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoCard = infoCard;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.heroImage = heroImage;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.footnoteText = footnoteText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Narrows the interface's View return type to FrameLayout, which matches the cast bind applies
    // to the root.
    return rootView;
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent still supplies layout
    // parameters, and the inflater returns the layout root instead of the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups stop at the first null, so only that id is reported. For example, if infoCard is
    // absent, the title and subtitle are found first, id ends up holding R.id.infoCard, and
    // listOne and every later view are never searched.
    missingId: {
      id = R.id.detailsTitleText;
      // findChildViewById searches only below rootView, so each of these ids must sit on a
      // descendant, not on the root itself.
      DefaultFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detailsSubtitleText;
      DefaultFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.infoCard;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.listOne;
      RecyclerView listOne = ViewBindings.findChildViewById(rootView, id);
      if (listOne == null) {
        break missingId;
      }

      id = R.id.listTwo;
      RecyclerView listTwo = ViewBindings.findChildViewById(rootView, id);
      if (listTwo == null) {
        break missingId;
      }

      id = R.id.heroImage;
      AspectRatioImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = R.id.topCard;
      MaterialCardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      id = R.id.bottomCard;
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      PepperButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.footnoteText;
      DefaultFontTextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new DetailsBinding((FrameLayout) rootView, titleText, subtitleText, infoCard, listOne,
          listTwo, heroImage, topCard, bottomCard, scrollView, submitButton, footnoteText);
    }
    // getResourceName returns the package:type/entry form, so the message names the absent view's
    // id entry instead of its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

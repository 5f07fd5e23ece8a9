/*
 * Gives typed references to the 40 view fields of the stamp item layout, one of which is the root
 * FrameLayout held twice. inflate builds the tree from R.layout.stampItem and passes the root to
 * bind. bind looks up 38 children by id in constructor order and takes the root itself for
 * overlayFrame. It throws a NullPointerException naming the first id it cannot find, and otherwise
 * hands everything to the constructor. The binding keeps no state beyond these final references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.StampDetectorView;
import com.robinhood.ticker.TickerView;

/**
 * Every field is final and set once. rootView and overlayFrame end up pointing at the same
 * FrameLayout.
 */
public final class StampItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Space spacer;

  @NonNull
  public final CustomFontTextView titleText;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final CustomFontTextView subtitleText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final TickerView priceTicker;

  @NonNull
  public final DefaultFontTextView priceLabel;

  @NonNull
  public final DefaultFontTextView currencyLabel;

  @NonNull
  public final TickerView totalTicker;

  /**
   * Barrier is a ConstraintLayout helper but still a View subclass, so it is looked up and held
   * like the other children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView footerCard;

  @NonNull
  public final CustomFontTextView footerText;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final PepperButton actionButton;

  @NonNull
  public final CustomFontTextView captionText;

  @NonNull
  public final DefaultFontTextView valueOne;

  @NonNull
  public final DefaultFontTextView valueTwo;

  @NonNull
  public final DefaultFontTextView valueThree;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView: bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ImageView overlayIcon;

  @NonNull
  public final FrameLayout badgeFrame;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final CustomFontTextView badgeText;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final Space bottomSpacer;

  @NonNull
  public final StampDetectorView stampDetector;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final FlexboxLayout tagsFlex;

  @NonNull
  public final FlexboxLayout chipsFlex;

  @NonNull
  public final ShapeableImageView photoImage;

  @NonNull
  public final FrameLayout photoFrame;

  /**
   * Arguments are stored in the order given without checks. Several parameters share a type, such
   * as the three ImageView icons or the two FlexboxLayout containers, so swapping two of them
   * still compiles and silently binds the wrong view.
   */
  public StampItemBinding(@NonNull FrameLayout rootView, @NonNull Space spacer,
      @NonNull CustomFontTextView titleText, @NonNull FloatingActionButton fab,
      @NonNull FrameLayout contentFrame, @NonNull CustomFontTextView subtitleText,
      @NonNull LinearLayout headerLayout, @NonNull MaterialCardView headerCard,
      @NonNull TickerView priceTicker, @NonNull DefaultFontTextView priceLabel,
      @NonNull DefaultFontTextView currencyLabel, @NonNull TickerView totalTicker,
      @NonNull Barrier barrier, @NonNull MaterialCardView footerCard,
      @NonNull CustomFontTextView footerText, @NonNull ImageView iconStart,
      @NonNull LinearLayout actionsLayout, @NonNull ImageView iconOne,
      @NonNull ImageView iconTwo, @NonNull ImageView iconThree, @NonNull PepperButton actionButton,
      @NonNull CustomFontTextView captionText, @NonNull DefaultFontTextView valueOne,
      @NonNull DefaultFontTextView valueTwo, @NonNull DefaultFontTextView valueThree,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout overlayFrame,
      @NonNull ImageView overlayIcon, @NonNull FrameLayout badgeFrame,
      @NonNull ImageView badgeIcon, @NonNull CustomFontTextView badgeText,
      @NonNull FrameLayout bottomFrame, @NonNull Space bottomSpacer,
      @NonNull StampDetectorView stampDetector, @NonNull LinearLayout leftColumn,
      @NonNull LinearLayout rightColumn, @NonNull FlexboxLayout tagsFlex,
      @NonNull FlexboxLayout chipsFlex, @NonNull ShapeableImageView photoImage,
      @NonNull FrameLayout photoFrame) {
    this.rootView = rootView;
    this.spacer = spacer;
    this.titleText = titleText;
    this.fab = fab;
    this.contentFrame = contentFrame;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.headerCard = headerCard;
    this.priceTicker = priceTicker;
    this.priceLabel = priceLabel;
    this.currencyLabel = currencyLabel;
    this.totalTicker = totalTicker;
    this.barrier = barrier;
    this.footerCard = footerCard;
    this.footerText = footerText;
    this.iconStart = iconStart;
    this.actionsLayout = actionsLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.actionButton = actionButton;
    this.captionText = captionText;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.progressBar = progressBar;
    this.overlayFrame = overlayFrame;
    this.overlayIcon = overlayIcon;
    this.badgeFrame = badgeFrame;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
    this.bottomFrame = bottomFrame;
    this.bottomSpacer = bottomSpacer;
    this.stampDetector = stampDetector;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.tagsFlex = tagsFlex;
    this.chipsFlex = chipsFlex;
    this.photoImage = photoImage;
    this.photoFrame = photoFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind cast the root to, which is the same object as
    // overlayFrame.
    return rootView;
  }

  @NonNull
  public static StampItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StampItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent. The
    // parent, when given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.stampItem, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating, so it can also bind a root inflated elsewhere. That root must be a
   * FrameLayout with all 38 looked-up ids below it.
   */
  @NonNull
  public static StampItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in constructor order and stop at the first null. For example, if iconTwo is
    // absent, the 17 lookups before it succeed, id holds R.id.iconTwo, and the 20 lookups after it
    // never run.
    missingId: {
      id = R.id.spacer;
      // findChildViewById infers its return type from the assignment. If the view carrying this id
      // has a different class, the ClassCastException appears at this line instead of a
      // missing-view error.
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.titleText;
      CustomFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      CustomFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerCard;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.priceTicker;
      TickerView priceTicker = ViewBindings.findChildViewById(rootView, id);
      if (priceTicker == null) {
        break missingId;
      }

      id = R.id.priceLabel;
      DefaultFontTextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.currencyLabel;
      DefaultFontTextView currencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencyLabel == null) {
        break missingId;
      }

      id = R.id.totalTicker;
      TickerView totalTicker = ViewBindings.findChildViewById(rootView, id);
      if (totalTicker == null) {
        break missingId;
      }

      id = R.id.barrier;
      // Found the same way as ordinary views; a layout missing this helper fails binding just like
      // one missing a visible child.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.footerCard;
      MaterialCardView footerCard = ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }

      id = R.id.footerText;
      CustomFontTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.iconStart;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.actionsLayout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.iconOne;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.iconTwo;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.iconThree;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.actionButton;
      PepperButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.captionText;
      CustomFontTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.valueOne;
      DefaultFontTextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.valueTwo;
      DefaultFontTextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.valueThree;
      DefaultFontTextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This view is the root itself.
      FrameLayout overlayFrame = (FrameLayout) rootView;

      // Before this lookup, overlayFrame is taken from rootView directly. findChildViewById
      // searches only descendants and would not match the root's own id. That cast throws
      // ClassCastException when the root is not a FrameLayout.
      id = R.id.overlayIcon;
      ImageView overlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (overlayIcon == null) {
        break missingId;
      }

      id = R.id.badgeFrame;
      FrameLayout badgeFrame = ViewBindings.findChildViewById(rootView, id);
      if (badgeFrame == null) {
        break missingId;
      }

      id = R.id.badgeIcon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badgeText;
      CustomFontTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.bottomFrame;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      // Space draws nothing, yet it is still required here. A layout without it fails binding like
      // any other absent view.
      id = R.id.bottomSpacer;
      Space bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.stampDetector;
      StampDetectorView stampDetector = ViewBindings.findChildViewById(rootView, id);
      if (stampDetector == null) {
        break missingId;
      }

      id = R.id.leftColumn;
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.rightColumn;
      LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.tagsFlex;
      FlexboxLayout tagsFlex = ViewBindings.findChildViewById(rootView, id);
      if (tagsFlex == null) {
        break missingId;
      }

      // Both flex containers share the FlexboxLayout type, so only their ids keep them apart.
      id = R.id.chipsFlex;
      FlexboxLayout chipsFlex = ViewBindings.findChildViewById(rootView, id);
      if (chipsFlex == null) {
        break missingId;
      }

      id = R.id.photoImage;
      ShapeableImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // This is the last required lookup; only after it succeeds does control reach the
      // constructor call below.
      id = R.id.photoFrame;
      FrameLayout photoFrame = ViewBindings.findChildViewById(rootView, id);
      if (photoFrame == null) {
        break missingId;
      }

      // rootView is passed twice, first as the root and again in the overlayFrame position. Both
      // fields therefore refer to one FrameLayout.
      return new StampItemBinding((FrameLayout) rootView, spacer, titleText, fab, contentFrame,
          subtitleText, headerLayout, headerCard, priceTicker, priceLabel, currencyLabel,
          totalTicker, barrier, footerCard, footerText, iconStart, actionsLayout, iconOne, iconTwo,
          iconThree, actionButton, captionText, valueOne, valueTwo, valueThree, progressBar,
          overlayFrame, overlayIcon, badgeFrame, badgeIcon, badgeText, bottomFrame, bottomSpacer,
          stampDetector, leftColumn, rightColumn, tagsFlex, chipsFlex, photoImage, photoFrame);
    }
    // Reached only through a break, so id holds the first absent view's id. getResourceName turns
    // that id into its package:type/entry name for the message. Views found before the failure are
    // dropped along with the partly filled locals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

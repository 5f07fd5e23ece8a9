/*
 * Binds the fragment_bill_split_by_percent layout: eighteen required children under a LinearLayout
 * root, including ticker views and a money input field. The constructor is private, so a binding
 * comes only from bind, which both inflate overloads call after building the root. bind looks each
 * id up in field order inside a labeled block, and the first miss breaks out and throws a
 * NullPointerException naming that id. The root is cast to LinearLayout only after every lookup
 * succeeds.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the fragment_bill_split_by_percent layout: BillSplitByPercentFragment.
 */
public final class FragmentBillSplitByPercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView customText;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final LinearLayout splitCountSelectorContainer;

  @NonNull
  public final DefaultFontTextView detailTitle;

  /**
   * The icon fields are declared, and looked up, in the order 2, 4, 1, 3, not by their numbers.
   */
  @NonNull
  public final ImageView icon2;

  /**
   * A com.robinhood.ticker view; like every field here, the binding holds it but sets no text or
   * value on it.
   */
  @NonNull
  public final TickerView footerTicker;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final LinearLayout splitCoversSelectorContainer;

  @NonNull
  public final DefaultFontTextView footerTitle;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TickerView balanceTicker;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final DefaultFontTextView summaryText;

  @NonNull
  public final ImageView yourPriceIv;

  @NonNull
  public final MoneyEditText yourPriceEt;

  @NonNull
  public final DefaultFontTextView cancelCustomAmountBtn;

  @NonNull
  public final DefaultFontTextView labelText;

  @NonNull
  public final PepperButton secondaryButton;

  /**
   * Private and called only from bind, with views already found under the root.
   */
  private FragmentBillSplitByPercentBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView customText, @NonNull MaterialCardView infoCard, @NonNull LinearLayout splitCountSelectorContainer, @NonNull DefaultFontTextView detailTitle, @NonNull ImageView icon2, @NonNull TickerView footerTicker, @NonNull ImageView icon4, @NonNull LinearLayout splitCoversSelectorContainer, @NonNull DefaultFontTextView footerTitle, @NonNull ImageView icon1, @NonNull TickerView balanceTicker, @NonNull ImageView icon3, @NonNull DefaultFontTextView summaryText, @NonNull ImageView yourPriceIv, @NonNull MoneyEditText yourPriceEt, @NonNull DefaultFontTextView cancelCustomAmountBtn, @NonNull DefaultFontTextView labelText, @NonNull PepperButton secondaryButton) {
    this.rootView = rootView;
    this.customText = customText;
    this.infoCard = infoCard;
    this.splitCountSelectorContainer = splitCountSelectorContainer;
    this.detailTitle = detailTitle;
    this.icon2 = icon2;
    this.footerTicker = footerTicker;
    this.icon4 = icon4;
    this.splitCoversSelectorContainer = splitCoversSelectorContainer;
    this.footerTitle = footerTitle;
    this.icon1 = icon1;
    this.balanceTicker = balanceTicker;
    this.icon3 = icon3;
    this.summaryText = summaryText;
    this.yourPriceIv = yourPriceIv;
    this.yourPriceEt = yourPriceEt;
    this.cancelCustomAmountBtn = cancelCustomAmountBtn;
    this.labelText = labelText;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillSplitByPercentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillSplitByPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the return value is the layout's own root (true would return
    // parent), while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_bill_split_by_percent, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillSplitByPercentBinding bind(@NonNull View rootView) {
    // Left pointing at the failed id when a break exits the block.
    int id;
    missingId: {
      // The first lookup: a layout lacking customText fails here before any other id is checked.
      id = R.id.customText;
      DefaultFontTextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.infoCard;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.splitCountSelectorContainer;
      LinearLayout splitCountSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (splitCountSelectorContainer == null) {
        break missingId;
      }

      id = R.id.detailTitle;
      DefaultFontTextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      // If icon1 and icon2 are both absent, icon2 is reported, because it is tried at this step,
      // well before icon1, since lookups follow field order.
      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.footerTicker;
      // The assignment checks the class: a view with this id that is not a TickerView throws
      // ClassCastException instead of the missing-view error.
      TickerView footerTicker = ViewBindings.findChildViewById(rootView, id);
      if (footerTicker == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.splitCoversSelectorContainer;
      LinearLayout splitCoversSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (splitCoversSelectorContainer == null) {
        break missingId;
      }

      id = R.id.footerTitle;
      DefaultFontTextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.balanceTicker;
      TickerView balanceTicker = ViewBindings.findChildViewById(rootView, id);
      if (balanceTicker == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.summaryText;
      DefaultFontTextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.yourPriceIv;
      ImageView yourPriceIv = ViewBindings.findChildViewById(rootView, id);
      if (yourPriceIv == null) {
        break missingId;
      }

      id = R.id.yourPriceEt;
      MoneyEditText yourPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (yourPriceEt == null) {
        break missingId;
      }

      id = R.id.cancelCustomAmountBtn;
      DefaultFontTextView cancelCustomAmountBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelCustomAmountBtn == null) {
        break missingId;
      }

      id = R.id.labelText;
      DefaultFontTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      PepperButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Reached after all eighteen lookups succeed; the cast then requires the layout's root to be
      // a LinearLayout, or it throws ClassCastException.
      return new FragmentBillSplitByPercentBinding((LinearLayout) rootView, customText, infoCard, splitCountSelectorContainer, detailTitle, icon2, footerTicker, icon4, splitCoversSelectorContainer, footerTitle, icon1, balanceTicker, icon3, summaryText, yourPriceIv, yourPriceEt, cancelCustomAmountBtn, labelText, secondaryButton);
    }
    // For example, with secondaryButton absent, the message ends in id/secondaryButton, the last
    // id set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

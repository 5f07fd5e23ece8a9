/*
 * Wraps an inflated fragment_view_bill layout so callers reach its twenty-three child views
 * through typed final fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * looks up each child id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. Only when every lookup succeeds does it call the private constructor.
 * The finished binding keeps those view references and exposes the LinearLayout root through
 * getRoot.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the fragment_view_bill layout: ViewBillFragment.
 */
public final class FragmentViewBillBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast; bind obtains it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once by the constructor. bind looks them up in the
   * order they are declared here, so when several ids are absent the exception names the earliest
   * one, for example contentContainer before primaryTitle.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final DefaultFontTextView primaryTitle;

  /**
   * The declared type must match the view the layout puts under this id: the generic lookup casts
   * at assignment, so a view of another class fails with ClassCastException instead of the
   * missing-view message.
   */
  @NonNull
  public final MaterialCardView itemsRvContainer;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final MaterialCardView adjustmentsRvContainer;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final MaterialCardView paymentsRvContainer;

  @NonNull
  public final DefaultFontTextView secondaryTitle;

  @NonNull
  public final RecyclerView tertiaryList;

  @NonNull
  public final MaterialCardView tipsRvContainer;

  @NonNull
  public final DefaultFontTextView quaternaryTitle;

  @NonNull
  public final RecyclerView listPanel;

  @NonNull
  public final LinearLayout placeholderContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final DefaultFontTextView panelTitle;

  @NonNull
  public final LinearLayout mpoPlaceholderContainer;

  @NonNull
  public final DefaultFontTextView subtitleText;

  @NonNull
  public final FloatingActionButton fabAction;

  @NonNull
  public final LinearLayout paymentControlsContainer;

  @NonNull
  public final MaterialCardView paymentsControlCard;

  @NonNull
  public final DefaultFontTextView summaryTitle;

  /**
   * primaryButton and secondaryButton are looked up last, so a layout lacking only these still
   * runs all twenty-one earlier lookups before failing.
   */
  @NonNull
  public final PepperButton primaryButton;

  @NonNull
  public final PepperButton secondaryButton;

  /**
   * Private, so bind is the only way to build one, and bind calls it only after every lookup
   * succeeded. Arguments must follow field order; same-typed views are interchangeable to the
   * compiler, so swapping primaryList and secondaryList would compile and silently bind the wrong
   * lists.
   */
  private FragmentViewBillBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentContainer, @NonNull DefaultFontTextView primaryTitle, @NonNull MaterialCardView itemsRvContainer, @NonNull RecyclerView secondaryList, @NonNull MaterialCardView adjustmentsRvContainer, @NonNull RecyclerView primaryList, @NonNull MaterialCardView paymentsRvContainer, @NonNull DefaultFontTextView secondaryTitle, @NonNull RecyclerView tertiaryList, @NonNull MaterialCardView tipsRvContainer, @NonNull DefaultFontTextView quaternaryTitle, @NonNull RecyclerView listPanel, @NonNull LinearLayout placeholderContainer, @NonNull ImageView avatarImage, @NonNull DefaultFontTextView panelTitle, @NonNull LinearLayout mpoPlaceholderContainer, @NonNull DefaultFontTextView subtitleText, @NonNull FloatingActionButton fabAction, @NonNull LinearLayout paymentControlsContainer, @NonNull MaterialCardView paymentsControlCard, @NonNull DefaultFontTextView summaryTitle, @NonNull PepperButton primaryButton, @NonNull PepperButton secondaryButton) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.primaryTitle = primaryTitle;
    this.itemsRvContainer = itemsRvContainer;
    this.secondaryList = secondaryList;
    this.adjustmentsRvContainer = adjustmentsRvContainer;
    this.primaryList = primaryList;
    this.paymentsRvContainer = paymentsRvContainer;
    this.secondaryTitle = secondaryTitle;
    this.tertiaryList = tertiaryList;
    this.tipsRvContainer = tipsRvContainer;
    this.quaternaryTitle = quaternaryTitle;
    this.listPanel = listPanel;
    this.placeholderContainer = placeholderContainer;
    this.avatarImage = avatarImage;
    this.panelTitle = panelTitle;
    this.mpoPlaceholderContainer = mpoPlaceholderContainer;
    this.subtitleText = subtitleText;
    this.fabAction = fabAction;
    this.paymentControlsContainer = paymentControlsContainer;
    this.paymentsControlCard = paymentsControlCard;
    this.summaryTitle = summaryTitle;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Returns the layout's own root, not the parent it may have been added to by inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no layout params from a container and is not attached,
   * so the caller must place getRoot somewhere itself.
   */
  @NonNull
  public static FragmentViewBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout's root attributes become layout
    // params for that parent. The inflater still returns the layout's own root, not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_view_bill, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself must be a LinearLayout, or the cast before construction throws
   * ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentViewBillBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the missing view.
    int id;
    // Labeled block: any break skips the return and falls through to the single error path below.
    missingId: {
      id = R.id.contentContainer;
      // findChildViewById yields null when no view under the root carries the id; each null check
      // must break before the next line overwrites id.
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.primaryTitle;
      DefaultFontTextView primaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryTitle == null) {
        break missingId;
      }

      id = R.id.itemsRvContainer;
      MaterialCardView itemsRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsRvContainer == null) {
        break missingId;
      }

      id = R.id.secondaryList;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = R.id.adjustmentsRvContainer;
      MaterialCardView adjustmentsRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentsRvContainer == null) {
        break missingId;
      }

      id = R.id.primaryList;
      RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }

      id = R.id.paymentsRvContainer;
      MaterialCardView paymentsRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentsRvContainer == null) {
        break missingId;
      }

      id = R.id.secondaryTitle;
      DefaultFontTextView secondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTitle == null) {
        break missingId;
      }

      id = R.id.tertiaryList;
      RecyclerView tertiaryList = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryList == null) {
        break missingId;
      }

      id = R.id.tipsRvContainer;
      MaterialCardView tipsRvContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsRvContainer == null) {
        break missingId;
      }

      id = R.id.quaternaryTitle;
      DefaultFontTextView quaternaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (quaternaryTitle == null) {
        break missingId;
      }

      id = R.id.listPanel;
      RecyclerView listPanel = ViewBindings.findChildViewById(rootView, id);
      if (listPanel == null) {
        break missingId;
      }

      id = R.id.placeholderContainer;
      LinearLayout placeholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.panelTitle;
      DefaultFontTextView panelTitle = ViewBindings.findChildViewById(rootView, id);
      if (panelTitle == null) {
        break missingId;
      }

      id = R.id.mpoPlaceholderContainer;
      LinearLayout mpoPlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (mpoPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      DefaultFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.fabAction;
      FloatingActionButton fabAction = ViewBindings.findChildViewById(rootView, id);
      if (fabAction == null) {
        break missingId;
      }

      id = R.id.paymentControlsContainer;
      LinearLayout paymentControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentControlsContainer == null) {
        break missingId;
      }

      id = R.id.paymentsControlCard;
      MaterialCardView paymentsControlCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentsControlCard == null) {
        break missingId;
      }

      id = R.id.summaryTitle;
      DefaultFontTextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      PepperButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      PepperButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new FragmentViewBillBinding((LinearLayout) rootView, contentContainer, primaryTitle, itemsRvContainer, secondaryList, adjustmentsRvContainer, primaryList, paymentsRvContainer, secondaryTitle, tertiaryList, tipsRvContainer, quaternaryTitle, listPanel, placeholderContainer, avatarImage, panelTitle, mpoPlaceholderContainer, subtitleText, fabAction, paymentControlsContainer, paymentsControlCard, summaryTitle, primaryButton, secondaryButton);
    }
    // Converts the numeric id to its full package:type/entry resource name, so the message ends in
    // something like id/contentContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with NullPointerException means a layout without a required view breaks at
    // binding time rather than at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_payment_method_picker layout in one object with a field for each of its
 * fourteen required child views and for one nested binding. Either inflate call builds the view
 * tree and passes its root to bind. bind finds each child by ID, wraps the included row in its own
 * binding type, and returns an instance only once every lookup has succeeded. If a child is
 * missing, the search stops there and throws a NullPointerException naming that ID. The instance
 * holds only final references to the views, so they stay reachable for as long as a caller keeps
 * it.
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
import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the dialog_payment_method_picker layout: PaymentMethodPickerDialog.
 */
public final class DialogPaymentMethodPickerBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind sets it to the view it was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final DefaultFontTextView cardTitle;

  @NonNull
  public final LinearLayout payWithCardContainer;

  @NonNull
  public final ImageView bodyIcon;

  @NonNull
  public final DefaultFontTextView bodyTitle;

  /**
   * Holds the binding built over the view with ID included_row rather than a view, so the children
   * of that included layout are reached through this object.
   */
  @NonNull
  public final LayoutExpiredCardRowBinding includedRow;

  @NonNull
  public final LinearLayout updatePaymentMethodContainer;

  @NonNull
  public final DefaultFontTextView footerTitle;

  /**
   * Typed as a plain View, so any view class at that ID satisfies it; bind checks only that it is
   * present.
   */
  @NonNull
  public final View cardDivider;

  @NonNull
  public final LinearLayout payWithGPayContainer;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final DefaultFontTextView headerTitle;

  @NonNull
  public final LinearLayout addPaymentMethodContainer;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final DefaultFontTextView actionTitle;

  /**
   * Private, so instances come only from bind, which has already rejected every null child; each
   * field set here is non-null.
   */
  private DialogPaymentMethodPickerBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView, @NonNull DefaultFontTextView cardTitle, @NonNull LinearLayout payWithCardContainer, @NonNull ImageView bodyIcon, @NonNull DefaultFontTextView bodyTitle, @NonNull LayoutExpiredCardRowBinding includedRow, @NonNull LinearLayout updatePaymentMethodContainer, @NonNull DefaultFontTextView footerTitle, @NonNull View cardDivider, @NonNull LinearLayout payWithGPayContainer, @NonNull ImageView headerIcon, @NonNull DefaultFontTextView headerTitle, @NonNull LinearLayout addPaymentMethodContainer, @NonNull ImageView actionIcon, @NonNull DefaultFontTextView actionTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardTitle = cardTitle;
    this.payWithCardContainer = payWithCardContainer;
    this.bodyIcon = bodyIcon;
    this.bodyTitle = bodyTitle;
    this.includedRow = includedRow;
    this.updatePaymentMethodContainer = updatePaymentMethodContainer;
    this.footerTitle = footerTitle;
    this.cardDivider = cardDivider;
    this.payWithGPayContainer = payWithGPayContainer;
    this.headerIcon = headerIcon;
    this.headerTitle = headerTitle;
    this.addPaymentMethodContainer = addPaymentMethodContainer;
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build the root's layout parameters for. The
   * caller must attach the root itself.
   */
  @NonNull
  public static DialogPaymentMethodPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMethodPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. With true, inflate returns the parent
    // rather than the layout's root, and bind would search the wrong tree. The parent is still
    // passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.dialog_payment_method_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the views below rootView, in field order. That order decides which ID is reported
   * when several children are absent.
   */
  @NonNull
  public static DialogPaymentMethodPickerBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the child that was not found.
    int id;
    // Every failed lookup breaks out of this labelled block and falls through to the exception
    // below; full success returns from inside it. Example: if card_view and card_title exist but
    // pay_with_card_container does not, id ends as R.id.pay_with_card_container, and no later ID
    // is tried.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_title;
      DefaultFontTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.pay_with_card_container;
      LinearLayout payWithCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (payWithCardContainer == null) {
        break missingId;
      }

      id = R.id.body_icon;
      ImageView bodyIcon = ViewBindings.findChildViewById(rootView, id);
      if (bodyIcon == null) {
        break missingId;
      }

      id = R.id.body_title;
      DefaultFontTextView bodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (bodyTitle == null) {
        break missingId;
      }

      id = R.id.included_row;
      View includedRowView = ViewBindings.findChildViewById(rootView, id);
      if (includedRowView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested binding is never handed a missing
      // view.
      LayoutExpiredCardRowBinding includedRow = LayoutExpiredCardRowBinding.bind(includedRowView);

      id = R.id.update_payment_method_container;
      LinearLayout updatePaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (updatePaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.footer_title;
      DefaultFontTextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      id = R.id.card_divider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.pay_with_gpay_container;
      LinearLayout payWithGPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (payWithGPayContainer == null) {
        break missingId;
      }

      id = R.id.header_icon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.header_title;
      DefaultFontTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.add_payment_method_container;
      LinearLayout addPaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action_title;
      DefaultFontTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      // Every child was found by this point. The cast requires the layout's root element to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogPaymentMethodPickerBinding((LinearLayout) rootView, cardView, cardTitle, payWithCardContainer, bodyIcon, bodyTitle, includedRow, updatePaymentMethodContainer, footerTitle, cardDivider, payWithGPayContainer, headerIcon, headerTitle, addPaymentMethodContainer, actionIcon, actionTitle);
    }
    // Turns the numeric ID into a name of the form package:id/entry, so the message ends in
    // id/footer_title when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the card_item layout so callers reach its six child views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind, which
 * resolves each child by resource id in a fixed order. It then either builds the holder or throws
 * an error naming the first id it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView name;

  @NonNull
  public final ImageView icon;

  /**
   * Found below the root like the other children; bind does not check how these views are nested
   * relative to one another.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CustomFontTextView label;

  @NonNull
  public final PepperButton action;

  @NonNull
  public final DefaultFontTextView description;

  public CardItemBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView name,
      @NonNull ImageView icon, @NonNull MaterialCardView card, @NonNull CustomFontTextView label,
      @NonNull PepperButton action, @NonNull DefaultFontTextView description) {
    this.rootView = rootView;
    this.name = name;
    this.icon = icon;
    this.card = card;
    this.label = label;
    this.action = action;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false so the call returns the inflated root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    // Passing true with a null parent fails on the addView call with a NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // A missing child view jumps to the error thrown below.
    int id;
    missingId: {
      id = R.id.cardName;
      DefaultFontTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.cardImage;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.cardLabel;
      CustomFontTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.actionButton;
      PepperButton action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      DefaultFontTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CardItemBinding((LinearLayout) rootView, name, icon, card, label, action,
          description);
    }
    // id still holds the last id tried, which is the one that failed. For example, with cardName
    // present and cardImage absent, the message ends in the resource name of cardImage in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

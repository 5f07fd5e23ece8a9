/*
 * Binds the profile_card layout: a LinearLayout root with four groups, each made of a
 * LinearLayout, an icon and a title, plus a divider, a material card with its title, and an
 * included row. bind looks up each view by id in the order written and stops at the first one
 * absent, throwing with that id's resource name. The included row is not stored as a plain view:
 * bind finds its root and then wraps it with CardBinding3.bind, so the field holds that nested
 * binding. Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final DefaultFontTextView headerTitle;

  @NonNull
  public final View divider;

  /**
   * Holds the nested binding built from the included row rather than the row's view; views inside
   * the row are reached through it.
   */
  @NonNull
  public final CardBinding3 includedRow;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final ImageView bodyIcon;

  @NonNull
  public final DefaultFontTextView bodyTitle;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final DefaultFontTextView footerTitle;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final DefaultFontTextView cardTitle;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final DefaultFontTextView actionTitle;

  /**
   * Fields are assigned as given; only bind looks up and checks the views before calling this.
   */
  public ProfileCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ImageView headerIcon,
      @NonNull DefaultFontTextView headerTitle, @NonNull View divider,
      @NonNull CardBinding3 includedRow, @NonNull LinearLayout bodyLayout,
      @NonNull ImageView bodyIcon, @NonNull DefaultFontTextView bodyTitle,
      @NonNull LinearLayout footerLayout, @NonNull ImageView footerIcon,
      @NonNull DefaultFontTextView footerTitle, @NonNull MaterialCardView cardView,
      @NonNull DefaultFontTextView cardTitle, @NonNull LinearLayout actionLayout,
      @NonNull ImageView actionIcon, @NonNull DefaultFontTextView actionTitle) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.headerIcon = headerIcon;
    this.headerTitle = headerTitle;
    this.divider = divider;
    this.includedRow = includedRow;
    this.bodyLayout = bodyLayout;
    this.bodyIcon = bodyIcon;
    this.bodyTitle = bodyTitle;
    this.footerLayout = footerLayout;
    this.footerIcon = footerIcon;
    this.footerTitle = footerTitle;
    this.cardView = cardView;
    this.cardTitle = cardTitle;
    this.actionLayout = actionLayout;
    this.actionIcon = actionIcon;
    this.actionTitle = actionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.profile_card, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The lookups run in the order written, and the block is left at the first null with id set to
    // that lookup's id. If header_layout and header_icon are found but header_title is not, id is
    // R.id.header_title, and none of the divider, row, body, footer, card or action views are
    // searched.
    missingId: {
      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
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

      id = R.id.divider;
      // The divider is typed as a plain View, so a view of any type with this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.included_row;
      // Only the included row's root is looked up here; the views inside it are left to
      // CardBinding3.bind.
      View includedRow = ViewBindings.findChildViewById(rootView, id);
      if (includedRow == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves bind from here, before any body, footer,
      // card or action view has been looked up.
      CardBinding3 binding_includedRow = CardBinding3.bind(includedRow);

      id = R.id.body_layout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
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

      id = R.id.footer_layout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_icon;
      ImageView footerIcon = ViewBindings.findChildViewById(rootView, id);
      if (footerIcon == null) {
        break missingId;
      }

      id = R.id.footer_title;
      DefaultFontTextView footerTitle = ViewBindings.findChildViewById(rootView, id);
      if (footerTitle == null) {
        break missingId;
      }

      // cardView is taken from the details_card id.
      id = R.id.details_card;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // cardTitle is looked up from the root by the label_text id, the same way as every other
      // view here.
      id = R.id.label_text;
      DefaultFontTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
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

      // The cast runs only after every lookup succeeds, so a root that is not a LinearLayout fails
      // with a ClassCastException only when all children were found.
      return new ProfileCardBinding((LinearLayout) rootView, headerLayout, headerIcon, headerTitle,
          divider, binding_includedRow, bodyLayout, bodyIcon, bodyTitle, footerLayout, footerIcon,
          footerTitle, cardView, cardTitle, actionLayout, actionIcon, actionTitle);
    }
    // getResourceName converts the id that caused the exit into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the preferences screen's views into typed fields. inflate builds
 * R.layout.fragment_preferences and passes its root to bind, which finds nine child views by ID
 * and hands them to the private constructor. bind throws on the first ID that is absent, so a
 * returned binding never has a null field.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the fragment_preferences layout: PreferencesFragment.
 */
public final class FragmentPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout IDs here are snake_case, as in default_tip_container, while the fields are
   * camelCase. A renamed ID has to be changed in the matching lookup in bind.
   */
  @NonNull
  public final LinearLayout defaultTipContainer;

  @NonNull
  public final DefaultFontTextView descriptionText;

  @NonNull
  public final DefaultFontTextView valueText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout switchRow;

  @NonNull
  public final DefaultFontTextView hintText;

  /**
   * Declared as SwitchCompat, so the view under toggle_switch must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final DefaultFontTextView labelText;

  private FragmentPreferencesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout defaultTipContainer, @NonNull DefaultFontTextView descriptionText, @NonNull DefaultFontTextView valueText, @NonNull View divider, @NonNull LinearLayout switchRow, @NonNull DefaultFontTextView hintText, @NonNull SwitchCompat toggleSwitch, @NonNull View bottomDivider, @NonNull DefaultFontTextView labelText) {
    this.rootView = rootView;
    this.defaultTipContainer = defaultTipContainer;
    this.descriptionText = descriptionText;
    this.valueText = valueText;
    this.divider = divider;
    this.switchRow = switchRow;
    this.hintText = hintText;
    this.toggleSwitch = toggleSwitch;
    this.bottomDivider = bottomDivider;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the root's XML attributes. Attaching is done by
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves the first missing one in id for
    // the error message.
    missingId: {
      id = R.id.default_tip_container;
      LinearLayout defaultTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultTipContainer == null) {
        break missingId;
      }

      id = R.id.description_text;
      DefaultFontTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.value_text;
      DefaultFontTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.switch_row;
      LinearLayout switchRow = ViewBindings.findChildViewById(rootView, id);
      if (switchRow == null) {
        break missingId;
      }

      id = R.id.hint_text;
      DefaultFontTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.label_text;
      DefaultFontTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. A differently typed root throws
      // ClassCastException here even when all nine lookups succeeded.
      return new FragmentPreferencesBinding((LinearLayout) rootView, defaultTipContainer, descriptionText, valueText, divider, switchRow, hintText, toggleSwitch, bottomDivider, labelText);
    }
    // For example, if hint_text is absent, the lookups for the first five views succeed, id is
    // left at R.id.hint_text, and the message ends in ":id/hint_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

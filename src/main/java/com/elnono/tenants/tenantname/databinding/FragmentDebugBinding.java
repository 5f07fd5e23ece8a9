/*
 * Wraps an inflated fragment_debug view tree so callers reach its status text, clear button and
 * locations container through typed fields instead of repeated lookups. Callers either call
 * inflate, which creates the tree and then delegates to bind, or call bind on a tree they already
 * hold. Both paths end in the private constructor, so every instance holds all three children.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the fragment_debug layout: the debug screen's location in use, its reset button and the
 * tenant's locations.
 */
public final class FragmentDebugBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView debugStatus;

  @NonNull
  public final Button clearMockButton;

  @NonNull
  public final LinearLayout locationsContainer;

  private FragmentDebugBinding(@NonNull ScrollView rootView, @NonNull TextView debugStatus,
      @NonNull Button clearMockButton, @NonNull LinearLayout locationsContainer) {
    this.rootView = rootView;
    this.debugStatus = debugStatus;
    this.clearMockButton = clearMockButton;
    this.locationsContainer = locationsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from it. Attaching is
    // left to the next step, so when attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    TextView debugStatus = ViewBindings.findChildViewById(rootView, R.id.debug_status);
    Button clearMockButton = ViewBindings.findChildViewById(rootView, R.id.clear_mock_button);
    LinearLayout locationsContainer = ViewBindings.findChildViewById(rootView, R.id.locations_container);
    // All three lookups run before this check, so the message cannot say which id was absent.
    if (debugStatus == null || clearMockButton == null || locationsContainer == null) {
      throw new NullPointerException("Missing required view in fragment_debug");
    }
    // The root itself must be a ScrollView, or this cast throws ClassCastException.
    return new FragmentDebugBinding((ScrollView) rootView, debugStatus, clearMockButton, locationsContainer);
  }
}

/*
 * Binds the fragment_markdown layout: inflate builds the tree and passes its root to bind, which
 * finds four required descendants by id in a fixed order and keeps them with the root FrameLayout.
 * bind reports the first id it cannot find by name in a NullPointerException, so once an instance
 * exists none of its fields is null.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the fragment_markdown layout: MarkdownFragment.
 */
public final class FragmentMarkdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final DefaultFontTextView textView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; instances come only from bind, after all four lookups have succeeded.
   */
  private FragmentMarkdownBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentContainer, @NonNull NestedScrollView contentLayout, @NonNull DefaultFontTextView textView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.textView = textView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarkdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarkdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand so that root stays the
    // inflated view that bind needs, not the parent.
    View root = inflater.inflate(R.layout.fragment_markdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarkdownBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break out of the labelled block leaves it on the
    // id that failed, which the code after the block turns into a resource name. Example: with
    // content_container present and content_layout missing, id was last set to
    // R.id.content_layout, and the message names that id.
    int id;
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_layout;
      NestedScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.text_view;
      // The generic lookup casts on assignment, so a view with this id but not a
      // DefaultFontTextView throws ClassCastException rather than breaking out to the missing-id
      // message.
      DefaultFontTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root class throws
      // ClassCastException here.
      return new FragmentMarkdownBinding((FrameLayout) rootView, contentContainer, contentLayout, textView, progressBar);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

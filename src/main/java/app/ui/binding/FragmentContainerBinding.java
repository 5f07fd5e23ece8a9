/*
 * Gives typed access to the views of the fragment_container layout: a FrameLayout root with twelve
 * required descendants, two of them FragmentContainerView hosts. inflate creates the tree and
 * hands the root to bind. bind looks up each descendant in a fixed order and throws on the first
 * one that is absent, then passes the complete set to the constructor, which only stores them. The
 * two inflate overloads differ only in whether a parent supplies layout parameters and receives
 * the new root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

/**
 * ViewBinding class to bind the fragment container layout.
 */
public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * One of two FragmentContainerView fields. This one comes from fragment_container_view, while
   * container comes from fragmentHost, so code placing fragments must use the matching field.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final DefaultFontTextView titleText;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final DefaultFontTextView firstLabel;

  @NonNull
  public final DefaultFontTextView secondLabel;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final DefaultFontTextView thirdLabel;

  /**
   * Bound from the fragmentHost id, not from an id named after the field.
   */
  @NonNull
  public final FragmentContainerView container;

  /**
   * Stores the references without checking them; only bind guarantees that all twelve views belong
   * to the same root.
   */
  public FragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull DefaultFontTextView titleText,
      @NonNull MaterialCardView firstCard, @NonNull LinearLayout firstLayout,
      @NonNull ImageView firstIcon, @NonNull DefaultFontTextView firstLabel,
      @NonNull DefaultFontTextView secondLabel, @NonNull MaterialCardView secondCard,
      @NonNull LinearLayout secondLayout, @NonNull ImageView secondIcon,
      @NonNull DefaultFontTextView thirdLabel, @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.titleText = titleText;
    this.firstCard = firstCard;
    this.firstLayout = firstLayout;
    this.firstIcon = firstIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.secondCard = secondCard;
    this.secondLayout = secondLayout;
    this.secondIcon = secondIcon;
    this.thirdLabel = thirdLabel;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root rather than the parent; bind
    // needs the root to search its descendants.
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    // A true flag with a null parent throws here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // id is updated before each lookup, so after any break it names exactly the view that was
    // missing. Lookups run in declaration order, so with several views absent only the first is
    // reported.
    missingId: {
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      DefaultFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.first_card;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.first_label;
      DefaultFontTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label;
      DefaultFontTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.second_card;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.third_label;
      DefaultFontTextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids above, and must match the layout's id
      // exactly or bind throws here.
      id = R.id.fragmentHost;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed. A root that is not a FrameLayout
      // throws ClassCastException at this point, not the missing-view error.
      return new FragmentContainerBinding((FrameLayout) rootView, fragmentContainer, titleText,
          firstCard, firstLayout, firstIcon, firstLabel, secondLabel, secondCard, secondLayout,
          secondIcon, thirdLabel, container);
    }
    // Turns the numeric id into its full resource name so the exception reads as package:id/name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

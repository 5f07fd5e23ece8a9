/*
 * Holds typed references to the views of the constraint_barrier layout, so callers reach them
 * without repeated id lookups. Control runs from inflate to bind to the constructor. inflate
 * builds the view tree, bind finds each child by id in a fixed order and stops at the first absent
 * one, and the constructor only stores what bind found. Every field is final and set once, so the
 * binding keeps pointing at the views that existed when bind ran.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

/**
 * ViewBinding class to bind the constraint barrier layout.
 */
public final class ConstraintBarrierBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final DefaultFontTextView firstText;

  @NonNull
  public final DefaultFontTextView secondText;

  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final DefaultFontTextView thirdText;

  @NonNull
  public final ImageView thirdIcon;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both parameters;
   * it is not a separate child looked up by id.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DefaultFontTextView fourthText;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final CustomFontTextView fifthText;

  /**
   * Performs no lookups or checks; bind is the path that ensures every argument came from one
   * inflated tree.
   */
  public ConstraintBarrierBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstIcon, @NonNull DefaultFontTextView firstText,
      @NonNull DefaultFontTextView secondText, @NonNull Barrier firstBarrier,
      @NonNull ImageView secondIcon, @NonNull DefaultFontTextView thirdText,
      @NonNull ImageView thirdIcon, @NonNull ConstraintLayout contentLayout,
      @NonNull DefaultFontTextView fourthText, @NonNull Barrier secondBarrier,
      @NonNull CustomFontTextView fifthText) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstBarrier = firstBarrier;
    this.secondIcon = secondIcon;
    this.thirdText = thirdText;
    this.thirdIcon = thirdIcon;
    this.contentLayout = contentLayout;
    this.fourthText = fourthText;
    this.secondBarrier = secondBarrier;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintBarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout parameters can be generated, with attachToRoot false.
    // Attaching happens below, so bind always receives the inflated root rather than the parent,
    // which attachToRoot true would return.
    View root = inflater.inflate(R.layout.constraint_barrier, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent makes the addView call
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintBarrierBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one leaves the block with its id.
    int id;
    // Each break leaves id holding the resource of the view that was not found, and the code after
    // the block turns that id into the error. Reaching the return means all ten looked-up children
    // were present.
    missingId: {
      id = R.id.content_first_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.content_first_text;
      DefaultFontTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.content_second_text;
      DefaultFontTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.content_first_barrier;
      Barrier firstBarrier = ViewBindings.findChildViewById(rootView, id);
      if (firstBarrier == null) {
        break missingId;
      }

      id = R.id.content_second_icon;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.content_third_text;
      DefaultFontTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.content_third_icon;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      // This step needs no lookup because the content layout is the root itself, so it cannot fail
      // and id is left unchanged. A root that is not a ConstraintLayout throws ClassCastException
      // here instead of the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.content_fourth_text;
      DefaultFontTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.content_second_barrier;
      Barrier secondBarrier = ViewBindings.findChildViewById(rootView, id);
      if (secondBarrier == null) {
        break missingId;
      }

      id = R.id.content_fifth_text;
      CustomFontTextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      return new ConstraintBarrierBinding((ConstraintLayout) rootView, firstIcon, firstText,
          secondText, firstBarrier, secondIcon, thirdText, thirdIcon, contentLayout, fourthText,
          secondBarrier, fifthText);
    }
    // getResourceName gives the full name in the form package:id/entry. For example, if
    // content_third_icon is absent, the message ends with id/content_third_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null return, so bind either returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

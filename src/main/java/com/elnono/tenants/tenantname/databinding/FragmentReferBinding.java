/*
 * Inflates or wraps the fragment_refer layout and resolves six of its descendant views into final
 * fields, so callers reach them without their own lookups. Both inflate overloads funnel into
 * bind, which looks each child up by resource id in turn. bind then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. getRoot hands
 * back the LinearLayout that the lookups ran against.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_refer layout: ReferralFragment, refer a friend.
 */
public final class FragmentReferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final MaterialButton btnShare;

  /**
   * Private, so every instance comes from bind and holds views already found under the same root.
   */
  private FragmentReferBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvHeader, @NonNull TextView tvDescription, @NonNull TextView tvReward, @NonNull TextView tvDetails, @NonNull MaterialButton btnShare) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvHeader = tvHeader;
    this.tvDescription = tvDescription;
    this.tvReward = tvReward;
    this.tvDetails = tvDetails;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent, and bind sees that root either way. Passing attachToParent true with a null parent
    // fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // missing, so the code after the block reports exactly that one. The first gap in order wins:
    // if both tv_reward and btn_share are absent, only tv_reward is named.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentReferBinding((LinearLayout) rootView, ivImage, tvHeader, tvDescription, tvReward, tvDetails, btnShare);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

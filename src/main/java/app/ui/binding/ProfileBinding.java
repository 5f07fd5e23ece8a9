/*
 * Holds typed references to the views of the profile layout, including a FragmentContainerView and
 * a RecyclerView, under a LinearLayout root. The inflate methods create the layout and pass its
 * root to bind. bind looks up seven children by id in order and returns the holder, or throws with
 * the name of the first id not found. bind casts the root to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.tenants.tenantname.R;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final com.elnono.base.ui.custom_views.DefaultFontTextView nameText;

  /**
   * Filled from the view with id secondaryButton.
   */
  @NonNull
  public final com.elnono.base.ui.custom_views.PepperButton editButton;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Only a reference to the container view; nothing here places a fragment in it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final com.elnono.base.ui.custom_views.PepperButton saveButton;

  /**
   * Filled from the view with id titleText.
   */
  @NonNull
  public final com.elnono.base.ui.custom_views.DefaultFontTextView statusText;

  public ProfileBinding(@NonNull LinearLayout root,
      @NonNull com.elnono.base.ui.custom_views.DefaultFontTextView nameText,
      @NonNull com.elnono.base.ui.custom_views.PepperButton editButton,
      @NonNull ShapeableImageView imageView, @NonNull RecyclerView itemList,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull com.elnono.base.ui.custom_views.PepperButton saveButton,
      @NonNull com.elnono.base.ui.custom_views.DefaultFontTextView statusText) {
    this.root = root;
    this.nameText = nameText;
    this.editButton = editButton;
    this.imageView = imageView;
    this.itemList = itemList;
    this.fragmentContainer = fragmentContainer;
    this.saveButton = saveButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; addView below
    // attaches it, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the missing view and the later
    // lookups are skipped. If fragmentContainer is absent, nameText, editButton, imageView and
    // itemList are found first and id holds R.id.fragmentContainer at the break.
    missingId: {
      id = R.id.nameText;
      com.elnono.base.ui.custom_views.DefaultFontTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      com.elnono.base.ui.custom_views.PepperButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.saveButton;
      com.elnono.base.ui.custom_views.PepperButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      com.elnono.base.ui.custom_views.DefaultFontTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ProfileBinding((LinearLayout) rootView, nameText, editButton, imageView, itemList,
          fragmentContainer, saveButton, statusText);
    }
    // The message names the missing view by the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

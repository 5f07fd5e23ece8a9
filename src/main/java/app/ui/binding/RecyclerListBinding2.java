/*
 * Binds the recycler_list_2 layout: a LinearLayout root holding an image, a list container, a
 * RecyclerView, and title, subtitle and footer texts. bind fetches the six children in order and
 * builds the instance only when all exist; otherwise it throws with the first missing ID's
 * resource name. The inflate overloads inflate the layout detached, optionally attach it, and call
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

public final class RecyclerListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Only the view reference is held; this class sets up no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DefaultFontTextView titleText;

  @NonNull
  public final DefaultFontTextView subtitleText;

  @NonNull
  public final DefaultFontTextView footerText;

  public RecyclerListBinding2(@NonNull LinearLayout rootLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout listContainer, @NonNull RecyclerView recyclerView,
      @NonNull DefaultFontTextView titleText, @NonNull DefaultFontTextView subtitleText,
      @NonNull DefaultFontTextView footerText) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RecyclerListBinding2 bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    // A null from any lookup breaks out with id left at that lookup's ID. For example, with
    // list_container missing, id is list_container, and the recycler, title, subtitle and footer
    // are never looked up.
    missingId: {
      id = R.id.list_image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.list_title_text;
      DefaultFontTextView titleText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.list_subtitle_text;
      DefaultFontTextView subtitleText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.list_footer_text;
      DefaultFontTextView footerText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type passes every child
      // check first and then throws ClassCastException.
      return new RecyclerListBinding2((LinearLayout) rootView, imageView, listContainer,
          recyclerView, titleText, subtitleText, footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's root, which bind expects.
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

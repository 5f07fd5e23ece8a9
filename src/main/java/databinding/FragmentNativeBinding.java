/*
 * Binds the fragment_native layout: a card with an image, three text views and an action button,
 * all under a LinearLayout root. Both inflate overloads end in bind. bind resolves the six ids in
 * a fixed order, and the first one missing stops it with a NullPointerException carrying that id's
 * resource name. The fields are final and non-null, so code holding a binding can use any of them
 * without checks.
 */
package databinding;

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
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the fragment_native layout: NativeBannerFragment, a content page.
 */
public final class FragmentNativeBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. Callers hand it to the fragment or container as
   * the content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton actionBtn;

  /**
   * Reached only from bind, after each child has been found and typed.
   */
  private FragmentNativeBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card, @NonNull ImageView image, @NonNull TextView headerTv, @NonNull TextView subtitleTv, @NonNull TextView titleText, @NonNull MaterialButton actionBtn) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.headerTv = headerTv;
    this.subtitleTv = subtitleTv;
    this.titleText = titleText;
    this.actionBtn = actionBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root layout params that match the parent's
    // type, and inflate still returns the root itself.
    View root = inflater.inflate(R.layout.fragment_native, parent, false);
    if (attachToParent) {
      // The root is attached by this code, not by the inflater, so a null parent here raises a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNativeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a failed lookup it names the view that caused the
    // break.
    int id;
    missingId: {
      id = R.id.card;
      // Searches the descendants of the root, not the root itself, and yields null when no view
      // carries the id.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.title_text;
      // title_text is looked up separately from header_tv and subtitle_tv, so the layout must
      // declare all three ids.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.action_btn;
      MaterialButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new FragmentNativeBinding((LinearLayout) rootView, card, image, headerTv, subtitleTv, titleText, actionBtn);
    }
    // For example, if card and image resolve but header_tv does not, id is R.id.header_tv, and the
    // exception text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

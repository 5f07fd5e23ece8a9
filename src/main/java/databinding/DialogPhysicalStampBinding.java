/*
 * Typed access to the views of the dialog_physical_stamp layout. inflate builds the view tree from
 * the layout resource and always hands the root to bind. bind looks up six views by id under that
 * root, in field order, and throws a NullPointerException naming the first id it cannot find.
 * Callers use getRoot for the whole tree and the public final fields for the children, which are
 * fixed once bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the dialog_physical_stamp layout: PhysicalStampAwardDialog, a physical stamp card.
 */
public final class DialogPhysicalStampBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the LinearLayout that bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView modeTv;

  @NonNull
  public final FrameLayout stampArea;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final MaterialButton toggleBtn;

  @NonNull
  public final MaterialButton helpBtn;

  /**
   * Private, so bind is the only way to build one, and it calls this only after every lookup has
   * returned a view.
   */
  private DialogPhysicalStampBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv, @NonNull TextView modeTv, @NonNull FrameLayout stampArea, @NonNull TextView messageTv, @NonNull MaterialButton toggleBtn, @NonNull MaterialButton helpBtn) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.modeTv = modeTv;
    this.stampArea = stampArea;
    this.messageTv = messageTv;
    this.toggleBtn = toggleBtn;
    this.helpBtn = helpBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhysicalStampBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until something adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhysicalStampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it. Attach is always
    // false here, so inflate returns the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.dialog_physical_stamp, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhysicalStampBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the block is left with id still set to
    // that view, so the message below names it.
    int id;
    missingId: {
      id = R.id.title_tv;
      // findChildViewById searches the views under the root and returns null when none has the id.
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.mode_tv;
      TextView modeTv = ViewBindings.findChildViewById(rootView, id);
      if (modeTv == null) {
        break missingId;
      }

      id = R.id.stamp_area;
      FrameLayout stampArea = ViewBindings.findChildViewById(rootView, id);
      if (stampArea == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.toggle_btn;
      MaterialButton toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }

      id = R.id.help_btn;
      MaterialButton helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogPhysicalStampBinding((LinearLayout) rootView, titleTv, modeTv, stampArea, messageTv, toggleBtn, helpBtn);
    }
    // For example, with title_tv present but mode_tv absent, id is R.id.mode_tv, and
    // getResourceName gives its full package:id/mode_tv name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_container_2 layout, a LinearLayout root holding a FragmentContainerView and
 * an included app bar. inflate builds the layout and hands its root to bind, which finds both
 * children, wraps the bar in AppBarBinding and builds this object, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.elnono.tenants.tenantname.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentContainerBinding2 implements ViewBinding {
  @k.O_2
  public final LinearLayout root;

  @k.O_2
  public final FragmentContainerView fragmentContainer;

  /**
   * A nested binding made from the view with ID included_bar, so the bar's children are reached
   * through it rather than through this class.
   */
  @k.O_2
  public final AppBarBinding includedBar;

  public FragmentContainerBinding2(@k.O_2 LinearLayout root,
      @k.O_2 FragmentContainerView fragmentContainer, @k.O_2 AppBarBinding includedBar) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.includedBar = includedBar;
  }

  @Override
  @k.O_2
  public LinearLayout getRoot() {
    return root;
  }

  @k.O_2
  public static FragmentContainerBinding2 inflate(@k.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.O_2
  public static FragmentContainerBinding2 inflate(@k.O_2 LayoutInflater inflater,
      @k.Q_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_container_2, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.O_2
  public static FragmentContainerBinding2 bind(@k.O_2 View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.included_bar;
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // Called only once the bar view is known to exist; anything it throws leaves bind directly
      // rather than through the missing-ID path.
      AppBarBinding binding_includedBar = AppBarBinding.bind(includedBar);

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new FragmentContainerBinding2((LinearLayout) rootView, fragmentContainer, binding_includedBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

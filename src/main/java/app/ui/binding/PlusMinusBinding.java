/*
 * Binds a layout pairing a PepperButton with a PlusMinusCounter under a LinearLayout root. The
 * one-argument inflate delegates with no parent and no attaching; the three-argument form
 * inflates, attaches on request and calls bind, which resolves the two children and casts the
 * root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.base.ui.custom_views.PlusMinusCounter;
import com.elnono.tenants.tenantname.R;

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlusMinusBinding implements ViewBinding {
  @O_2
  public final LinearLayout rootView;

  @O_2
  public final PepperButton plusMinusButton;

  @O_2
  public final PlusMinusCounter plusMinusCounter;

  public PlusMinusBinding(@O_2 LinearLayout rootView, @O_2 PepperButton plusMinusButton,
      @O_2 PlusMinusCounter plusMinusCounter) {
    this.rootView = rootView;
    this.plusMinusButton = plusMinusButton;
    this.plusMinusCounter = plusMinusCounter;
  }

  @Override
  @O_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @O_2
  public static PlusMinusBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static PlusMinusBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plusMinusLayout, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static PlusMinusBinding bind(@O_2 View rootView) {
    int id;
    // The labeled block gives one exit for a missing child: a failed lookup breaks out with id set
    // to that child, and the code after the block turns it into an error.
    missingId: {
      id = R.id.plusMinusButton;
      PepperButton plusMinusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusButton == null) {
        break missingId;
      }

      id = R.id.plusMinusCounter;
      PlusMinusCounter plusMinusCounter = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusCounter == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, this cast throws ClassCastException even though both
      // children were found.
      return new PlusMinusBinding((LinearLayout) rootView, plusMinusButton, plusMinusCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

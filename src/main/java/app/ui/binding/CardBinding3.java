/*
 * Wraps an inflated card layout whose root is itself the card, so the rootView and card fields
 * hold the same MaterialCardView. Both inflate overloads end in bind, which checks for null and
 * then casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.tenantname.R;

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;

public final class CardBinding3 implements ViewBinding {
  @O_2
  public final MaterialCardView rootView;

  @O_2
  public final MaterialCardView card;

  public CardBinding3(@O_2 MaterialCardView rootView, @O_2 MaterialCardView card) {
    this.rootView = rootView;
    this.card = card;
  }

  @Override
  @O_2
  public MaterialCardView getRoot() {
    return rootView;
  }

  @O_2
  public static CardBinding3 inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static CardBinding3 inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cardLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static CardBinding3 bind(@O_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialCardView materialCardView = (MaterialCardView) rootView;

    return new CardBinding3(materialCardView, materialCardView);
  }
}

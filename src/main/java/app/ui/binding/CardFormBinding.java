/*
 * Binds the cardForm layout, a ConstraintLayout root holding three cards, two included sub-layouts
 * and a group of input views. bind looks up the views in declaration order. For each include it
 * finds the included root by id and passes it to that sub-layout's own bind, so the result nests
 * an InputFormBinding and a SwitchSettingsBinding. A missing id in this layout ends binding with a
 * NullPointerException. The inflate overloads only create the view tree and hand its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

import k.O_2;
import k.Q_2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardFormBinding implements ViewBinding {
  @O_2
  public final ConstraintLayout rootView;

  @O_2
  public final MaterialCardView firstCard;

  /**
   * Binding of the included sub-layout, built from the view found under R.id.firstInclude.
   */
  @O_2
  public final InputFormBinding firstInclude;

  @O_2
  public final MaterialCardView secondCard;

  @O_2
  public final SwitchSettingsBinding secondInclude;

  @O_2
  public final MaterialCardView thirdCard;

  @O_2
  public final PepperEditText editText;

  @O_2
  public final PepperTextInputLayout inputLayout;

  @O_2
  public final DefaultFontTextView textView;

  @O_2
  public final PepperButton button;

  @O_2
  public final View divider;

  public CardFormBinding(@O_2 ConstraintLayout rootView, @O_2 MaterialCardView firstCard,
      @O_2 InputFormBinding firstInclude, @O_2 MaterialCardView secondCard,
      @O_2 SwitchSettingsBinding secondInclude, @O_2 MaterialCardView thirdCard,
      @O_2 PepperEditText editText, @O_2 PepperTextInputLayout inputLayout,
      @O_2 DefaultFontTextView textView, @O_2 PepperButton button,
      @O_2 View divider) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.firstInclude = firstInclude;
    this.secondCard = secondCard;
    this.secondInclude = secondInclude;
    this.thirdCard = thirdCard;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.textView = textView;
    this.button = button;
    this.divider = divider;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static CardFormBinding inflate(@O_2 LayoutInflater inflater) {
    // A null parent means the inflated root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @O_2
  public static CardFormBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind gets the layout's own root rather than the parent.
    // Attaching, when asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.cardForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static CardFormBinding bind(@O_2 View rootView) {
    int id;
    // Any failed lookup breaks here with id holding the id just tried, and that id becomes the
    // error message.
    missingId: {
      id = R.id.firstCard;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.firstInclude;
      View firstInclude = ViewBindings.findChildViewById(rootView, id);
      if (firstInclude == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the later lookups such as
      // secondCard run.
      InputFormBinding binding_firstInclude = InputFormBinding.bind(firstInclude);

      id = R.id.secondCard;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.secondInclude;
      View secondInclude = ViewBindings.findChildViewById(rootView, id);
      if (secondInclude == null) {
        break missingId;
      }
      SwitchSettingsBinding binding_secondInclude = SwitchSettingsBinding.bind(secondInclude);

      id = R.id.thirdCard;
      MaterialCardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.cardEditText;
      PepperEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.cardInputLayout;
      PepperTextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.cardTextView;
      DefaultFontTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.cardButton;
      PepperButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type fails with ClassCastException,
      // but only after all lookups succeed.
      return new CardFormBinding((ConstraintLayout) rootView, firstCard, binding_firstInclude,
          secondCard, binding_secondInclude, thirdCard, editText, inputLayout, textView, button,
          divider);
    }
    // For example, if cardButton is absent, every earlier lookup succeeded, id equals
    // R.id.cardButton, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

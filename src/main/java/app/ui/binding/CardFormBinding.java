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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds three cards and two nested bindings. The nested bindings are built from included views by
 * their own bind methods.
 */
public final class CardFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final InputFormBinding firstInclude;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final SwitchSettingsBinding secondInclude;

  @NonNull
  public final MaterialCardView thirdCard;

  @NonNull
  public final PepperEditText editText;

  @NonNull
  public final PepperTextInputLayout inputLayout;

  @NonNull
  public final DefaultFontTextView textView;

  @NonNull
  public final PepperButton button;

  @NonNull
  public final View divider;

  public CardFormBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView firstCard,
      @NonNull InputFormBinding firstInclude, @NonNull MaterialCardView secondCard,
      @NonNull SwitchSettingsBinding secondInclude, @NonNull MaterialCardView thirdCard,
      @NonNull PepperEditText editText, @NonNull PepperTextInputLayout inputLayout,
      @NonNull DefaultFontTextView textView, @NonNull PepperButton button,
      @NonNull View divider) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps parent's layout parameters. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.cardForm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFormBinding bind(@NonNull View rootView) {
    int id;
    // id tracks only this layout's lookups. Missing views inside the includes are reported by the
    // nested bind calls.
    missingId: {
      id = R.id.firstCard;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.firstInclude;
      // Fetched as a plain View because InputFormBinding.bind takes the included root.
      View firstInclude = ViewBindings.findChildViewById(rootView, id);
      if (firstInclude == null) {
        break missingId;
      }
      // If a view inside the include is missing, this nested bind throws with its own ID, and the
      // lookups below never run.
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
      // A failure inside the second include throws from SwitchSettingsBinding.bind before
      // thirdCard and the later views are checked.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new CardFormBinding((ConstraintLayout) rootView, firstCard, binding_firstInclude,
          secondCard, binding_secondInclude, thirdCard, editText, inputLayout, textView, button,
          divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

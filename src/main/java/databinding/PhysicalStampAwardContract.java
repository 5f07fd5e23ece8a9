/*
 * Binds the view_plus_minus_counter layout: a card holding a minus button, an animated count view
 * and a plus button, under a FrameLayout root. inflate goes through bind, which resolves the four
 * ids in order and throws a NullPointerException naming the first missing one. The binding only
 * exposes the views; how clicks change the count is set by whoever holds it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;
import com.elnono.tenants.tenantname.R;

/**
 * Holds the views of the view_plus_minus_counter layout: PlusMinusCounter's card.
 */
public final class PhysicalStampAwardContract implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageButton minusButton;

  /**
   * A TickerView from an imported library, looked up under the count_text id. A different view
   * type under that id fails the assignment with ClassCastException.
   */
  @NonNull
  public final TickerView countText;

  @NonNull
  public final ImageButton plusButton;

  /**
   * Private. bind calls it after card, minusButton, countText and plusButton have all been found.
   */
  private PhysicalStampAwardContract(@NonNull FrameLayout rootView, @NonNull MaterialCardView card, @NonNull ImageButton minusButton, @NonNull TickerView countText, @NonNull ImageButton plusButton) {
    this.rootView = rootView;
    this.card = card;
    this.minusButton = minusButton;
    this.countText = countText;
    this.plusButton = plusButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhysicalStampAwardContract inflate(@NonNull LayoutInflater inflater) {
    // Inflates the counter with no parent and returns it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhysicalStampAwardContract inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated resource is view_plus_minus_counter, so that layout must declare card,
    // minus_button, count_text and plus_button.
    View root = inflater.inflate(R.layout.view_plus_minus_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhysicalStampAwardContract bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return and leaves id at the failing lookup.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.minus_button;
      ImageButton minusButton = ViewBindings.findChildViewById(rootView, id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.count_text;
      // Looked up between the two buttons, so a missing count view is reported only if
      // minus_button was found.
      TickerView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.plus_button;
      ImageButton plusButton = ViewBindings.findChildViewById(rootView, id);
      if (plusButton == null) {
        break missingId;
      }

      // The cast requires the counter layout's top element to be a FrameLayout.
      return new PhysicalStampAwardContract((FrameLayout) rootView, card, minusButton, countText, plusButton);
    }
    // For example, if card is found but minus_button is not, the message carries minus_button's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

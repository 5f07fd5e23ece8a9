/*
 * Holds typed references to the views of the ticker_card layout, so callers can reach them without
 * repeated id lookups. Both inflate methods build the view tree and hand it to bind. bind looks up
 * the image, the two tickers and the label by id, and if one is absent it fails with that id's
 * resource name. Otherwise it casts the root to MaterialCardView and builds the binding. The root
 * is stored twice, as rootView and as secondaryCard, so both fields refer to the same card object.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.robinhood.ticker.TickerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBinding2 implements ViewBinding {
    /**
     * Outermost card of the layout and the value getRoot returns; the same object is also stored
     * in secondaryCard.
     */
    @k.O_2
    public final MaterialCardView rootView;

    @k.O_2
    public final ImageView image;

    @k.O_2
    public final TickerView valueTicker;

    @k.O_2
    public final TickerView countTicker;

    @k.O_2
    public final DefaultFontTextView label;

    /**
     * Not a separate child view: bind fills it with the root itself, so any change made through it
     * also applies to rootView.
     */
    @k.O_2
    public final MaterialCardView secondaryCard;

    public CardBinding2(@k.O_2 MaterialCardView rootView, @k.O_2 ImageView image,
                        @k.O_2 TickerView valueTicker, @k.O_2 TickerView countTicker,
                        @k.O_2 DefaultFontTextView label,
                        @k.O_2 MaterialCardView secondaryCard) {
        this.rootView = rootView;
        this.image = image;
        this.valueTicker = valueTicker;
        this.countTicker = countTicker;
        this.label = label;
        this.secondaryCard = secondaryCard;
    }

    @Override
    @k.O_2
    public MaterialCardView getRoot() {
        return rootView;
    }

    @k.O_2
    public static CardBinding2 inflate(@k.O_2 LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is attached nowhere and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static CardBinding2 inflate(@k.O_2 LayoutInflater inflater,
                                       @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params, and
        // attaching is done by hand below. When attachToParent is true, the parent must be
        // non-null or addView fails.
        View root = inflater.inflate(R.layout.ticker_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.O_2
    public static CardBinding2 bind(@k.O_2 View rootView) {
        // Keeps the id of the lookup in progress, so the error after the block names the first
        // view that was not found rather than a fixed one.
        int id;
        // Any missing child view breaks out to the error below.
        missingId: {
            id = R.id.card_image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.card_value_ticker;
            TickerView valueTicker = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (valueTicker == null) {
                break missingId;
            }

            id = R.id.card_count_ticker;
            TickerView countTicker = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (countTicker == null) {
                break missingId;
            }

            id = R.id.card_label;
            DefaultFontTextView label = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Runs only after all four children are found; a root that is not a MaterialCardView
            // throws ClassCastException here instead of the missing-id error.
            MaterialCardView secondaryCard = (MaterialCardView) rootView;

            return new CardBinding2((MaterialCardView) rootView, image, valueTicker, countTicker,
                    label, secondaryCard);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:id/name form, so a missing label gives a message ending in id/card_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

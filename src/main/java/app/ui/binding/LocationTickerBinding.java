/*
 * Binds the location_ticker layout, whose root is a SimpleLocationView holding two TickerViews and
 * a label. bind finds the three children by id and reports the first missing one by resource name.
 * It casts the root only after all three are found.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.v4.SimpleLocationView;
import com.robinhood.ticker.TickerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LocationTickerBinding implements ViewBinding {
    @k.O_2
    public final SimpleLocationView rootView;

    @k.O_2
    public final TickerView valueTicker;

    @k.O_2
    public final DefaultFontTextView label;

    /**
     * Looked up under R.id.value_text rather than a location-prefixed id; StaticItemBinding looks
     * up the same constant for its footer text.
     */
    @k.O_2
    public final TickerView countTicker;

    public LocationTickerBinding(@k.O_2 SimpleLocationView rootView,
                                 @k.O_2 TickerView valueTicker,
                                 @k.O_2 DefaultFontTextView label,
                                 @k.O_2 TickerView countTicker) {
        this.rootView = rootView;
        this.valueTicker = valueTicker;
        this.label = label;
        this.countTicker = countTicker;
    }

    @Override
    @k.O_2
    public SimpleLocationView getRoot() {
        return rootView;
    }

    @k.O_2
    public static LocationTickerBinding inflate(@k.O_2 LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere.
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static LocationTickerBinding inflate(@k.O_2 LayoutInflater inflater,
                                                @k.Q_2 ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is used only for layout params, and attaching is done below by hand; a null
        // parent with attachToParent set to true fails at addView.
        View root = inflater.inflate(R.layout.location_ticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.O_2
    public static LocationTickerBinding bind(@k.O_2 View rootView) {
        // Keeps the id in progress, so the error names the first missing child in lookup order:
        // value ticker, then label, then count ticker.
        int id;
        // Any missing child view breaks out to the error below.
        missingId: {
            id = R.id.location_value_ticker;
            TickerView valueTicker = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (valueTicker == null) {
                break missingId;
            }

            id = R.id.location_label;
            DefaultFontTextView label = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // Cast to TickerView here, while StaticItemBinding casts a view with this same id to
            // CustomFontTextView; the class depends on which layout was inflated.
            id = R.id.value_text;
            TickerView countTicker = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (countTicker == null) {
                break missingId;
            }

            // The root cast comes after all lookups; a root of another class throws
            // ClassCastException rather than the missing-id error.
            return new LocationTickerBinding((SimpleLocationView) rootView, valueTicker, label, countTicker);
        }
        // Reached only through a break; the message ends in the failed id's type/name form, for
        // example id/location_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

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

/**
 * Holds the views of the location_ticker layout under a SimpleLocationView root. All three
 * children are required.
 */
public final class LocationTickerBinding implements ViewBinding {
    @NonNull
    public final SimpleLocationView rootView;

    @NonNull
    public final TickerView valueTicker;

    @NonNull
    public final DefaultFontTextView label;

    @NonNull
    public final TickerView countTicker;

    public LocationTickerBinding(@NonNull SimpleLocationView rootView,
                                 @NonNull TickerView valueTicker,
                                 @NonNull DefaultFontTextView label,
                                 @NonNull TickerView countTicker) {
        this.rootView = rootView;
        this.valueTicker = valueTicker;
        this.label = label;
        this.countTicker = countTicker;
    }

    @Override
    @NonNull
    public SimpleLocationView getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationTickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LocationTickerBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent only supplies layout params for the root. Attaching is done once, by addView
        // below. With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.location_ticker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LocationTickerBinding bind(@NonNull View rootView) {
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

            // The static_item layout also uses this id but casts it to CustomFontTextView. Here
            // its view must be a TickerView or the cast throws ClassCastException.
            id = R.id.value_text;
            TickerView countTicker = (TickerView) ViewBindings.findChildViewById(rootView, id);
            if (countTicker == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a missing child is reported
            // first.
            return new LocationTickerBinding((SimpleLocationView) rootView, valueTicker, label, countTicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

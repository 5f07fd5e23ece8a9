/*
 * Binds the switch_row layout, a text label and a SwitchCompat toggle under a LinearLayout root.
 * inflate creates it and bind resolves it, throwing with the first of the two IDs it cannot find.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.elnono.tenants.tenantname.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a row with a label and a switch.
 */
public final class SwitchRowBinding implements ViewBinding {
    @k.O_2
    public final LinearLayout rootView;

    @k.O_2
    public final TextView label;

    @k.O_2
    public final SwitchCompat toggle;

    public SwitchRowBinding(@k.O_2 LinearLayout rootView, @k.O_2 TextView label, @k.O_2 SwitchCompat toggle) {
        this.rootView = rootView;
        this.label = label;
        this.toggle = toggle;
    }

    @Override
    @k.O_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @k.O_2
    public static SwitchRowBinding bind(@k.O_2 View rootView) {
        // If neither view exists, i never moves past R.id.label, so the message names label and
        // the toggle is not searched.
        int i = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (label != null) {
            i = R.id.toggle;
            SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, i);
            if (toggle != null) {
                // The cast to LinearLayout happens only once both views are found; a root of
                // another type fails here with ClassCastException.
                return new SwitchRowBinding((LinearLayout) rootView, label, toggle);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @k.O_2
    public static SwitchRowBinding inflate(@k.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static SwitchRowBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, then added by hand when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.switch_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

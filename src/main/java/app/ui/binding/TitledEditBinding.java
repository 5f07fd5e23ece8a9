/*
 * Binds the titled_edit layout: a title label, a text field and a hint label under a LinearLayout
 * root. inflate creates the layout and passes its root to bind, which looks the three views up in
 * that order and builds the binding only once all of them are found.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a text field between two text views.
 */
public final class TitledEditBinding implements ViewBinding {
    @k.O_2
    public final LinearLayout rootView;

    @k.O_2
    public final TextView titleLabel;

    @k.O_2
    public final EditText input;

    @k.O_2
    public final TextView hintLabel;

    public TitledEditBinding(@k.O_2 LinearLayout rootView, @k.O_2 TextView titleLabel, @k.O_2 EditText input, @k.O_2 TextView hintLabel) {
        this.rootView = rootView;
        this.titleLabel = titleLabel;
        this.input = input;
        this.hintLabel = hintLabel;
    }

    @Override
    @k.O_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @k.O_2
    public static TitledEditBinding bind(@k.O_2 View rootView) {
        // i tracks the ID being searched. If titleLabel and fieldInput are found but hintLabel is
        // not, i equals R.id.hintLabel when the nesting falls through, and the message names
        // hintLabel.
        int i = R.id.titleLabel;
        TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (titleLabel != null) {
            // The field named input comes from the view with ID fieldInput.
            i = R.id.fieldInput;
            EditText input = (EditText) ViewBindings.findChildViewById(rootView, i);
            if (input != null) {
                i = R.id.hintLabel;
                TextView hintLabel = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (hintLabel != null) {
                    return new TitledEditBinding((LinearLayout) rootView, titleLabel, input, hintLabel);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @k.O_2
    public static TitledEditBinding inflate(@k.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static TitledEditBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the root is added to parent afterwards when attachToParent is
        // true, which needs a non-null parent, so bind always gets the inflated root.
        View root = inflater.inflate(R.layout.titled_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

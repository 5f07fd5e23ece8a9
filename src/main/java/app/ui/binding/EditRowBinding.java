/*
 * Binds the edit_row layout. bind finds a label and a text field by ID under a LinearLayout root,
 * and the inflate overloads create that layout and route its root through bind.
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
 * View binding for a row with a label and a text field.
 */
public final class EditRowBinding implements ViewBinding {
    @k.O_2
    public final LinearLayout rootView;

    @k.O_2
    public final TextView label;

    @k.O_2
    public final EditText input;

    public EditRowBinding(@k.O_2 LinearLayout rootView, @k.O_2 TextView label, @k.O_2 EditText input) {
        this.rootView = rootView;
        this.label = label;
        this.input = input;
    }

    @Override
    @k.O_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @k.O_2
    public static EditRowBinding bind(@k.O_2 View rootView) {
        // i is moved to each ID before that ID is looked up, so if label is found but rowInput is
        // not, i is R.id.rowInput and the thrown message names rowInput.
        int i = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (label != null) {
            i = R.id.rowInput;
            // The field is called input, but its layout ID is rowInput.
            EditText input = (EditText) ViewBindings.findChildViewById(rootView, i);
            if (input != null) {
                return new EditRowBinding((LinearLayout) rootView, label, input);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @k.O_2
    public static EditRowBinding inflate(@k.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static EditRowBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand afterwards, so bind always gets the
        // inflated root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.edit_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

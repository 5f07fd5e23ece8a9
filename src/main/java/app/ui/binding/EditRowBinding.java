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
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final EditText input;

    public EditRowBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull EditText input) {
        this.rootView = rootView;
        this.label = label;
        this.input = input;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditRowBinding bind(@NonNull View rootView) {
        // label is checked before rowInput, so when both are missing the message names label. The
        // label id is the same one SwitchRowBinding requires.
        int i = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (label != null) {
            i = R.id.rowInput;
            EditText input = (EditText) ViewBindings.findChildViewById(rootView, i);
            if (input != null) {
                // The root must be a LinearLayout. Otherwise this cast throws ClassCastException
                // after both children were found.
                return new EditRowBinding((LinearLayout) rootView, label, input);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static EditRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root and bind casts the
        // right view.
        View root = inflater.inflate(R.layout.edit_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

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
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView hintLabel;

    public TitledEditBinding(@NonNull LinearLayout rootView, @NonNull TextView titleLabel, @NonNull EditText input, @NonNull TextView hintLabel) {
        this.rootView = rootView;
        this.titleLabel = titleLabel;
        this.input = input;
        this.hintLabel = hintLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitledEditBinding bind(@NonNull View rootView) {
        // Lookups run titleLabel, fieldInput, hintLabel. The first null stops the chain, and i
        // keeps that id for the message below.
        int i = R.id.titleLabel;
        TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (titleLabel != null) {
            i = R.id.fieldInput;
            EditText input = (EditText) ViewBindings.findChildViewById(rootView, i);
            if (input != null) {
                i = R.id.hintLabel;
                TextView hintLabel = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (hintLabel != null) {
                    // The root must be a LinearLayout. The cast is reached only after all three
                    // children were found.
                    return new TitledEditBinding((LinearLayout) rootView, titleLabel, input, hintLabel);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TitledEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied, so the caller sets
        // layout params when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitledEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, which bind
        // requires. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.titled_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

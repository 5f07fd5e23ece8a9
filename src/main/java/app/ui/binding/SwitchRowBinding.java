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
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView label;

    @NonNull
    public final SwitchCompat toggle;

    public SwitchRowBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull SwitchCompat toggle) {
        this.rootView = rootView;
        this.label = label;
        this.toggle = toggle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchRowBinding bind(@NonNull View rootView) {
        // label is checked before toggle, so when both are absent the message names label.
        int i = R.id.label;
        TextView label = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (label != null) {
            i = R.id.toggle;
            SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, i);
            if (toggle != null) {
                // The cast to LinearLayout happens only after both children were found. A root of
                // another type throws ClassCastException here.
                return new SwitchRowBinding((LinearLayout) rootView, label, toggle);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives this layout's root. Attaching happens below,
        // only when requested.
        View root = inflater.inflate(R.layout.switch_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

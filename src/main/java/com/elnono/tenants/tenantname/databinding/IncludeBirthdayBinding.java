/*
 * Binds the include_birthday layout, a LinearLayout root with four TextViews, to public final
 * fields. inflate passes the inflated root to bind. bind looks the four ids up in turn and either
 * builds the binding or throws naming the first id it could not find. The public constructor lets
 * callers wrap views they already have without those lookups.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;

/**
 * Binding for include_birthday: the date-of-birth field: its title, hint, label and the date, which opens the picker.
 */
public final class IncludeBirthdayBinding implements ViewBinding {
    /**
     * Public and also what getRoot returns; bind fills it by casting its argument to LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView birthdayTitle;

    @NonNull
    public final TextView birthdayHint;

    @NonNull
    public final TextView birthdayLabel;

    @NonNull
    public final TextView birthdayText;

    /**
     * No lookups happen here. All four TextView parameters share a type, so passing them in the
     * wrong order compiles and silently mixes up title, hint, label and text.
     */
    public IncludeBirthdayBinding(@NonNull LinearLayout root, @NonNull TextView birthdayTitle, @NonNull TextView birthdayHint, @NonNull TextView birthdayLabel, @NonNull TextView birthdayText) {
        this.root = root;
        this.birthdayTitle = birthdayTitle;
        this.birthdayHint = birthdayHint;
        this.birthdayLabel = birthdayLabel;
        this.birthdayText = birthdayText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludeBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root; parent is only used
        // for layout params.
        View root = inflater.inflate(R.layout.include_birthday, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static IncludeBirthdayBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.birthday_title;
            TextView birthdayTitle = ViewBindings.findChildViewById(rootView, id);
            if (birthdayTitle == null) {
                break missingId;
            }
            // Reached only once birthday_title was found; the id is reassigned so a break here
            // reports birthday_hint.
            id = R.id.birthday_hint;
            TextView birthdayHint = ViewBindings.findChildViewById(rootView, id);
            if (birthdayHint == null) {
                break missingId;
            }
            id = R.id.birthday_label;
            TextView birthdayLabel = ViewBindings.findChildViewById(rootView, id);
            if (birthdayLabel == null) {
                break missingId;
            }
            id = R.id.birthday_text;
            TextView birthdayText = ViewBindings.findChildViewById(rootView, id);
            if (birthdayText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout, after all four
            // lookups have passed.
            return new IncludeBirthdayBinding((LinearLayout) rootView, birthdayTitle, birthdayHint, birthdayLabel, birthdayText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

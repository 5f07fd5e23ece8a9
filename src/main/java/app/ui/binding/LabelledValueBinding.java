/*
 * Ties the labelled_value layout to typed views. inflate creates the tree and passes its root to
 * bind, which finds the label and the value text by ID and keeps them with the root as final
 * fields. If either child is absent, binding ends with a NullPointerException naming that view's
 * resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * UI Component to contain a label and value pair
 */
public final class LabelledValueBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final DefaultFontTextView label;

    @NonNull
    public final CustomFontTextView value;

    public LabelledValueBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView label,
            @NonNull CustomFontTextView value) {
        this.root = rootView;
        this.label = label;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LabelledValueBinding bind(@NonNull View rootView) {

        // The label is checked before the value. id is updated ahead of each lookup, so when the
        // value view is absent the exception reports R.id.text.
        int id = R.id.label;

        DefaultFontTextView label = ViewBindings.findChildViewById(rootView, id);

        if (label != null) {

            id = R.id.text;

            CustomFontTextView value = ViewBindings.findChildViewById(rootView, id);

            if (value != null) {
                return new LabelledValueBinding((LinearLayout) rootView, label, value);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LabelledValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LabelledValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches by itself, so the View it returns is the LinearLayout that
        // bind casts. addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.labelled_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

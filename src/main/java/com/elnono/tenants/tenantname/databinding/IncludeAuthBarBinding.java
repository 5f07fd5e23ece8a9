/*
 * Binds the include_auth_bar layout, a LinearLayout root holding a Toolbar and a TextView, to
 * three public final fields. inflate feeds the inflated root to bind, which fails with a
 * NullPointerException naming the first missing id. Unlike a bind-only construction, the public
 * constructor also lets callers assemble a binding from views they already hold.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;

/**
 * Binding for include_auth_bar: the auth screens' bar, a toolbar holding the title text, in a vertical LinearLayout that the sign-up stepper is added to.
 */
public final class IncludeAuthBarBinding implements ViewBinding {
    /**
     * Public and returned as is by getRoot; it is the same object bind received, cast to
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Toolbar vtToolbar;

    @NonNull
    public final TextView vtName;

    /**
     * Public, so it performs no lookups or checks itself; whoever calls it directly is responsible
     * for passing views from the same layout.
     */
    public IncludeAuthBarBinding(@NonNull LinearLayout root, @NonNull Toolbar vtToolbar, @NonNull TextView vtName) {
        this.root = root;
        this.vtToolbar = vtToolbar;
        this.vtName = vtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludeAuthBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeAuthBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here; the view is attached below so the returned root
        // is the layout's own, not parent.
        View root = inflater.inflate(R.layout.include_auth_bar, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static IncludeAuthBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.vt_toolbar;
            Toolbar vtToolbar = ViewBindings.findChildViewById(rootView, id);
            if (vtToolbar == null) {
                break missingId;
            }
            id = R.id.vt_name;
            TextView vtName = ViewBindings.findChildViewById(rootView, id);
            if (vtName == null) {
                break missingId;
            }
            // Cast throws ClassCastException if the given root is not a LinearLayout, even though
            // both children were found.
            return new IncludeAuthBarBinding((LinearLayout) rootView, vtToolbar, vtName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

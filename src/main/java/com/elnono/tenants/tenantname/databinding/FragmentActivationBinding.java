/*
 * Binds the fragment_activation layout: inflate builds the root, and bind finds its six required
 * children and keeps them with the root in public final fields. bind tries the six ids in a fixed
 * order inside a labeled block, and the first miss breaks out to a NullPointerException naming
 * that id. Nothing is cached or changed; each bind call does fresh lookups and returns a new
 * binding.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_activation: the hint naming the credential, the activation code field, submit and resend.
 */
public final class FragmentActivationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView hint;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText activationCode;

    @NonNull
    public final MaterialButton positiveButton;

    @NonNull
    public final MaterialButton negativeButton;

    /**
     * Public, so callers may build a binding from views they already hold; the views are not
     * checked.
     */
    public FragmentActivationBinding(@NonNull LinearLayout root, @NonNull LinearLayout container, @NonNull TextView hint, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText activationCode, @NonNull MaterialButton positiveButton, @NonNull MaterialButton negativeButton) {
        this.root = root;
        this.container = container;
        this.hint = hint;
        this.inputLayout = inputLayout;
        this.activationCode = activationCode;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root takes no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false because with true the inflater would return the parent, not the
        // new view, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.fragment_activation, parent, false);
        if (attachToParent) {
            // NullPointerException here if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentActivationBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on a miss, it holds the id to report.
        int id;
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.hint;
            TextView hint = ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }
            id = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.activation_code;
            TextInputEditText activationCode = ViewBindings.findChildViewById(rootView, id);
            if (activationCode == null) {
                break missingId;
            }
            id = R.id.positive_button;
            MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }
            id = R.id.negative_button;
            MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }
            // Six successful lookups lead here. The root cast comes last, so an absent child is
            // reported before a wrong root type would be.
            return new FragmentActivationBinding((LinearLayout) rootView, container, hint, inputLayout, activationCode, positiveButton, negativeButton);
        }
        // Gives a name ending in id/activation_code when the code field is absent; an id unknown
        // to the resources makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

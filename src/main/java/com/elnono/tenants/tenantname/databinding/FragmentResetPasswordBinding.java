/*
 * Turns the fragment_reset_password layout into an object whose final fields hold its label, two
 * text-input wrappers with their edit texts, and a submit button. Inflation goes through inflate
 * into bind, which resolves each child by id under the root and fails on the first absent one. The
 * public constructor also lets callers assemble an instance from any views, with no check that
 * they share a root.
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
 * Binding for fragment_reset_password: the instructions, the code and new-password fields and the submit button.
 */
public final class FragmentResetPasswordBinding implements ViewBinding {
    /**
     * Public, and also returned by getRoot; both refer to the same LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText confirmationCode;

    @NonNull
    public final TextInputLayout secondInputLayout;

    @NonNull
    public final TextInputEditText password;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Stores the views as given. Nothing here checks that they are non-null or related; that work
     * happens only in bind.
     */
    public FragmentResetPasswordBinding(@NonNull LinearLayout root, @NonNull TextView label, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText confirmationCode, @NonNull TextInputLayout secondInputLayout, @NonNull TextInputEditText password, @NonNull MaterialButton submitButton) {
        this.root = root;
        this.label = label;
        this.inputLayout = inputLayout;
        this.confirmationCode = confirmationCode;
        this.secondInputLayout = secondInputLayout;
        this.password = password;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the inflated root
        // carries no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed through. Inflating with false makes the inflater return the
        // inflated root rather than the parent, which is what bind must receive. A true flag with
        // a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
        int id;
        // A break from any step skips the constructor call and lands on the error path with id
        // pointing at the missing child. For example, a layout lacking only password gets past
        // label, input_layout, confirmation_code and second_input_layout, then reports password.
        missingId: {
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.confirmation_code;
            TextInputEditText confirmationCode = ViewBindings.findChildViewById(rootView, id);
            if (confirmationCode == null) {
                break missingId;
            }
            id = R.id.second_input_layout;
            TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondInputLayout == null) {
                break missingId;
            }
            id = R.id.password;
            TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }
            id = R.id.submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded. The cast requires the root itself to be
            // a LinearLayout.
            return new FragmentResetPasswordBinding((LinearLayout) rootView, label, inputLayout, confirmationCode, secondInputLayout, password, submitButton);
        }
        // getResourceName gives the package-qualified name of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

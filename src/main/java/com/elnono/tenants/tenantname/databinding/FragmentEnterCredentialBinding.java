/*
 * Binds the views of fragment_enter_credential (a label, a text input layout with its edit text,
 * and a submit button) to final fields of one holder. The one-argument inflate passes no parent
 * and never attaches. The three-argument form inflates and optionally adds the root to the parent.
 * Both hand the resulting tree to bind, which resolves the four children and builds the holder. A
 * missing child ends binding with a NullPointerException that names its id.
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
 * Binding for fragment_enter_credential: the first reset step, the credential to send the reset code to.
 */
public final class FragmentEnterCredentialBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText credentialEt;

    @NonNull
    public final MaterialButton submitButton;

    public FragmentEnterCredentialBinding(@NonNull LinearLayout root, @NonNull TextView label, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText credentialEt, @NonNull MaterialButton submitButton) {
        this.root = root;
        this.label = label;
        this.inputLayout = inputLayout;
        this.credentialEt = credentialEt;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentEnterCredentialBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container, and the
        // caller must add getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterCredentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_enter_credential, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentEnterCredentialBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the child
        // that was null. For example, if label and input_layout are found but credential_et is
        // not, id is R.id.credential_et when control leaves the block.
        int id;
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
            id = R.id.credential_et;
            TextInputEditText credentialEt = ViewBindings.findChildViewById(rootView, id);
            if (credentialEt == null) {
                break missingId;
            }
            id = R.id.submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded; the root must itself be a LinearLayout
            // or this cast throws ClassCastException.
            return new FragmentEnterCredentialBinding((LinearLayout) rootView, label, inputLayout, credentialEt, submitButton);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // ends in id/credential_et rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

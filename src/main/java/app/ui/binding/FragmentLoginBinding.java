/*
 * Wraps the fragment_login layout in one object holding its root LinearLayout, two text inputs
 * with their layouts, and two buttons. The inflate calls build the tree and pass its root to bind,
 * which finds each child by ID. Unlike the other bindings here, its root field and constructor are
 * public. An instance can therefore also be built directly from views, without any lookup.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_login: the credential and password fields, the forgot-password button and the log-in button.
 */
public final class FragmentLoginBinding implements ViewBinding {
    /**
     * Public, and the same object that getRoot returns, so callers can read the root either way.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextInputLayout firstInputLayout;

    @NonNull
    public final TextInputEditText credentialEt;

    @NonNull
    public final TextInputLayout passwordEtLayout;

    @NonNull
    public final TextInputEditText passwordEt;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton firstButton;

    public FragmentLoginBinding(@NonNull LinearLayout root, @NonNull TextInputLayout firstInputLayout, @NonNull TextInputEditText credentialEt, @NonNull TextInputLayout passwordEtLayout, @NonNull TextInputEditText passwordEt, @NonNull MaterialButton secondButton, @NonNull MaterialButton firstButton) {
        this.root = root;
        this.firstInputLayout = firstInputLayout;
        this.credentialEt = credentialEt;
        this.passwordEtLayout = passwordEtLayout;
        this.passwordEt = passwordEt;
        this.secondButton = secondButton;
        this.firstButton = firstButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the caller must attach the root itself.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view the layout's root rather than the parent. bind searches
        // from that view, so passing true would make it search the wrong tree.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        int id;
        // Example: if first_input_layout, credential_et and password_et_layout exist but
        // password_et does not, id stays R.id.password_et, and neither button is looked up.
        missingId: {
            id = R.id.first_input_layout;
            TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstInputLayout == null) {
                break missingId;
            }
            id = R.id.credential_et;
            TextInputEditText credentialEt = ViewBindings.findChildViewById(rootView, id);
            if (credentialEt == null) {
                break missingId;
            }
            id = R.id.password_et_layout;
            TextInputLayout passwordEtLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordEtLayout == null) {
                break missingId;
            }
            id = R.id.password_et;
            TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
            if (passwordEt == null) {
                break missingId;
            }
            id = R.id.second_button;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }
            id = R.id.first_button;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }
            // Both buttons are MaterialButtons, so the argument order must match the
            // constructor's, secondButton before firstButton. Swapping them would compile and
            // silently exchange the two fields.
            return new FragmentLoginBinding((LinearLayout) rootView, firstInputLayout, credentialEt, passwordEtLayout, passwordEt, secondButton, firstButton);
        }
        // Turns the ID into its resource name so the exception names the child, such as one ending
        // in id/second_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

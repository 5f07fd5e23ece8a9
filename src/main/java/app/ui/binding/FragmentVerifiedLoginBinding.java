/*
 * Gives typed access to the views of fragment_verified_login: a title text, two input layouts
 * holding the code and password edit texts, and a submit button. Both inflate overloads end in
 * bind, which looks up each child under the root and stops at the first one absent. Only when all
 * six are found does it call the constructor. The constructor is public, so views can also be
 * passed in directly, and root is a public field alongside the children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;

/**
 * Binding for fragment_verified_login: the verified sign-in form: the message naming the credential, the code sent to it, the password and the submit button.
 */
public final class FragmentVerifiedLoginBinding implements ViewBinding {
    /**
     * The inflated root, also returned by getRoot; it is a LinearLayout because bind casts the
     * root to that type.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextInputLayout firstInputLayout;

    @NonNull
    public final TextInputEditText codeEt;

    @NonNull
    public final TextInputLayout secondInputLayout;

    @NonNull
    public final TextInputEditText passwordEt;

    @NonNull
    public final MaterialButton submitButton;

    public FragmentVerifiedLoginBinding(@NonNull LinearLayout root, @NonNull TextView titleText, @NonNull TextInputLayout firstInputLayout, @NonNull TextInputEditText codeEt, @NonNull TextInputLayout secondInputLayout, @NonNull TextInputEditText passwordEt, @NonNull MaterialButton submitButton) {
        this.root = root;
        this.titleText = titleText;
        this.firstInputLayout = firstInputLayout;
        this.codeEt = codeEt;
        this.secondInputLayout = secondInputLayout;
        this.passwordEt = passwordEt;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentVerifiedLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add the returned root
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifiedLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the layout's own root, which bind needs. When
        // attachToParent is true the root is added to parent afterwards, and a null parent then
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_verified_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentVerifiedLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_text;
            // findChildViewById returns null both when the id is absent and when the root is not a
            // ViewGroup.
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.first_input_layout;
            TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstInputLayout == null) {
                break missingId;
            }
            id = R.id.code_et;
            // The edit texts are looked up by their own ids, not through their input layouts, so
            // each must carry its id in the layout.
            TextInputEditText codeEt = ViewBindings.findChildViewById(rootView, id);
            if (codeEt == null) {
                break missingId;
            }
            id = R.id.second_input_layout;
            TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondInputLayout == null) {
                break missingId;
            }
            id = R.id.password_et;
            TextInputEditText passwordEt = ViewBindings.findChildViewById(rootView, id);
            if (passwordEt == null) {
                break missingId;
            }
            id = R.id.submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            return new FragmentVerifiedLoginBinding((LinearLayout) rootView, titleText, firstInputLayout, codeEt, secondInputLayout, passwordEt, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported as a NullPointerException whose message carries the
        // resource name, which identifies the layout child to check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of fragment_sign_up_secondary_credential: a title, two text
 * input layouts each wrapping an edit text, and a button. inflate builds the tree and hands its
 * root to bind, which checks each child before the constructor stores them in public final fields.
 * The constructor is public as well, so an instance can also be built directly from views,
 * skipping those checks.
 */
package app.ui.binding;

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
 * Binding for fragment_sign_up_secondary_credential: the second credential, entered twice, and its submit button.
 */
public final class FragmentSignUpSecondaryCredentialBinding implements ViewBinding {
    /**
     * Unlike the other fields, this is the root itself, the same object getRoot returns, and it is
     * public rather than private.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText credentialEt;

    @NonNull
    public final TextInputLayout secondaryInputLayout;

    @NonNull
    public final TextInputEditText repeatCredentialEt;

    @NonNull
    public final MaterialButton button;

    /**
     * Stores the views as given without checking them; bind is the path that ensures each one is
     * present and of the declared type.
     */
    public FragmentSignUpSecondaryCredentialBinding(@NonNull LinearLayout root, @NonNull TextView title, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText credentialEt, @NonNull TextInputLayout secondaryInputLayout, @NonNull TextInputEditText repeatCredentialEt, @NonNull MaterialButton button) {
        this.root = root;
        this.title = title;
        this.inputLayout = inputLayout;
        this.credentialEt = credentialEt;
        this.secondaryInputLayout = secondaryInputLayout;
        this.repeatCredentialEt = repeatCredentialEt;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSignUpSecondaryCredentialBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignUpSecondaryCredentialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always false here, so the inflater returns this layout's root and not
        // the parent. Attaching is done afterwards by addView, which throws when attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.fragment_sign_up_secondary_credential, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentSignUpSecondaryCredentialBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title;
            // Each lookup searches only below rootView, so a root that itself carries one of these
            // ids does not satisfy it.
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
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
            id = R.id.secondary_input_layout;
            TextInputLayout secondaryInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondaryInputLayout == null) {
                break missingId;
            }
            id = R.id.repeat_credential_et;
            TextInputEditText repeatCredentialEt = ViewBindings.findChildViewById(rootView, id);
            if (repeatCredentialEt == null) {
                break missingId;
            }
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // Casts the root to LinearLayout; a root of another type throws ClassCastException
            // rather than the missing-view exception.
            return new FragmentSignUpSecondaryCredentialBinding((LinearLayout) rootView, title, inputLayout, credentialEt, secondaryInputLayout, repeatCredentialEt, button);
        }
        // getResourceName can itself throw Resources.NotFoundException when the id is not in these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

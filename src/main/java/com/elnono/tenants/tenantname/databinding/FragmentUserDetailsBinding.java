/*
 * Maps the fragment_user_details layout onto final fields: four text-input wrappers each with its
 * edit text, and three buttons, all under a LinearLayout root. The inflate overloads create the
 * tree without attaching, add it to a parent only on request, then call bind. bind resolves every
 * child by id under the root in a fixed order and throws NullPointerException naming the first one
 * not found, so a returned instance has every field filled. The public constructor offers a second
 * way in that skips those lookups.
 */
package com.elnono.tenants.tenantname.databinding;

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
 * Binding for fragment_user_details: the editable profile fields and the save, add-credential and delete-account buttons.
 */
public final class FragmentUserDetailsBinding implements ViewBinding {
    /**
     * The public field and getRoot return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Each wrapper and its edit text are separate fields, so code can address the input layout and
     * the text inside it independently.
     */
    @NonNull
    public final TextInputLayout firstNameEtLay;

    @NonNull
    public final TextInputEditText firstNameEt;

    @NonNull
    public final TextInputLayout lastNameEtLay;

    @NonNull
    public final TextInputEditText lastNameEt;

    @NonNull
    public final TextInputLayout birthdayEtLay;

    @NonNull
    public final TextInputEditText birthdayEt;

    @NonNull
    public final TextInputLayout externalMemberNumberEtLay;

    @NonNull
    public final TextInputEditText externalMemberNumberEt;

    @NonNull
    public final MaterialButton saveBtn;

    @NonNull
    public final MaterialButton addSecondaryCredentialBtn;

    @NonNull
    public final MaterialButton deleteAccountBtn;

    /**
     * Takes the views as given. Unlike an instance from bind, nothing verifies that they are
     * non-null or come from one layout.
     */
    public FragmentUserDetailsBinding(@NonNull LinearLayout root, @NonNull TextInputLayout firstNameEtLay, @NonNull TextInputEditText firstNameEt, @NonNull TextInputLayout lastNameEtLay, @NonNull TextInputEditText lastNameEt, @NonNull TextInputLayout birthdayEtLay, @NonNull TextInputEditText birthdayEt, @NonNull TextInputLayout externalMemberNumberEtLay, @NonNull TextInputEditText externalMemberNumberEt, @NonNull MaterialButton saveBtn, @NonNull MaterialButton addSecondaryCredentialBtn, @NonNull MaterialButton deleteAccountBtn) {
        this.root = root;
        this.firstNameEtLay = firstNameEtLay;
        this.firstNameEt = firstNameEt;
        this.lastNameEtLay = lastNameEtLay;
        this.lastNameEt = lastNameEt;
        this.birthdayEtLay = birthdayEtLay;
        this.birthdayEt = birthdayEt;
        this.externalMemberNumberEtLay = externalMemberNumberEtLay;
        this.externalMemberNumberEt = externalMemberNumberEt;
        this.saveBtn = saveBtn;
        this.addSecondaryCredentialBtn = addSecondaryCredentialBtn;
        this.deleteAccountBtn = deleteAccountBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing no parent and no attach, so the root has no layout params derived
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from returning the parent, so bind always receives the
        // LinearLayout root; attaching is done separately just below.
        View root = inflater.inflate(R.layout.fragment_user_details, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentUserDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id it is about to look up before the lookup, so when a break leaves
        // the block, id names the failed view.
        missingId: {
            id = R.id.first_name_et_lay;
            TextInputLayout firstNameEtLay = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEtLay == null) {
                break missingId;
            }
            id = R.id.first_name_et;
            TextInputEditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEt == null) {
                break missingId;
            }
            id = R.id.last_name_et_lay;
            TextInputLayout lastNameEtLay = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEtLay == null) {
                break missingId;
            }
            id = R.id.last_name_et;
            TextInputEditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEt == null) {
                break missingId;
            }
            id = R.id.birthday_et_lay;
            TextInputLayout birthdayEtLay = ViewBindings.findChildViewById(rootView, id);
            if (birthdayEtLay == null) {
                break missingId;
            }
            id = R.id.birthday_et;
            TextInputEditText birthdayEt = ViewBindings.findChildViewById(rootView, id);
            if (birthdayEt == null) {
                break missingId;
            }
            id = R.id.external_member_number_et_lay;
            TextInputLayout externalMemberNumberEtLay = ViewBindings.findChildViewById(rootView, id);
            if (externalMemberNumberEtLay == null) {
                break missingId;
            }
            id = R.id.external_member_number_et;
            TextInputEditText externalMemberNumberEt = ViewBindings.findChildViewById(rootView, id);
            if (externalMemberNumberEt == null) {
                break missingId;
            }
            // Buttons are looked up after all eight input views, so a layout missing both a field
            // and a button reports the field.
            id = R.id.save_btn;
            MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveBtn == null) {
                break missingId;
            }
            id = R.id.add_secondary_credential_btn;
            MaterialButton addSecondaryCredentialBtn = ViewBindings.findChildViewById(rootView, id);
            if (addSecondaryCredentialBtn == null) {
                break missingId;
            }
            id = R.id.delete_account_btn;
            MaterialButton deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountBtn == null) {
                break missingId;
            }
            // Reached only after all eleven children were found. The cast demands a LinearLayout
            // root and throws ClassCastException otherwise.
            return new FragmentUserDetailsBinding((LinearLayout) rootView, firstNameEtLay, firstNameEt, lastNameEtLay, lastNameEt, birthdayEtLay, birthdayEt, externalMemberNumberEtLay, externalMemberNumberEt, saveBtn, addSecondaryCredentialBtn, deleteAccountBtn);
        }
        // getResourceName yields the entry name of the failed id, so the thrown message says which
        // layout entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

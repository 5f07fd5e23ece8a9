/*
 * Builds a typed handle over the fragment_sign_up layout: a FrameLayout root, a ScrollView, six
 * text-input wrappers each paired with its edit text, a nested binding for the included consents
 * block, a submit button and a plain helper view. inflate creates the view tree detached,
 * optionally adds it to a parent, and hands it to bind. bind resolves the children one by one in
 * field order and stops at the first id it cannot find. The included block is bound by passing its
 * found view to IncludeSignUpConsentsBinding.bind, so that call runs in the middle of this one.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for fragment_sign_up: the sign-up form, its consents and the submit button with the helper laid over it while submit is disabled.
 */
public final class FragmentSignUpBinding implements ViewBinding {
    /**
     * Same object that getRoot returns; when built by bind it is the very view bind was given.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextInputLayout firstNameEtLayout;

    @NonNull
    public final TextInputEditText firstNameEt;

    @NonNull
    public final TextInputLayout lastNameEtLayout;

    @NonNull
    public final TextInputEditText lastNameEt;

    @NonNull
    public final TextInputLayout credentialEtLayout;

    @NonNull
    public final TextInputEditText credentialEt;

    @NonNull
    public final TextInputLayout passwordEtLayout;

    @NonNull
    public final TextInputEditText passwordEt;

    @NonNull
    public final TextInputLayout repeatPasswordEtLayout;

    @NonNull
    public final TextInputEditText repeatPasswordEt;

    @NonNull
    public final TextInputLayout refCodeEtLayout;

    @NonNull
    public final TextInputEditText refCodeEt;

    /**
     * A binding rather than a view, so the included block's views are reached through this object,
     * not through fields of this class.
     */
    @NonNull
    public final IncludeSignUpConsentsBinding includedForm;

    @NonNull
    public final MaterialButton submitButton;

    /**
     * Typed only as View, so callers get no widget-specific methods from it, and any view type
     * carrying the submit_helper id satisfies bind.
     */
    @NonNull
    public final View submitHelper;

    /**
     * Public and unchecked: the arguments are stored as they come, so an instance made here need
     * not match a real inflated layout.
     */
    public FragmentSignUpBinding(@NonNull FrameLayout root, @NonNull ScrollView scrollView, @NonNull TextInputLayout firstNameEtLayout, @NonNull TextInputEditText firstNameEt, @NonNull TextInputLayout lastNameEtLayout, @NonNull TextInputEditText lastNameEt, @NonNull TextInputLayout credentialEtLayout, @NonNull TextInputEditText credentialEt, @NonNull TextInputLayout passwordEtLayout, @NonNull TextInputEditText passwordEt, @NonNull TextInputLayout repeatPasswordEtLayout, @NonNull TextInputEditText repeatPasswordEt, @NonNull TextInputLayout refCodeEtLayout, @NonNull TextInputEditText refCodeEt, @NonNull IncludeSignUpConsentsBinding includedForm, @NonNull MaterialButton submitButton, @NonNull View submitHelper) {
        this.root = root;
        this.scrollView = scrollView;
        this.firstNameEtLayout = firstNameEtLayout;
        this.firstNameEt = firstNameEt;
        this.lastNameEtLayout = lastNameEtLayout;
        this.lastNameEt = lastNameEt;
        this.credentialEtLayout = credentialEtLayout;
        this.credentialEt = credentialEt;
        this.passwordEtLayout = passwordEtLayout;
        this.passwordEt = passwordEt;
        this.repeatPasswordEtLayout = repeatPasswordEtLayout;
        this.repeatPasswordEt = repeatPasswordEt;
        this.refCodeEtLayout = refCodeEtLayout;
        this.refCodeEt = refCodeEt;
        this.includedForm = includedForm;
        this.submitButton = submitButton;
        this.submitHelper = submitHelper;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that neither sets a parent nor attaches; the caller is responsible for placing
        // getRoot in a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but with attach false lets the inflater derive layout params
        // from the parent. It still returns the FrameLayout root, which bind needs; with attach
        // true the inflater would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View rootView) {
        int id;
        // Every break leaves id at the lookup that failed, so the message after the block names
        // that view, and no view after it is tried.
        missingId: {
            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.first_name_et_layout;
            TextInputLayout firstNameEtLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEtLayout == null) {
                break missingId;
            }
            id = R.id.first_name_et;
            TextInputEditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEt == null) {
                break missingId;
            }
            id = R.id.last_name_et_layout;
            TextInputLayout lastNameEtLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEtLayout == null) {
                break missingId;
            }
            id = R.id.last_name_et;
            TextInputEditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
            if (lastNameEt == null) {
                break missingId;
            }
            id = R.id.credential_et_layout;
            TextInputLayout credentialEtLayout = ViewBindings.findChildViewById(rootView, id);
            if (credentialEtLayout == null) {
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
            id = R.id.repeat_password_et_layout;
            TextInputLayout repeatPasswordEtLayout = ViewBindings.findChildViewById(rootView, id);
            if (repeatPasswordEtLayout == null) {
                break missingId;
            }
            id = R.id.repeat_password_et;
            TextInputEditText repeatPasswordEt = ViewBindings.findChildViewById(rootView, id);
            if (repeatPasswordEt == null) {
                break missingId;
            }
            id = R.id.ref_code_et_layout;
            TextInputLayout refCodeEtLayout = ViewBindings.findChildViewById(rootView, id);
            if (refCodeEtLayout == null) {
                break missingId;
            }
            id = R.id.ref_code_et;
            TextInputEditText refCodeEt = ViewBindings.findChildViewById(rootView, id);
            if (refCodeEt == null) {
                break missingId;
            }
            id = R.id.included_form;
            // Fetched as a plain View, since only its presence is checked here; its typed children
            // come through the nested binding.
            View includedFormView = ViewBindings.findChildViewById(rootView, id);
            if (includedFormView == null) {
                break missingId;
            }
            // Runs before submit_button and submit_helper are looked up. Nothing here catches, so
            // whatever IncludeSignUpConsentsBinding.bind throws propagates out of this method and
            // the later lookups are never made.
            IncludeSignUpConsentsBinding includedForm = IncludeSignUpConsentsBinding.bind(includedFormView);
            id = R.id.submit_button;
            MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.submit_helper;
            View submitHelper = ViewBindings.findChildViewById(rootView, id);
            if (submitHelper == null) {
                break missingId;
            }
            // Reached only after all sixteen lookups succeeded. The root is cast to FrameLayout,
            // so a layout with another root type fails here with ClassCastException instead.
            return new FragmentSignUpBinding((FrameLayout) rootView, scrollView, firstNameEtLayout, firstNameEt, lastNameEtLayout, lastNameEt, credentialEtLayout, credentialEt, passwordEtLayout, passwordEt, repeatPasswordEtLayout, repeatPasswordEt, refCodeEtLayout, refCodeEt, includedForm, submitButton, submitHelper);
        }
        // Resolving the numeric id to its resource name makes the message point at the layout
        // entry that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

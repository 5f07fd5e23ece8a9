/*
 * Binds fragment_google_sign_up_form by resolving ten children from the root. Two of them are
 * roots of included layouts, and these are wrapped in their own binding classes,
 * IncludeBirthdayBinding and IncludeSignUpConsentsBinding. inflate creates the tree, optionally
 * attaches it to a parent, and delegates to bind; callers can also use bind directly on a tree
 * they already hold. Lookups run in a fixed order inside a labelled block, and the first null ends
 * the block with id still naming that child, which the closing lines turn into a
 * NullPointerException message. The included bindings are created only after all ten lookups
 * succeed.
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
 * Binding for fragment_google_sign_up_form: what a Google sign-up still needs (date of birth,
 * referral code, consents) and its submit button, with the helper over it while the form is invalid.
 */
public final class FragmentGoogleSignUpFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout datePickerContainer;

    /**
     * Not a view but the binding built in bind from the included root carrying R.id.first_include.
     */
    @NonNull
    public final IncludeBirthdayBinding firstInclude;

    @NonNull
    public final LinearLayout referralContainer;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText referralEt;

    @NonNull
    public final LinearLayout secondCard;

    @NonNull
    public final IncludeSignUpConsentsBinding secondInclude;

    @NonNull
    public final MaterialButton button;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View submitHelper;

    public FragmentGoogleSignUpFormBinding(@NonNull LinearLayout root, @NonNull LinearLayout datePickerContainer,
            @NonNull IncludeBirthdayBinding firstInclude, @NonNull LinearLayout referralContainer, @NonNull TextView textView,
            @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText referralEt, @NonNull LinearLayout secondCard,
            @NonNull IncludeSignUpConsentsBinding secondInclude, @NonNull MaterialButton button, @NonNull View submitHelper) {
        this.root = root;
        this.datePickerContainer = datePickerContainer;
        this.firstInclude = firstInclude;
        this.referralContainer = referralContainer;
        this.textView = textView;
        this.inputLayout = inputLayout;
        this.referralEt = referralEt;
        this.secondCard = secondCard;
        this.secondInclude = secondInclude;
        this.button = button;
        this.submitHelper = submitHelper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentGoogleSignUpFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree with no parent; the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoogleSignUpFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so that the returned View is the layout's own root
        // rather than the parent, which bind needs for its cast. Attaching, when asked, happens in
        // the next statement and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_google_sign_up_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentGoogleSignUpFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.date_picker_container;
            LinearLayout datePickerContainer = ViewBindings.findChildViewById(rootView, id);
            if (datePickerContainer == null) {
                break missingId;
            }
            id = R.id.first_include;
            // Held as a plain View because only its presence is checked here; it is converted to
            // IncludeBirthdayBinding when the holder is built.
            View firstInclude = ViewBindings.findChildViewById(rootView, id);
            if (firstInclude == null) {
                break missingId;
            }
            id = R.id.referral_container;
            LinearLayout referralContainer = ViewBindings.findChildViewById(rootView, id);
            if (referralContainer == null) {
                break missingId;
            }
            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.input_layout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }
            id = R.id.referral_et;
            TextInputEditText referralEt = ViewBindings.findChildViewById(rootView, id);
            if (referralEt == null) {
                break missingId;
            }
            id = R.id.second_card;
            LinearLayout secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }
            id = R.id.second_include;
            // As with the first include, this stays a bare View until
            // IncludeSignUpConsentsBinding.bind wraps it below.
            View secondInclude = ViewBindings.findChildViewById(rootView, id);
            if (secondInclude == null) {
                break missingId;
            }
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.submit_helper;
            View submitHelper = ViewBindings.findChildViewById(rootView, id);
            if (submitHelper == null) {
                break missingId;
            }
            // The include bindings are created here, after every null check. Any exception they
            // throw is not caught and reaches the caller directly instead of going through the
            // missing-id message.
            return new FragmentGoogleSignUpFormBinding((LinearLayout) rootView, datePickerContainer,
                    IncludeBirthdayBinding.bind(firstInclude), referralContainer, textView, inputLayout, referralEt, secondCard,
                    IncludeSignUpConsentsBinding.bind(secondInclude), button, submitHelper);
        }
        // Only reached by a break. For example, a layout lacking R.id.referral_et breaks after the
        // sixth lookup, and the message names referral_et.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_onboarding layout, whose root is a LinearLayout, to a holder of that root
 * plus a spacer and four buttons. inflate builds the tree from the layout and hands its root to
 * bind, which fetches each child by id and stops at the first absent one with a
 * NullPointerException carrying that id's resource name. The constructor is public, so callers can
 * also build an instance from views they already hold; the @NonNull annotations are not checked at
 * runtime, and that path does no lookup.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_onboarding: the card with the sign-in, sign-up, Google sign-in and skip buttons.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Space spacer;

    @NonNull
    public final MaterialButton signIn;

    @NonNull
    public final MaterialButton signUp;

    @NonNull
    public final MaterialButton googleSignInBtn;

    @NonNull
    public final MaterialButton thirdButton;

    /**
     * Arguments are positional and four of them are MaterialButton, so swapping two still compiles
     * but binds the wrong buttons to the fields.
     */
    public FragmentOnboardingBinding(@NonNull LinearLayout root, @NonNull Space spacer, @NonNull MaterialButton signIn, @NonNull MaterialButton signUp, @NonNull MaterialButton googleSignInBtn, @NonNull MaterialButton thirdButton) {
        this.root = root;
        this.spacer = spacer;
        this.signIn = signIn;
        this.signUp = signUp;
        this.googleSignInBtn = googleSignInBtn;
        this.thirdButton = thirdButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params for the root; attaching is done by hand so bind
        // receives the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it names the view that failed; e.g. with
        // spacer and sign_in present but sign_up absent, the later lookups never run and the
        // message names R.id.sign_up.
        int id;
        missingId: {
            id = R.id.spacer;
            // findChildViewById searches beneath rootView, so the spacer and buttons must be
            // descendants; a view with the id but the wrong class throws ClassCastException on
            // assignment.
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }
            id = R.id.sign_in;
            MaterialButton signIn = ViewBindings.findChildViewById(rootView, id);
            if (signIn == null) {
                break missingId;
            }
            id = R.id.sign_up;
            MaterialButton signUp = ViewBindings.findChildViewById(rootView, id);
            if (signUp == null) {
                break missingId;
            }
            id = R.id.google_sign_in_btn;
            MaterialButton googleSignInBtn = ViewBindings.findChildViewById(rootView, id);
            if (googleSignInBtn == null) {
                break missingId;
            }
            id = R.id.third_button;
            MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdButton == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; any other root class throws
            // ClassCastException here, after every lookup has succeeded.
            return new FragmentOnboardingBinding((LinearLayout) rootView, spacer, signIn, signUp, googleSignInBtn, thirdButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

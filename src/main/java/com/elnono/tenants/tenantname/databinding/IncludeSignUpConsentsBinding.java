/*
 * Binds the include_sign_up_consents layout, a LinearLayout root with three TextViews and two
 * CheckBoxes, to public final fields. inflate hands the inflated root to bind. bind checks the
 * five ids in declaration order, throwing with the first missing id's resource name, and otherwise
 * constructs the binding. The public constructor also allows wrapping views found elsewhere
 * without any checks.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;

/**
 * Binding for include_sign_up_consents: the privacy text, the consent boxes, the terms and the age note of the sign-up forms.
 */
public final class IncludeSignUpConsentsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView gdprPrivacy;

    /**
     * Typed as CheckBox, so the layout must put a CheckBox or a subclass under this id; any other
     * view type fails bind's lookup with ClassCastException.
     */
    @NonNull
    public final CheckBox gdprUseData;

    @NonNull
    public final CheckBox gdprReceiveMarketing;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final TextView ageText;

    /**
     * Performs no lookups. gdprUseData and gdprReceiveMarketing share a type, as do the three
     * TextViews, so swapping same-typed arguments compiles but binds the wrong views.
     */
    public IncludeSignUpConsentsBinding(@NonNull LinearLayout root, @NonNull TextView gdprPrivacy, @NonNull CheckBox gdprUseData, @NonNull CheckBox gdprReceiveMarketing, @NonNull TextView termsText, @NonNull TextView ageText) {
        this.root = root;
        this.gdprPrivacy = gdprPrivacy;
        this.gdprUseData = gdprUseData;
        this.gdprReceiveMarketing = gdprReceiveMarketing;
        this.termsText = termsText;
        this.ageText = ageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IncludeSignUpConsentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeSignUpConsentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root; parent, if any, only
        // provides layout params.
        View root = inflater.inflate(R.layout.include_sign_up_consents, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static IncludeSignUpConsentsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.gdpr_privacy;
            TextView gdprPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (gdprPrivacy == null) {
                break missingId;
            }
            id = R.id.gdpr_use_data;
            // The assignment casts the lookup result to CheckBox, so a wrong view type under
            // gdpr_use_data throws ClassCastException rather than the missing-view exception.
            CheckBox gdprUseData = ViewBindings.findChildViewById(rootView, id);
            if (gdprUseData == null) {
                break missingId;
            }
            id = R.id.gdpr_receive_marketing;
            CheckBox gdprReceiveMarketing = ViewBindings.findChildViewById(rootView, id);
            if (gdprReceiveMarketing == null) {
                break missingId;
            }
            id = R.id.terms_text;
            TextView termsText = ViewBindings.findChildViewById(rootView, id);
            if (termsText == null) {
                break missingId;
            }
            id = R.id.age_text;
            TextView ageText = ViewBindings.findChildViewById(rootView, id);
            if (ageText == null) {
                break missingId;
            }
            // Built only after all five lookups returned views; the LinearLayout cast throws if
            // the root has another type.
            return new IncludeSignUpConsentsBinding((LinearLayout) rootView, gdprPrivacy, gdprUseData, gdprReceiveMarketing, termsText, ageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

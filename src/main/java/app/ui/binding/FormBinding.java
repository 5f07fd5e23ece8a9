package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the form layout. Every field except container is a child that must be
 * present, or bind fails.
 */
public final class FormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PepperEditText input;

    @NonNull
    public final PepperTextInputLayout inputLayout;

    @NonNull
    public final DefaultFontTextView hint;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final PepperButton positiveButton;

    @NonNull
    public final PepperButton negativeButton;

    public FormBinding(@NonNull LinearLayout rootView, @NonNull PepperEditText input,
                       @NonNull PepperTextInputLayout inputLayout,
                       @NonNull DefaultFontTextView hint, @NonNull LinearLayout container,
                       @NonNull PepperButton positiveButton,
                       @NonNull PepperButton negativeButton) {
        this.rootView = rootView;
        this.input = input;
        this.inputLayout = inputLayout;
        this.hint = hint;
        this.container = container;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater,
                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root can take layout params from it; attaching happens
        // once, in addView below. With attachToParent true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        int id;
        // Any missing child view breaks out to the error below.
        missingId: {
            // id tracks the lookup in progress, so the error names the first missing view in this
            // order.
            id = R.id.form_input;
            PepperEditText input = (PepperEditText) ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            id = R.id.form_input_layout;
            PepperTextInputLayout inputLayout = (PepperTextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = R.id.form_hint;
            DefaultFontTextView hint = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (hint == null) {
                break missingId;
            }

            // container is the root itself rather than a child looked up by id. It can never be
            // missing and is always the same object as rootView. A root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.form_positive_button;
            PepperButton positiveButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.form_negative_button;
            PepperButton negativeButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            return new FormBinding((LinearLayout) rootView, input, inputLayout, hint, container,
                    positiveButton, negativeButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

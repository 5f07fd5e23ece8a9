/*
 * Binds the credentials_form layout: a LinearLayout root holding two groups, each an edit text,
 * its text input layout and a button. bind looks up the six children in order and builds the
 * instance, and both inflate methods end in bind. The root view is stored twice, in rootView and
 * rootLayout, and getRoot returns rootView, so either field gives the same LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CredentialsFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PepperButton firstButton;

    @NonNull
    public final PepperEditText firstInput;

    @NonNull
    public final PepperTextInputLayout firstInputLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final PepperButton secondButton;

    @NonNull
    public final PepperEditText secondInput;

    @NonNull
    public final PepperTextInputLayout secondInputLayout;

    /**
     * Parameter order matches the call in bind: the root twice, then the first input, its layout
     * and its button, then the same three for the second group.
     */
    public CredentialsFormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull PepperEditText firstInput, @NonNull PepperTextInputLayout firstInputLayout, @NonNull PepperButton firstButton, @NonNull PepperEditText secondInput, @NonNull PepperTextInputLayout secondInputLayout, @NonNull PepperButton secondButton) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.firstButton = firstButton;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
        this.secondButton = secondButton;
    }

    @NonNull
    public static CredentialsFormBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException at once, before any missing-view check.
        LinearLayout linearLayout = (LinearLayout) view;
        // i holds the id of the view being looked up, reported if it is missing
        int i = R.id.first_input;
        // Each lookup must succeed for the next to run; if first_button is the first one absent, i
        // still holds first_button when the nested ifs fall through, and the exception names that
        // id.
        PepperEditText firstInput = ViewBindings.findChildViewById(view, i);
        if (firstInput != null) {
            i = R.id.first_input_layout;
            PepperTextInputLayout firstInputLayout = ViewBindings.findChildViewById(view, i);
            if (firstInputLayout != null) {
                i = R.id.first_button;
                PepperButton firstButton = ViewBindings.findChildViewById(view, i);
                if (firstButton != null) {
                    i = R.id.second_input;
                    PepperEditText secondInput = ViewBindings.findChildViewById(view, i);
                    if (secondInput != null) {
                        i = R.id.second_input_layout;
                        PepperTextInputLayout secondInputLayout = ViewBindings.findChildViewById(view, i);
                        if (secondInputLayout != null) {
                            i = R.id.second_button;
                            PepperButton secondButton = ViewBindings.findChildViewById(view, i);
                            if (secondButton != null) {
                                // The same LinearLayout fills both root parameters.
                                return new CredentialsFormBinding(linearLayout, linearLayout, firstInput, firstInputLayout, firstButton, secondInput, secondInputLayout, secondButton);
                            }
                        }
                    }
                }
            }
        }
        // Thrown with the resource name of whichever id i held when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CredentialsFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CredentialsFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if given, only shapes the root's layout params here; adding to it happens
        // below and needs a non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.credentials_form, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns rootView; rootLayout holds the same object.
        return rootView;
    }
}

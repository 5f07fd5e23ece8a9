/*
 * Holds typed references to the input_form layout: a LinearLayout root with an edit field, its
 * input layout, and hint and error text views. inflate delegates to inflateAttached, which
 * inflates unattached, optionally adds the view to a parent, and passes it to bind. bind finds
 * input, inputLayout, hint and error in that order and throws a NullPointerException naming the
 * first ID it cannot find.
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

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

public final class InputFormBinding implements ViewBinding {

    @NonNull public final LinearLayout root;

    @NonNull public final PepperEditText input;
    @NonNull public final PepperTextInputLayout inputLayout;
    @NonNull public final DefaultFontTextView hint;
    @NonNull public final DefaultFontTextView error;

    public InputFormBinding(
            @NonNull LinearLayout root,
            @NonNull PepperEditText input,
            @NonNull PepperTextInputLayout inputLayout,
            @NonNull DefaultFontTextView hint,
            @NonNull DefaultFontTextView error
    ) {
        this.root = root;
        this.input = input;
        this.inputLayout = inputLayout;
        this.hint = hint;
        this.error = error;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static InputFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static InputFormBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final int layoutRes = R.layout.input_form;
        // Passing false keeps a single add, done below; parent must be non-null when
        // attachToParent is true.
        final View inflated = inflater.inflate(layoutRes, parent, false);
        if (attachToParent) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    @NonNull
    public static InputFormBinding bind(@NonNull View root) {
        // Each found view opens the next lookup; _id is updated before each one so a fall-through
        // names the view that was missing, e.g. R.id.hint when input and inputLayout exist but
        // hint does not.
        int _id = R.id.input;
        PepperEditText input = ViewBindings.findChildViewById(root, _id);
        if (input != null) {
            _id = R.id.inputLayout;
            PepperTextInputLayout inputLayout = ViewBindings.findChildViewById(root, _id);
            if (inputLayout != null) {
                _id = R.id.hint;
                DefaultFontTextView hint = ViewBindings.findChildViewById(root, _id);
                if (hint != null) {
                    _id = R.id.error;
                    DefaultFontTextView error = ViewBindings.findChildViewById(root, _id);
                    if (error != null) {
                        // Root is cast to LinearLayout only after all four children are found, so
                        // a wrong root type surfaces as ClassCastException here.
                        return new InputFormBinding(
                                (LinearLayout) root,
                                input,
                                inputLayout,
                                hint,
                                error
                        );
                    }
                }
            }
        }
        final String missingId = root.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the form layout: a LinearLayout root holding an edit text, its input
 * layout, a hint and positive and negative buttons. inflate builds the tree and calls bind. bind
 * finds each child by id, throws with the resource name of the first one absent, and otherwise
 * builds the binding. The container field is not a looked-up child but the root itself, cast
 * partway through bind.
 */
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

public final class FormBinding implements ViewBinding {
    @k.O_2
    public final LinearLayout rootView;

    @k.O_2
    public final PepperEditText input;

    /**
     * Found under its own id, separately from input; bind does not check that one contains the
     * other.
     */
    @k.O_2
    public final PepperTextInputLayout inputLayout;

    @k.O_2
    public final DefaultFontTextView hint;

    /**
     * The same object as rootView; bind sets it from the root, not from an id lookup.
     */
    @k.O_2
    public final LinearLayout container;

    @k.O_2
    public final PepperButton positiveButton;

    @k.O_2
    public final PepperButton negativeButton;

    public FormBinding(@k.O_2 LinearLayout rootView, @k.O_2 PepperEditText input,
                       @k.O_2 PepperTextInputLayout inputLayout,
                       @k.O_2 DefaultFontTextView hint, @k.O_2 LinearLayout container,
                       @k.O_2 PepperButton positiveButton,
                       @k.O_2 PepperButton negativeButton) {
        this.rootView = rootView;
        this.input = input;
        this.inputLayout = inputLayout;
        this.hint = hint;
        this.container = container;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    @Override
    @k.O_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @k.O_2
    public static FormBinding inflate(@k.O_2 LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and carries no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static FormBinding inflate(@k.O_2 LayoutInflater inflater,
                                      @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; when attachToParent is true, it must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.O_2
    public static FormBinding bind(@k.O_2 View rootView) {
        // Tracks the id being looked up, so the error names the first missing view; with form_hint
        // absent, the buttons are never checked.
        int id;
        // Any missing child view breaks out to the error below.
        missingId: {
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

            // This cast sits between the hint and button lookups. A root that is not a
            // LinearLayout therefore throws ClassCastException before the buttons are checked,
            // even if form_positive_button is also missing.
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

            // The root is cast a second time for rootView; by now the cast above has already
            // succeeded, so this one cannot fail.
            return new FormBinding((LinearLayout) rootView, input, inputLayout, hint, container,
                    positiveButton, negativeButton);
        }
        // Reached only through a break; the message ends in the id's type/name form, for example
        // id/form_negative_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

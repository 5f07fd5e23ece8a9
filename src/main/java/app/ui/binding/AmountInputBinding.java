/*
 * Binds the amount_input layout. The inflate overloads create the view tree and pass its root to
 * bind. bind finds six required children by id, in order, and builds the binding, or throws naming
 * the first child that is missing. The root is cast to LinearLayout and every reference is kept in
 * a final field.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText;

public final class AmountInputBinding implements ViewBinding {
    @k.O_2
    public final LinearLayout rootView;

    @k.O_2
    public final MoneyEditText amountInput;

    @k.O_2
    public final TextInputLayout amountLayout;

    @k.O_2
    public final DefaultFontTextView labelText;

    @k.O_2
    public final PepperButton actionButton;

    @k.O_2
    public final DefaultFontTextView hintText;

    @k.O_2
    public final CustomFontTextView currencyText;

    /**
     * Stores references as given. bind is the path that ensures each one is non-null and comes
     * from the same tree.
     */
    public AmountInputBinding(@k.O_2 LinearLayout rootView, @k.O_2 MoneyEditText amountInput,
                              @k.O_2 TextInputLayout amountLayout, @k.O_2 DefaultFontTextView labelText,
                              @k.O_2 PepperButton actionButton, @k.O_2 DefaultFontTextView hintText,
                              @k.O_2 CustomFontTextView currencyText) {
        this.rootView = rootView;
        this.amountInput = amountInput;
        this.amountLayout = amountLayout;
        this.labelText = labelText;
        this.actionButton = actionButton;
        this.hintText = hintText;
        this.currencyText = currencyText;
    }

    @Override
    @k.O_2
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Lookup order decides which id is reported when several are missing. If both amount_layout
     * and hint_text are absent, the message names amount_layout, because the block is left at the
     * first miss.
     */
    @k.O_2
    public static AmountInputBinding bind(@k.O_2 View rootView) {
        // id holds the view id last looked up, named in the error if that view is missing.
        int id;
        missingId: {
            id = R.id.amount_input;
            MoneyEditText amountInput = (MoneyEditText) ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = R.id.amount_layout;
            TextInputLayout amountLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.amount_label_text;
            DefaultFontTextView labelText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.action_button;
            PepperButton actionButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.hint_text;
            DefaultFontTextView hintText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.custom_font_text;
            // The currencyText field is filled from the view with id custom_font_text.
            CustomFontTextView currencyText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (currencyText == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The root cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new AmountInputBinding((LinearLayout) rootView, amountInput, amountLayout, labelText, actionButton, hintText, currencyText);
        }
        // Converts the numeric id of the failed lookup into its resource name, and that name
        // becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @k.O_2
    public static AmountInputBinding inflate(@k.O_2 LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static AmountInputBinding inflate(@k.O_2 LayoutInflater inflater,
                                             @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root. When attachToParent is
        // true, the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.amount_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

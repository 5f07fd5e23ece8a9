/*
 * Gives typed access to the radio button and two text views of the radio_option layout. The
 * inflate overloads create the layout and hand its root to bind, which checks the three children
 * in order. bind returns a binding only if all of them exist, and otherwise throws naming the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioOptionBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RadioButton optionRadio;

    @NonNull
    public final DefaultFontTextView primaryText;

    @NonNull
    public final DefaultFontTextView secondaryText;

    /**
     * The first DefaultFontTextView argument is stored as primaryText and the second as
     * secondaryText. bind passes the primary_text view first, so the two same-typed arguments must
     * keep this order.
     */
    public RadioOptionBinding2(@NonNull LinearLayout rootViewrootLayout, @NonNull RadioButton radioButtonrootLayout,
            @NonNull DefaultFontTextView titleTextrootLayout, @NonNull DefaultFontTextView actionTextrootLayout) {
        this.rootLayout = rootViewrootLayout;
        this.optionRadio = radioButtonrootLayout;
        this.primaryText = titleTextrootLayout;
        this.secondaryText = actionTextrootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RadioOptionBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioOptionBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps attachment under this method's control while still letting a
        // non-null parent shape the root's layout parameters.
        View root = inflater.inflate(R.layout.radio_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioOptionBinding2 bind(@NonNull View rootViewrootLayout) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.option_radio;
            RadioButton radioButtonrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (radioButtonrootLayout == null) {
                break missingId;
            }

            // Runs only after the radio button was found. If this lookup fails, id still holds
            // primary_text when control leaves the block.
            id = R.id.primary_text;
            DefaultFontTextView titleTextrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (titleTextrootLayout == null) {
                break missingId;
            }

            id = R.id.secondary_text;
            DefaultFontTextView actionTextrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (actionTextrootLayout == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Any other root class throws
            // ClassCastException here, and only after all three children were found.
            return new RadioOptionBinding2((LinearLayout) rootViewrootLayout, radioButtonrootLayout,
                    titleTextrootLayout, actionTextrootLayout);
        }
        // With option_radio present and secondary_text missing, the resulting message ends in
        // id/secondary_text.
        String missingId = rootViewrootLayout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

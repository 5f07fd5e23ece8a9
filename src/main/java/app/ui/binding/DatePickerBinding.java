/*
 * Inflates the date_picker layout and wraps its LinearLayout root together with a DatePicker, two
 * text labels and a PepperButton found inside it. inflate delegates to bind, which resolves each
 * child by ID in a fixed order and either builds the binding or throws, naming the first view it
 * could not find. containerLayout and rootView end up as the same LinearLayout instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;

public final class DatePickerBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    /**
     * Holds the same object as rootView, because bind passes the root layout for both arguments.
     */
    @NonNull public final LinearLayout containerLayout;
    @NonNull public final DatePicker datePicker;
    @NonNull public final DefaultFontTextView startLabel;
    @NonNull public final DefaultFontTextView endLabel;
    @NonNull public final PepperButton submitButton;

    public DatePickerBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout containerLayout,
        @NonNull DatePicker datePicker,
        @NonNull DefaultFontTextView startLabel,
        @NonNull DefaultFontTextView endLabel,
        @NonNull PepperButton submitButton
    ) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.datePicker = datePicker;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DatePickerBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating against parent without attaching gives the root layout params that match
        // parent; attaching happens only in the next step, which needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DatePickerBinding bind(@NonNull android.view.View rootView) {
        // Casting first means a layout whose root is not a LinearLayout fails with
        // ClassCastException before any child lookup runs.
        LinearLayout rootLayout = (LinearLayout) rootView;
        // id always holds the last ID looked up, so when a lookup returns null the exception below
        // reports that ID. For example, if the picker and start_label are present but end_label is
        // missing, the nesting stops at end_label and the message names it.
        int id;
        id = R.id.date_picker_view;
        DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
        if (datePicker != null) {
            id = R.id.start_label;
            DefaultFontTextView startLabel = ViewBindings.findChildViewById(rootView, id);
            if (startLabel != null) {
                id = R.id.end_label;
                DefaultFontTextView endLabel = ViewBindings.findChildViewById(rootView, id);
                if (endLabel != null) {
                    id = R.id.submit_button;
                    PepperButton submitButton = ViewBindings.findChildViewById(rootView, id);
                    if (submitButton != null) {
                        return new DatePickerBinding(
                            rootLayout,
                            rootLayout,
                            datePicker,
                            startLabel,
                            endLabel,
                            submitButton
                        );
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

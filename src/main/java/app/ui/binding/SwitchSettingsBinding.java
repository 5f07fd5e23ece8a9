/*
 * Connects the switch_settings layout, a LinearLayout with a label, two switches and a
 * description, to typed fields. inflate builds the tree and calls bind, which finds the four
 * children by ID in order and only then casts the root and builds the binding. If any child is
 * absent, the first one not found ends the call with a NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout with a label, two switches and a description.
 */
public final class SwitchSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final DefaultFontTextView label;

    @NonNull
    public final DefaultSwitch firstSwitch;

    @NonNull
    public final DefaultSwitch secondSwitch;

    @NonNull
    public final DefaultFontTextView description;

    public SwitchSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull DefaultFontTextView label, @NonNull DefaultSwitch firstSwitch,
            @NonNull DefaultSwitch secondSwitch, @NonNull DefaultFontTextView description) {
        this.root = rootView;
        this.label = label;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.description = description;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SwitchSettingsBinding bind(@NonNull View rootView) {

        // Lookups run in the order label, first switch, second switch, description. id tracks the
        // current step, so a layout lacking both switches reports only R.id.first_switch.
        int id = R.id.switch_label;

        DefaultFontTextView label = ViewBindings.findChildViewById(rootView, id);

        if (label != null) {

            id = R.id.first_switch;

            DefaultSwitch firstSwitch = ViewBindings.findChildViewById(rootView, id);

            if (firstSwitch != null) {

                id = R.id.second_switch;

                DefaultSwitch secondSwitch = ViewBindings.findChildViewById(rootView, id);

                if (secondSwitch != null) {

                    id = R.id.switch_description;

                    DefaultFontTextView description = ViewBindings.findChildViewById(rootView, id);

                    // Reached only when all four lookups returned views, which keeps every
                    // @NonNull field non-null.
                    if (description != null) {
                        return new SwitchSettingsBinding((LinearLayout) rootView, label,
                                firstSwitch, secondSwitch, description);
                    }
                }
            }
        }
        // Control falls through to here from any failed check. getResourceName converts the int ID
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the returned View the layout's own root, which bind
        // requires. addView then attaches it when attachToParent is true.
        View root = inflater.inflate(R.layout.switch_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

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
 * Holds references to all views inside switch row file.
 */
public final class SwitchRowBinding2 implements ViewBinding {

    /**
     * root, rowContainer and switchRow are all LinearLayouts. Only root is the view passed to
     * bind(); the other two are found by ID.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final DefaultFontTextView labelText;
    @NonNull
    public final DefaultFontTextView valueText;
    @NonNull
    public final LinearLayout rowContainer;
    @NonNull
    public final DefaultFontTextView descriptionText;
    /**
     * topDivider and bottomDivider are plain Views with no cast, so any view type under those IDs
     * is accepted.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final LinearLayout switchRow;
    @NonNull
    public final DefaultSwitch toggleSwitch;
    @NonNull
    public final DefaultFontTextView hintText;

    public SwitchRowBinding2(@NonNull LinearLayout root,
                             @NonNull DefaultFontTextView labelText,
                             @NonNull DefaultFontTextView valueText,
                             @NonNull LinearLayout rowContainer,
                             @NonNull DefaultFontTextView descriptionText,
                             @NonNull View topDivider,
                             @NonNull View bottomDivider,
                             @NonNull LinearLayout switchRow,
                             @NonNull DefaultSwitch toggleSwitch,
                             @NonNull DefaultFontTextView hintText) {
        this.root = root;
        this.labelText = labelText;
        this.valueText = valueText;
        this.rowContainer = rowContainer;
        this.descriptionText = descriptionText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.switchRow = switchRow;
        this.toggleSwitch = toggleSwitch;
        this.hintText = hintText;
    }

    @NonNull
    public static SwitchRowBinding2 bind(@NonNull View rootView) {
        // There are nine required lookups, each throwing at the first absent ID. The root is cast
        // to LinearLayout only after all of them succeed.
        int id;
        id = R.id.labelText;
        DefaultFontTextView labelText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.valueText;
        DefaultFontTextView valueText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (valueText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.rowContainer;
        LinearLayout rowContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (rowContainer == null) {
            throw missingId(rootView, id);
        }

        id = R.id.descriptionText;
        DefaultFontTextView descriptionText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
            throw missingId(rootView, id);
        }

        id = R.id.topDivider;
        View topDivider = ViewBindings.findChildViewById(rootView, id);
        if (topDivider == null) {
            throw missingId(rootView, id);
        }

        id = R.id.bottomDivider;
        View bottomDivider = ViewBindings.findChildViewById(rootView, id);
        if (bottomDivider == null) {
            throw missingId(rootView, id);
        }

        id = R.id.switchRow;
        LinearLayout switchRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (switchRow == null) {
            throw missingId(rootView, id);
        }

        // toggleSwitch must be a DefaultSwitch. Another view type under this ID throws
        // ClassCastException instead of the missing-view error.
        id = R.id.toggleSwitch;
        DefaultSwitch toggleSwitch = (DefaultSwitch) ViewBindings.findChildViewById(rootView, id);
        if (toggleSwitch == null) {
            throw missingId(rootView, id);
        }

        id = R.id.hintText;
        DefaultFontTextView hintText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (hintText == null) {
            throw missingId(rootView, id);
        }

        return new SwitchRowBinding2((LinearLayout) rootView, labelText,
                valueText, rowContainer, descriptionText, topDivider,
                bottomDivider, switchRow, toggleSwitch, hintText);
    }

    @NonNull
    public static SwitchRowBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchRowBinding2 inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // parent only supplies layout params. It is attached below when attachToParent is true,
        // which needs a non-null parent.
        View view = inflater.inflate(R.layout.switchRow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Returns rather than throws; each call site throws it. An unknown ID makes getResourceName
     * throw Resources.NotFoundException instead.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

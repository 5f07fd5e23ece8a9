/*
 * Wraps the check_box_frame layout, a FrameLayout holding one PepperCheckBox, and exposes both
 * views as final fields. Both inflate methods inflate the layout and pass its root to bind, which
 * finds the check box and builds the instance; getRoot returns the frame.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckBoxFrameBinding implements ViewBinding {
    @NonNull
    public final PepperCheckBox checkBox;

    @NonNull
    public final FrameLayout rootLayout;

    public CheckBoxFrameBinding(@NonNull FrameLayout frameLayout, @NonNull PepperCheckBox pepperCheckBox) {
        rootLayout = frameLayout;
        checkBox = pepperCheckBox;
    }

    @NonNull
    public static CheckBoxFrameBinding bind(@NonNull View view) {
        int i = R.id.check_box;
        // There is only one required child, so a missing check box makes bind throw with the
        // check_box resource name; the frame cast runs only once the check box is found.
        PepperCheckBox pepperCheckBox = ViewBindings.findChildViewById(view, i);
        if (pepperCheckBox != null) {
            return new CheckBoxFrameBinding((FrameLayout) view, pepperCheckBox);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static CheckBoxFrameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static CheckBoxFrameBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; the root is added
        // afterwards when attachToParent is true, which then requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.check_box_frame, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}

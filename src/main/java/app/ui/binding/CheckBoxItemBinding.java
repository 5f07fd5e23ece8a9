/*
 * Binds the checkBoxItem layout: a ConstraintLayout root holding a PepperCheckBox and an icon.
 * inflate creates the tree and passes the root to bind, which finds both children by id and throws
 * if either is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox;

public final class CheckBoxItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PepperCheckBox checkBox;

    @NonNull
    public final ImageView icon;

    /**
     * Stores views exactly as given; use bind to get the existence checks.
     */
    public CheckBoxItemBinding(@NonNull ConstraintLayout rootView, @NonNull PepperCheckBox checkBox,
            @NonNull ImageView icon) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.icon = icon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckBoxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is never done by the inflater itself; addView below handles it so bind always
        // gets the item's own root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.checkBoxItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckBoxItemBinding bind(@NonNull View rootView) {
        // The check box is resolved first; if its id is missing the icon lookup never runs and the
        // exception names the checkBox id.
        int id = R.id.checkBox;
        PepperCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.checkBoxIcon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // Throws ClassCastException if the inflated root is not a ConstraintLayout.
        return new CheckBoxItemBinding((ConstraintLayout) rootView, checkBox, icon);
    }
}

/*
 * Holds typed references to the item layout, whose root is an ItemView with an icon and a label
 * child. Inflation funnels through inflateAttached into bind, which finds icon then label and
 * throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.v4.ItemView;

public final class ItemViewBinding implements ViewBinding {

    /**
     * getRoot returns this narrower ItemView type, so callers need no cast.
     */
    @NonNull public final ItemView root;

    @NonNull public final ImageView icon;
    @NonNull public final CustomFontTextView label;

    public ItemViewBinding(
            @NonNull ItemView root,
            @NonNull ImageView icon,
            @NonNull CustomFontTextView label
    ) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    @Override
    public ItemView getRoot() {
        return root;
    }

    @NonNull
    public static ItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static ItemViewBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final int layoutRes = R.layout.item;
        final View inflated = inflater.inflate(layoutRes, parent, false);
        // Requires a non-null parent whenever attachToParent is true; the inflate above never
        // attaches, so the view is added here at most once.
        if (attachToParent) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    @NonNull
    public static ItemViewBinding bind(@NonNull View root) {
        int _id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(root, _id);
        if (icon != null) {
            _id = R.id.label;
            CustomFontTextView label = ViewBindings.findChildViewById(root, _id);
            if (label != null) {
                // The ItemView cast runs only after both children are found; a root of another
                // type throws ClassCastException instead of the missing-view error.
                return new ItemViewBinding((ItemView) root, icon, label);
            }
        }
        final String missingId = root.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

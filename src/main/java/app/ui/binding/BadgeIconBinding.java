/*
 * Wraps a layout whose root is itself a BadgeIconButton, so bind does no child lookup: it rejects
 * null and casts the root. inflate builds badge_icon_button and then binds the result.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton;

public final class BadgeIconBinding implements ViewBinding {
    @k.O_2
    public final BadgeIconButton rootView;

    @k.O_2
    public final BadgeIconButton primaryBadge;

    /**
     * rootView and primaryBadge are given the same view by bind, so both fields refer to one
     * button.
     */
    public BadgeIconBinding(@k.O_2 BadgeIconButton rootView, @k.O_2 BadgeIconButton primaryBadge) {
        this.rootView = rootView;
        this.primaryBadge = primaryBadge;
    }

    @Override
    @k.O_2
    public BadgeIconButton getRoot() {
        return rootView;
    }

    @k.O_2
    public static BadgeIconBinding bind(@k.O_2 View rootView) {
        // Null input fails at once, with the parameter name as the message, before the cast is
        // reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a BadgeIconButton.
        BadgeIconButton button = (BadgeIconButton) rootView;
        return new BadgeIconBinding(button, button);
    }

    @k.O_2
    public static BadgeIconBinding inflate(@k.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static BadgeIconBinding inflate(@k.O_2 LayoutInflater inflater,
                                           @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.badge_icon_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

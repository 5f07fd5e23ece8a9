package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton;

/**
 * The layout's root is itself the button, so rootView and primaryBadge always hold the same
 * object.
 */
public final class BadgeIconBinding implements ViewBinding {
    @NonNull
    public final BadgeIconButton rootView;

    @NonNull
    public final BadgeIconButton primaryBadge;

    public BadgeIconBinding(@NonNull BadgeIconButton rootView, @NonNull BadgeIconButton primaryBadge) {
        this.rootView = rootView;
        this.primaryBadge = primaryBadge;
    }

    @Override
    @NonNull
    public BadgeIconButton getRoot() {
        return rootView;
    }

    @NonNull
    public static BadgeIconBinding bind(@NonNull View rootView) {
        // No child lookup runs here that could fail first, so a null root is rejected explicitly.
        // A root of another type throws ClassCastException on the next line.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        BadgeIconButton button = (BadgeIconButton) rootView;
        return new BadgeIconBinding(button, button);
    }

    @NonNull
    public static BadgeIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BadgeIconBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.badge_icon_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Holds typed references to the views of the home layout, with the root ConstraintLayout stored
 * twice, as root and as container. Inflation goes through inflateAttached, which inflates
 * R.layout.home unattached, adds it to a parent on request, and calls bind. bind looks up eight
 * children in a fixed nested order and builds the binding once all are found; the first missing
 * one produces a NullPointerException naming its ID. Four fields take IDs that differ from their
 * names, prefixed with home.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

public final class HomeBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    @NonNull public final DefaultFontTextView title;
    @NonNull public final RecyclerView list;
    @NonNull public final PepperButton button;
    @NonNull public final ShapeableImageView avatar;
    /**
     * Same object as root; bind passes the one cast ConstraintLayout for both.
     */
    @NonNull public final ConstraintLayout container;
    /**
     * footer, subtitle, icon and label come from the homeFooter, homeSubtitle, homeIcon and
     * homeLabel IDs respectively.
     */
    @NonNull public final LinearLayoutCompat footer;
    @NonNull public final DefaultFontTextView subtitle;
    @NonNull public final ImageView icon;
    @NonNull public final CustomFontTextView label;

    public HomeBinding(
            @NonNull ConstraintLayout root,
            @NonNull DefaultFontTextView title,
            @NonNull RecyclerView list,
            @NonNull PepperButton button,
            @NonNull ShapeableImageView avatar,
            @NonNull ConstraintLayout container,
            @NonNull LinearLayoutCompat footer,
            @NonNull DefaultFontTextView subtitle,
            @NonNull ImageView icon,
            @NonNull CustomFontTextView label
    ) {
        this.root = root;
        this.title = title;
        this.list = list;
        this.button = button;
        this.avatar = avatar;
        this.container = container;
        this.footer = footer;
        this.subtitle = subtitle;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static HomeBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final int layoutRes = R.layout.home;
        // Inflated unattached so the view is added at most once, by the addView below; parent, if
        // given, still supplies layout parameters and must be non-null when attachToParent is
        // true.
        final View inflated = inflater.inflate(layoutRes, parent, false);
        if (attachToParent) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    @NonNull
    public static HomeBinding bind(@NonNull View root) {
        // _id tracks the lookup in progress so the error after the nesting names the first missing
        // view.
        int _id = R.id.title;
        DefaultFontTextView title = ViewBindings.findChildViewById(root, _id);
        if (title != null) {
            _id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(root, _id);
            if (list != null) {
                _id = R.id.button;
                PepperButton button = ViewBindings.findChildViewById(root, _id);
                if (button != null) {
                    _id = R.id.avatar;
                    ShapeableImageView avatar = ViewBindings.findChildViewById(root, _id);
                    if (avatar != null) {
                        // The cast sits mid-chain: it runs once title, list, button and avatar are
                        // found and before footer is looked up. Example: a non-ConstraintLayout
                        // root holding all eight children throws ClassCastException here; one also
                        // missing homeFooter throws the same, never reaching the missing-view
                        // error.
                        ConstraintLayout constraintLayout = (ConstraintLayout) root;
                        _id = R.id.homeFooter;
                        LinearLayoutCompat footer = ViewBindings.findChildViewById(root, _id);
                        if (footer != null) {
                            _id = R.id.homeSubtitle;
                            DefaultFontTextView subtitle = ViewBindings.findChildViewById(root, _id);
                            if (subtitle != null) {
                                _id = R.id.homeIcon;
                                ImageView icon = ViewBindings.findChildViewById(root, _id);
                                if (icon != null) {
                                    _id = R.id.homeLabel;
                                    CustomFontTextView label = ViewBindings.findChildViewById(root, _id);
                                    if (label != null) {
                                        return new HomeBinding(
                                                constraintLayout,
                                                title,
                                                list,
                                                button,
                                                avatar,
                                                constraintLayout,
                                                footer,
                                                subtitle,
                                                icon,
                                                label
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; _id then holds that lookup's ID, e.g.
        // R.id.homeIcon when only the icon is absent.
        final String missingId = root.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

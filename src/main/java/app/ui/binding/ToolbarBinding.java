/*
 * Holds typed references to the toolbar layout: an AppBarLayout root, stored again as appBar, and
 * eight child views including buttons, text views and the Toolbar itself. inflate delegates to
 * inflateAttached, which inflates R.layout.toolbar unattached, adds it to a parent if asked, and
 * calls bind. bind performs eight lookups in a fixed nested order, building the binding only when
 * every one succeeds and otherwise throwing a NullPointerException that names the first missing
 * ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

public final class ToolbarBinding implements ViewBinding {

    @NonNull public final AppBarLayout root;

    @NonNull public final BadgeIconButton badgeButton;
    @NonNull public final AppCompatImageButton imageButton;
    @NonNull public final LinearLayout container;
    /**
     * Same object as root; bind passes the cast AppBarLayout for both.
     */
    @NonNull public final AppBarLayout appBar;
    /**
     * Found under R.id.toolbarTitle rather than a title ID.
     */
    @NonNull public final CustomFontTextView title;
    @NonNull public final DefaultFontTextView subtitle;
    @NonNull public final DefaultFontTextView detail;
    @NonNull public final CustomFontTextView label;
    @NonNull public final Toolbar toolbar;

    public ToolbarBinding(
            @NonNull AppBarLayout root,
            @NonNull BadgeIconButton badgeButton,
            @NonNull AppCompatImageButton imageButton,
            @NonNull LinearLayout container,
            @NonNull AppBarLayout appBar,
            @NonNull CustomFontTextView title,
            @NonNull DefaultFontTextView subtitle,
            @NonNull DefaultFontTextView detail,
            @NonNull CustomFontTextView label,
            @NonNull Toolbar toolbar
    ) {
        this.root = root;
        this.badgeButton = badgeButton;
        this.imageButton = imageButton;
        this.container = container;
        this.appBar = appBar;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.label = label;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return root;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final int layoutRes = R.layout.toolbar;
        // Inflated unattached so the addView below is the only attach; a non-null parent still
        // supplies layout parameters, and parent must be non-null when attachToParent is true.
        final View inflated = inflater.inflate(layoutRes, parent, false);
        if (attachToParent) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View root) {
        // _id is set before each lookup, so after a failed lookup falls out of the nesting it
        // identifies that view for the error message.
        int _id = R.id.badgeButton;
        BadgeIconButton badgeButton = ViewBindings.findChildViewById(root, _id);
        if (badgeButton != null) {
            _id = R.id.imageButton;
            AppCompatImageButton imageButton = ViewBindings.findChildViewById(root, _id);
            if (imageButton != null) {
                _id = R.id.container;
                LinearLayout container = ViewBindings.findChildViewById(root, _id);
                if (container != null) {
                    // The cast runs only after badgeButton, imageButton and container are found
                    // and before the toolbarTitle lookup; a root of another type that holds those
                    // three throws ClassCastException here.
                    AppBarLayout appBarLayout = (AppBarLayout) root;
                    _id = R.id.toolbarTitle;
                    CustomFontTextView title = ViewBindings.findChildViewById(root, _id);
                    if (title != null) {
                        _id = R.id.subtitle;
                        DefaultFontTextView subtitle = ViewBindings.findChildViewById(root, _id);
                        if (subtitle != null) {
                            _id = R.id.detail;
                            DefaultFontTextView detail = ViewBindings.findChildViewById(root, _id);
                            if (detail != null) {
                                _id = R.id.label;
                                CustomFontTextView label = ViewBindings.findChildViewById(root, _id);
                                if (label != null) {
                                    _id = R.id.toolbar;
                                    // Example: if every view but the Toolbar is present, _id is
                                    // R.id.toolbar when this returns null, so the exception names
                                    // toolbar after seven successful lookups.
                                    Toolbar toolbar = ViewBindings.findChildViewById(root, _id);
                                    if (toolbar != null) {
                                        return new ToolbarBinding(
                                                appBarLayout,
                                                badgeButton,
                                                imageButton,
                                                container,
                                                appBarLayout,
                                                title,
                                                subtitle,
                                                detail,
                                                label,
                                                toolbar
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached on a failed lookup; getResourceName turns _id into the readable resource
        // name used in the message.
        final String missingId = root.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

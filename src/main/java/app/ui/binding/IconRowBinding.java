/*
 * Inflates the icon_row layout and exposes its ConstraintLayout root, two DefaultFontTextView
 * children, an IconTextView and an AppCompatImageView as final fields. Callers go through inflate,
 * which delegates to bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first absent ID instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.IconTextView;

public final class IconRowBinding implements ViewBinding {
    /**
     * Returned by getRoot; the other fields are descendants of it found by ID.
     */
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final DefaultFontTextView titleView;
    @NonNull public final IconTextView iconTextView;
    @NonNull public final DefaultFontTextView descriptionView;
    @NonNull public final AppCompatImageView imageView;

    public IconRowBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull DefaultFontTextView titleView,
        @NonNull IconTextView iconTextView,
        @NonNull DefaultFontTextView descriptionView,
        @NonNull AppCompatImageView imageView
    ) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconTextView = iconTextView;
        this.descriptionView = descriptionView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconRowBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent supplies layout params only, because attach is forced off here; when
        // attachToParent is true the view is added right after, which requires a non-null parent.
        android.view.View root = inflater.inflate(R.layout.icon_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconRowBinding bind(@NonNull android.view.View rootView) {
        // Title, icon text, description and image are looked up in that order, and id tracks the
        // current lookup. For example, a layout lacking row_image_view but holding the other three
        // fails with a message naming row_image_view.
        int id;
        id = R.id.row_title_view;
        DefaultFontTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = R.id.icon_text_view;
            IconTextView iconTextView = ViewBindings.findChildViewById(rootView, id);
            if (iconTextView != null) {
                id = R.id.description_view;
                DefaultFontTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
                if (descriptionView != null) {
                    id = R.id.row_image_view;
                    AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        // The cast to ConstraintLayout runs only after all children are found, so
                        // a wrong root type surfaces as ClassCastException rather than the
                        // missing-view message.
                        return new IconRowBinding(
                            (ConstraintLayout) rootView,
                            titleView,
                            iconTextView,
                            descriptionView,
                            imageView
                        );
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * Gives typed access to the child views of the linear_item layout so callers avoid repeated id
 * lookups. Both inflate overloads turn the layout resource into a view tree and pass its root to
 * bind. bind looks up six required children by id in a fixed order and builds the binding only
 * when every one is present. The first absent child ends the search with a NullPointerException
 * naming its resource id; getRoot later returns the root that bind received.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView actionImage;

    @NonNull
    public final DefaultFontTextView actionText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final DefaultFontTextView subtitleText;

    @NonNull
    public final DefaultFontTextView titleText;

    /**
     * Arguments are positional and their order differs from the field order, with the title text
     * second. bind must pass them in exactly this sequence, because the two ImageView and three
     * DefaultFontTextView parameters share types and a swap would still compile.
     */
    public LinearItemBinding(@NonNull LinearLayout rootViewrootLayout, @NonNull DefaultFontTextView titleTextrootLayout,
            @NonNull LinearLayout linearLayoutrootLayout, @NonNull ImageView iconImagerootLayout,
            @NonNull DefaultFontTextView subtitleTextrootLayout, @NonNull ImageView actionImagerootLayout,
            @NonNull DefaultFontTextView actionTextrootLayout) {
        this.rootLayout = rootViewrootLayout;
        this.titleText = titleTextrootLayout;
        this.linearLayout = linearLayoutrootLayout;
        this.iconImage = iconImagerootLayout;
        this.subtitleText = subtitleTextrootLayout;
        this.actionImage = actionImagerootLayout;
        this.actionText = actionTextrootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LinearItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LinearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so a given parent only supplies layout
        // parameters for the root and the returned view is the layout's own root. Attaching is
        // done separately just below.
        View root = inflater.inflate(R.layout.linear_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LinearItemBinding bind(@NonNull View rootViewrootLayout) {
        // Stops at the first required child view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.item_title_text;
            // findChildViewById is generic, so a view with this id but another class fails with
            // ClassCastException at this assignment rather than returning null.
            DefaultFontTextView titleTextrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (titleTextrootLayout == null) {
                break missingId;
            }

            // Each step overwrites id before it searches, so after a break id names exactly the
            // child that failed. For example, if the title is found and this lookup fails, the
            // error reports item_linear_layout and the later four lookups never run.
            id = R.id.item_linear_layout;
            LinearLayout linearLayoutrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (linearLayoutrootLayout == null) {
                break missingId;
            }

            id = R.id.item_icon_image;
            ImageView iconImagerootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (iconImagerootLayout == null) {
                break missingId;
            }

            id = R.id.item_subtitle_text;
            DefaultFontTextView subtitleTextrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (subtitleTextrootLayout == null) {
                break missingId;
            }

            id = R.id.item_action_image;
            ImageView actionImagerootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (actionImagerootLayout == null) {
                break missingId;
            }

            id = R.id.item_action_text;
            DefaultFontTextView actionTextrootLayout = ViewBindings.findChildViewById(rootViewrootLayout, id);
            if (actionTextrootLayout == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast throws ClassCastException if the
            // root passed in is not a LinearLayout.
            return new LinearItemBinding((LinearLayout) rootViewrootLayout, titleTextrootLayout,
                    linearLayoutrootLayout, iconImagerootLayout, subtitleTextrootLayout, actionImagerootLayout,
                    actionTextrootLayout);
        }
        // Turns the numeric id into its package:type/entry name so the message is readable, for
        // example ending in id/item_action_text when only the last lookup failed.
        String missingId = rootViewrootLayout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

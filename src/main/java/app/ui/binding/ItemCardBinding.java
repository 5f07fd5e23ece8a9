/*
 * Binds the item_card layout, rooted in a FrameLayout, to four typed child references. bind looks
 * them up by id in the order title, icon, content container, subtitle. It quits at the first one
 * missing and throws with that view's resource name. The inflate overloads inflate the layout and
 * always end in bind.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

public final class ItemCardBinding implements ViewBinding {
    @k.O_2
    public final FrameLayout rootView;

    @k.O_2
    public final DefaultFontTextView titleText;

    @k.O_2
    public final ImageView iconView;

    @k.O_2
    public final LinearLayout contentContainer;

    @k.O_2
    public final DefaultFontTextView subtitleText;

    /**
     * Stores the references as given, without any check. bind is the path that ensures each one
     * was found.
     */
    public ItemCardBinding(@k.O_2 FrameLayout rootView, @k.O_2 DefaultFontTextView titleText,
                           @k.O_2 ImageView iconView, @k.O_2 LinearLayout contentContainer,
                           @k.O_2 DefaultFontTextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.contentContainer = contentContainer;
        this.subtitleText = subtitleText;
    }

    @Override
    @k.O_2
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * If card_title_text and subtitle_text are both missing, only card_title_text is named, since
     * the first miss ends the search.
     */
    @k.O_2
    public static ItemCardBinding bind(@k.O_2 View rootView) {
        // id holds the view id last looked up, named in the error if that view is missing.
        int id;
        missingId: {
            id = R.id.card_title_text;
            DefaultFontTextView titleText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.icon_view;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.content_container;
            LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            DefaultFontTextView subtitleText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast of the root to FrameLayout throws ClassCastException if another layout
            // class is at the root.
            return new ItemCardBinding((FrameLayout) rootView, titleText, iconView, contentContainer, subtitleText);
        }
        // The numeric id of the failed lookup becomes its resource name, which forms the message
        // of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @k.O_2
    public static ItemCardBinding inflate(@k.O_2 LayoutInflater inflater) {
        // Same as inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static ItemCardBinding inflate(@k.O_2 LayoutInflater inflater,
                                          @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the layout root is returned. A given parent still shapes
        // the root's layout params, and attachToParent then adds the root by hand, which needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

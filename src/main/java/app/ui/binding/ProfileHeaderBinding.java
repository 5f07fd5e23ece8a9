/*
 * Holds typed references to the views of the profile_header layout. Both inflate overloads inflate
 * the layout and pass its root to bind, which looks up each required child by id and stops at the
 * first one absent. bind builds the binding only when all are found, and getRoot returns the root
 * scroll view. The root view fills both rootScroll and contentScroll.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.tenants.tenantname.R;

/**
 * ViewBinding pour l'en-tête de profil.
 */
public final class ProfileHeaderBinding implements ViewBinding {
    
    /**
     * Same object as contentScroll, since bind passes the root view for both.
     */
    @NonNull
    public final NestedScrollView rootScroll;
    
    @NonNull
    public final ShapeableImageView coverImage;
    
    @NonNull
    public final LinearLayout infoLayout;
    
    @NonNull
    public final LinearLayout actionLayout;
    
    @NonNull
    public final NestedScrollView contentScroll;
    
    @NonNull
    public final ImageView badgeImage;
    
    /**
     * Only stores the given views and checks nothing, so bind is what makes sure they are
     * non-null.
     */
    public ProfileHeaderBinding(@NonNull NestedScrollView rootScroll,
                                @NonNull ShapeableImageView coverImage,
                                @NonNull LinearLayout infoLayout,
                                @NonNull LinearLayout actionLayout,
                                @NonNull NestedScrollView contentScroll,
                                @NonNull ImageView badgeImage) {

        this.rootScroll = rootScroll;
        
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.actionLayout = actionLayout;
        this.contentScroll = contentScroll;
        this.badgeImage = badgeImage;
    }
    
    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {

        // Passing false makes the inflater return the layout root itself while parent still
        // supplies layout params; attaching is done by hand below.
        final View root = inflater.inflate(R.layout.profile_header, parent, false);

        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
    
    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block means the view with the current id is missing.
        missingId: {
            // id is set before each lookup so that after a break the exception names the view that
            // failed; lookups run in a fixed order.
            id = R.id.cover_image;

            final ShapeableImageView coverImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);

            if (coverImage == null) {
                break missingId;
            }

            id = R.id.info_layout;

            final LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.content;

            // The action layout is the child whose id is content.
            final LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);

            if (actionLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a NestedScrollView, before badge_image
            // is even looked up.
            final NestedScrollView contentScroll = (NestedScrollView) rootView;

            id = R.id.badge_image;

            final ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);

            if (badgeImage == null) {
                break missingId;
            }

            return new ProfileHeaderBinding((NestedScrollView) rootView, coverImage, infoLayout, actionLayout, contentScroll, badgeImage);
        }

        // Example: if cover_image is found but info_layout is not, id still holds
        // R.id.info_layout, and that resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootScroll;
    }
}

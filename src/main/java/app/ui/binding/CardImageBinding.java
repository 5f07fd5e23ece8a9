/*
 * Inflates the card_image layout and holds typed references to its MaterialCardView root and the
 * ImageView inside it. Both inflate overloads funnel into bind, which looks up the child by ID and
 * fails with a NullPointerException naming that ID when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.R;

public final class CardImageBinding implements ViewBinding {
    @NonNull public final MaterialCardView rootView;
    @NonNull public final ImageView imageView;

    public CardImageBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardImageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attach forced off lets the inflater build layout params suited to
        // parent without adding the view; the add is done explicitly below, so parent must be
        // non-null whenever attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.card_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardImageBinding bind(@NonNull android.view.View rootView) {
        int id;
        id = R.id.card_image_view;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            return new CardImageBinding((MaterialCardView) rootView, imageView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

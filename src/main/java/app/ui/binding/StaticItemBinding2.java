/*
 * Binds the static_item layout, whose root is a StaticItemView, to its image and title text.
 * inflate creates the tree and bind finds the ImageView and the text by ID. If either is absent,
 * bind throws a NullPointerException that names the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.v4.StaticItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a static item layout with an image and a title.
 */
public final class StaticItemBinding2 implements ViewBinding {
    /**
     * The root type is StaticItemView, so bind's cast fails with ClassCastException for a layout
     * rooted in any other view.
     */
    @NonNull
    public final StaticItemView root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CustomFontTextView title;

    public StaticItemBinding2(@NonNull StaticItemView rootView, @NonNull ImageView image,
            @NonNull CustomFontTextView title) {
        this.root = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public StaticItemView getRoot() {
        return root;
    }

    @NonNull
    public static StaticItemBinding2 bind(@NonNull View rootView) {

        int id = R.id.image;

        ImageView image = ViewBindings.findChildViewById(rootView, id);

        if (image != null) {

            // The title field is taken from the view with ID text. If that view is absent, id
            // keeps R.id.text for the message.
            id = R.id.text;

            CustomFontTextView title = ViewBindings.findChildViewById(rootView, id);

            if (title != null) {
                return new StaticItemBinding2((StaticItemView) rootView, image, title);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StaticItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StaticItemBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the StaticItemView as the returned view. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.static_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

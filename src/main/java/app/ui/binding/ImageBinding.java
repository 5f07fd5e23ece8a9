/*
 * Wraps the image layout, whose root is itself the only bound view. bind casts the root to
 * ImageView and stores it as both rootView and image. There are no child lookups, so there is no
 * missing-id error.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elnono.tenants.tenantname.R;
import androidx.viewbinding.ViewBinding;

public final class ImageBinding implements ViewBinding {
    @k.O_2
    public final ImageView rootView;

    @k.O_2
    public final ImageView image;

    public ImageBinding(@k.O_2 ImageView rootView, @k.O_2 ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @k.O_2
    public ImageView getRoot() {
        return rootView;
    }

    @k.O_2
    public static ImageBinding inflate(@k.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static ImageBinding inflate(@k.O_2 LayoutInflater inflater,
                                       @k.Q_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.O_2
    public static ImageBinding bind(@k.O_2 View rootView) {
        // Checked explicitly because there is no lookup here that would fail first; the message
        // names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // image is the root itself, so a root of another class fails here with ClassCastException.
        ImageView image = (ImageView) rootView;

        return new ImageBinding((ImageView) rootView, image);
    }
}

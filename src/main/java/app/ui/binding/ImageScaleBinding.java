/*
 * Binds the image_scale layout: a FrameLayout root holding an avatar image, an ImageScaleView and
 * two LinearLayout panels. inflate builds the tree and passes it to bind. bind looks up the four
 * children by id in order and throws with the resource name of the first one missing. Only after
 * all four are found is the root cast and the binding built.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.ImageScaleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageScaleBinding implements ViewBinding {
    @k.O_2
    public final FrameLayout rootView;

    @k.O_2
    public final ShapeableImageView avatar;

    /**
     * Typed as the custom ImageScaleView, so the view under image_scale_view must be of that class
     * or the cast in bind throws.
     */
    @k.O_2
    public final ImageScaleView imageScale;

    /**
     * Held only as LinearLayouts; the views inside the two panels are not bound here.
     */
    @k.O_2
    public final LinearLayout leftPanel;

    @k.O_2
    public final LinearLayout rightPanel;

    public ImageScaleBinding(@k.O_2 FrameLayout rootView,
                             @k.O_2 ShapeableImageView avatar,
                             @k.O_2 ImageScaleView imageScale,
                             @k.O_2 LinearLayout leftPanel,
                             @k.O_2 LinearLayout rightPanel) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.imageScale = imageScale;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }

    @Override
    @k.O_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @k.O_2
    public static ImageScaleBinding inflate(@k.O_2 LayoutInflater inflater) {
        // Inflates with no parent, so the root is attached nowhere and gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static ImageScaleBinding inflate(@k.O_2 LayoutInflater inflater,
                                            @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params and attaching is done by hand, so attachToParent
        // set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.image_scale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.O_2
    public static ImageScaleBinding bind(@k.O_2 View rootView) {
        // Holds the id in progress, so a layout without image_scale_left_panel reports that id,
        // and the right panel is never looked up.
        int id;
        // Any missing child view breaks out to the error below.
        missingId: {
            id = R.id.image_scale_avatar;
            ShapeableImageView avatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.image_scale_view;
            ImageScaleView imageScale = (ImageScaleView) ViewBindings.findChildViewById(rootView, id);
            if (imageScale == null) {
                break missingId;
            }

            id = R.id.image_scale_left_panel;
            LinearLayout leftPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (leftPanel == null) {
                break missingId;
            }

            id = R.id.image_scale_right_panel;
            LinearLayout rightPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rightPanel == null) {
                break missingId;
            }

            // The root cast comes last; a root that is not a FrameLayout throws ClassCastException
            // even though every child was found.
            return new ImageScaleBinding((FrameLayout) rootView, avatar, imageScale, leftPanel,
                    rightPanel);
        }
        // Reached only through a break; the resource name gives the package:id/name form of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

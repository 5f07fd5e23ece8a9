/*
 * Binds the toolbar layout, rooted in a LinearLayout, to its back button and title text. bind
 * looks up back_button and then toolbar_title_text, and throws with the resource name of the first
 * one missing. inflate builds the layout and then always calls bind, so both paths apply the same
 * checks.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;

public final class ToolbarBinding2 implements ViewBinding {
    @k.O_2
    public final LinearLayout rootView;

    @k.O_2
    public final ImageButton backButton;

    @k.O_2
    public final TextView titleText;

    /**
     * Stores the root and both children as given, with no lookup or check.
     */
    public ToolbarBinding2(@k.O_2 LinearLayout rootView, @k.O_2 ImageButton backButton,
                           @k.O_2 TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    @Override
    @k.O_2
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * If both views are missing, the message names back_button, since it is queried first and the
     * block is left at once.
     */
    @k.O_2
    public static ToolbarBinding2 bind(@k.O_2 View rootView) {
        // id holds the view id last looked up, named in the error if that view is missing.
        int id;
        missingId: {
            id = R.id.back_button;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.toolbar_title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ToolbarBinding2((LinearLayout) rootView, backButton, titleText);
        }
        // The numeric id of the failed lookup becomes its resource name, which is then used as the
        // message of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @k.O_2
    public static ToolbarBinding2 inflate(@k.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static ToolbarBinding2 inflate(@k.O_2 LayoutInflater inflater,
                                          @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout root is returned. When attachToParent is true, the
        // root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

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

/**
 * Holds the back button and title of the toolbar layout. The root must be a LinearLayout.
 */
public final class ToolbarBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final TextView titleText;

    public ToolbarBinding2(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
                           @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding2 bind(@NonNull View rootView) {
        // id holds the view id last looked up, named in the error if that view is missing.
        int id;
        // The back button is looked up first, so if both views are missing the error names
        // back_button.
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

            // A root that is not a LinearLayout throws ClassCastException here, not the
            // missing-view error.
            return new ToolbarBinding2((LinearLayout) rootView, backButton, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding2 inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so addView below adds the layout root itself. attachToParent
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the progress_button layout, a LinearLayout holding a ProgressBar and a PepperButton, and
 * exposes both children and the root as final fields. Both inflate methods hand the inflated root
 * to bind, which looks up the progress bar first and the button second before building the
 * instance. getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressButtonBinding implements ViewBinding {
    @NonNull
    public final PepperButton actionButton;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Parameter order is root, progress bar, button, and bind passes them in exactly that order.
     */
    public ProgressButtonBinding(@NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar, @NonNull PepperButton pepperButton) {
        rootLayout = linearLayout;
        this.progressBar = progressBar;
        actionButton = pepperButton;
    }

    @NonNull
    public static ProgressButtonBinding bind(@NonNull View view) {
        // i holds the id of the view being looked up, reported if it is missing
        int i = R.id.button_progress_bar;
        // The progress bar is looked up first, so when both children are missing the exception
        // names button_progress_bar; if only the button is missing, i has moved on to
        // progress_action_button.
        ProgressBar progressBar = ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            i = R.id.progress_action_button;
            PepperButton pepperButton = ViewBindings.findChildViewById(view, i);
            if (pepperButton != null) {
                // The root is cast to LinearLayout only after both children are found.
                return new ProgressButtonBinding((LinearLayout) view, progressBar, pepperButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ProgressButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ProgressButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout params; a true
        // attachToParent then needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.progress_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

/*
 * Binds the progressButtons layout: a LinearLayout root containing a title, a progress bar and
 * primary and secondary PepperButtons. The inflate overloads create the tree and pass its root to
 * bind, which finds the four children by id and stores the root a second time as container.
 * rootView and container are therefore always the same LinearLayout, and any missing child id
 * aborts bind before a holder is made.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;

public final class ProgressButtonsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DefaultFontTextView titleText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final PepperButton primaryButton;

    /**
     * Same object as rootView, taken from the root rather than looked up by id.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final PepperButton secondaryButton;

    public ProgressButtonsBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView titleText,
            @NonNull ProgressBar progressBar, @NonNull PepperButton primaryButton,
            @NonNull LinearLayout container, @NonNull PepperButton secondaryButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.primaryButton = primaryButton;
        this.container = container;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always left to the explicit addView, so bind always sees the layout's own
        // root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.progressButtons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressButtonsBinding bind(@NonNull View rootView) {
        // The title is looked up by buttonsTitle; on any miss, bind throws a NullPointerException
        // that includes the missing id's resource name.
        int id = R.id.buttonsTitle;
        DefaultFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.primaryButton;
        PepperButton primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // Assigned straight from the root because findChildViewById searches only below rootView;
        // its position between the button lookups has no effect on the result.
        LinearLayout container = (LinearLayout) rootView;

        id = R.id.secondaryButton;
        PepperButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
        if (secondaryButton == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The cast throws ClassCastException if the layout root is not a LinearLayout.
        return new ProgressButtonsBinding((LinearLayout) rootView, titleText, progressBar, primaryButton, container,
                secondaryButton);
    }
}

/*
 * Holds typed references to the progress_card layout: a MaterialCardView root and its one
 * ProgressBar child. inflate and inflateAttached both end in bind, which looks up the progress bar
 * and wraps it with the cast root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.tenantname.R;

public final class ProgressCardBinding implements ViewBinding {

    @NonNull public final MaterialCardView root;

    @NonNull public final ProgressBar progressBar;

    public ProgressCardBinding(
            @NonNull MaterialCardView root,
            @NonNull ProgressBar progressBar
    ) {
        this.root = root;
        this.progressBar = progressBar;
    }

    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    @NonNull
    public static ProgressCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static ProgressCardBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final int layoutRes = R.layout.progress_card;
        final View inflated = inflater.inflate(layoutRes, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    @NonNull
    public static ProgressCardBinding bind(@NonNull View root) {
        int _id = R.id.progressBar;
        ProgressBar progressBar = ViewBindings.findChildViewById(root, _id);
        // With only one child to find, bind checks and throws immediately instead of nesting; the
        // message names R.id.progressBar's resource name.
        if (progressBar == null) {
            final String missingId = root.getResources().getResourceName(_id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast runs after the lookup, so a missing progress bar is reported before a wrong
        // root type would be.
        return new ProgressCardBinding((MaterialCardView) root, progressBar);
    }
}

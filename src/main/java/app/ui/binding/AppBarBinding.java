/*
 * Holds typed references to the views of the app_bar layout so callers reach them without repeated
 * lookups. Both inflate entry points funnel into inflateAttached, which inflates the layout,
 * optionally adds it to a parent, and passes the result to bind. bind casts the root to
 * AppBarLayout, finds the label and toolbar children by ID, and throws a NullPointerException
 * naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

public final class AppBarBinding implements ViewBinding {

    @NonNull public final AppBarLayout root;

    /**
     * Same object as root; bind passes the cast root view for both.
     */
    @NonNull public final AppBarLayout appBar;
    /**
     * Found under the R.id.label ID, not a title ID.
     */
    @NonNull public final CustomFontTextView titleView;
    @NonNull public final Toolbar toolbar;

    public AppBarBinding(
            @NonNull AppBarLayout root,
            @NonNull AppBarLayout appBar,
            @NonNull CustomFontTextView titleView,
            @NonNull Toolbar toolbar
    ) {
        this.root = root;
        this.appBar = appBar;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public AppBarLayout getRoot() {
        return root;
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static AppBarBinding inflateAttached(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        final int layoutRes = R.layout.app_bar;
        // Passing false here means the view is added at most once, by the addView below; a
        // non-null parent still supplies layout parameters.
        final View inflated = inflater.inflate(layoutRes, parent, false);
        if (attachToParent) {
            parent.addView(inflated);
        }
        return bind(inflated);
    }

    @NonNull
    public static AppBarBinding bind(@NonNull View root) {
        AppBarLayout appBarLayout = (AppBarLayout) root;
        int _id = R.id.label;
        CustomFontTextView label = ViewBindings.findChildViewById(root, _id);
        if (label != null) {
            _id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(root, _id);
            if (toolbar != null) {
                return new AppBarBinding(appBarLayout, appBarLayout, label, toolbar);
            }
        }
        final String missingId = root.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

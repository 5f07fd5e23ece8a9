/*
 * Binds the plain_view layout by holding its root view and nothing else, so any view type is
 * accepted. Both inflate methods pass the inflated root to bind, and getRoot returns it unchanged.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnono.tenants.tenantname.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class PlainViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public PlainViewBinding(@NonNull View view) {
        rootView = view;
    }

    @NonNull
    public static PlainViewBinding bind(@NonNull View view) {
        // There are no child lookups or casts, so only a null view fails, with a
        // NullPointerException whose message is rootView.
        if (view != null) {
            return new PlainViewBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static PlainViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PlainViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching, then adds the root to viewGroup only when attachToParent is
        // true, which then needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.plain_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

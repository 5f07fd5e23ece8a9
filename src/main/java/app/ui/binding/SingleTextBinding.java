/*
 * Binds the single_text layout, whose root is itself a DefaultFontTextView, so no child lookup is
 * needed. inflate delegates to bind, which casts the root and stores it in both fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

public final class SingleTextBinding implements ViewBinding {
    @NonNull public final DefaultFontTextView rootView;
    /**
     * Always the same instance as rootView when built through bind.
     */
    @NonNull public final DefaultFontTextView titleView;

    public SingleTextBinding(@NonNull DefaultFontTextView rootView, @NonNull DefaultFontTextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public DefaultFontTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // parent only supplies layout params here; the explicit add that follows needs a non-null
        // parent when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.single_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull android.view.View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root is the text view itself.
        DefaultFontTextView textView = (DefaultFontTextView) rootView;
        // The cast above throws ClassCastException for any other root type; here both constructor
        // arguments are that one text view.
        return new SingleTextBinding(textView, textView);
    }
}

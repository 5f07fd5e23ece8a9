/*
 * Binds the font_text layout, whose FrameLayout root holds one text view with ID textLabel.
 * inflate creates the layout and passes its root to bind, which returns the binding or throws if
 * that view is absent.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout with a single text view.
 */
public final class FontTextBinding implements ViewBinding {
    @k.O_2
    public final FrameLayout rootView;

    @k.O_2
    public final DefaultFontTextView label;

    public FontTextBinding(@k.O_2 FrameLayout rootView, @k.O_2 DefaultFontTextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @k.O_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @k.O_2
    public static FontTextBinding bind(@k.O_2 View rootView) {
        // There is only one lookup, so there is no chain of nested checks; a null result goes
        // straight to the exception naming textLabel.
        int i = R.id.textLabel;
        DefaultFontTextView label = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, i);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast to FrameLayout runs after the lookup, so a root of another type shows up as
        // ClassCastException, not as the missing-ID message.
        return new FontTextBinding((FrameLayout) rootView, label);
    }

    @k.O_2
    public static FontTextBinding inflate(@k.O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.O_2
    public static FontTextBinding inflate(@k.O_2 LayoutInflater inflater, @k.Q_2 ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the root is added afterwards only when attachToParent is true,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.font_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

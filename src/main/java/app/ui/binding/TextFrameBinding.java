package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to all views inside text frame file.
 */
public final class TextFrameBinding implements ViewBinding {

    /**
     * Binds a FrameLayout root holding one required messageText view.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final CustomFontTextView messageText;

    public TextFrameBinding(@NonNull FrameLayout root, @NonNull CustomFontTextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    /**
     * Throws NullPointerException naming messageText if that ID is absent, and ClassCastException
     * if the root is not a FrameLayout.
     */
    @NonNull
    public static TextFrameBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.messageText;
        CustomFontTextView messageText = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            throw missingId(rootView, id);
        }

        return new TextFrameBinding((FrameLayout) rootView, messageText);
    }

    @NonNull
    public static TextFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextFrameBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // parent only supplies layout params here. It is attached below when attachToParent is
        // true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.textFrame, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

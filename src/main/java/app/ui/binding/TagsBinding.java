/*
 * Wraps the tags layout, whose root is itself a FlowLayout, so there are no children to look up.
 * bind only checks for null and casts the root. inflate creates the tree and passes its root to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.v4.FlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root view is itself the flow layout.
 */
public final class TagsBinding implements ViewBinding {
    @NonNull
    public final FlowLayout root;

    /**
     * Same object as root; bind passes the cast root for both parameters.
     */
    @NonNull
    public final FlowLayout flowLayout;

    public TagsBinding(@NonNull FlowLayout rootView, @NonNull FlowLayout flowLayout) {
        this.root = rootView;
        this.flowLayout = flowLayout;
    }

    @Override
    @NonNull
    public FlowLayout getRoot() {
        return root;
    }

    @NonNull
    public static TagsBinding bind(@NonNull View rootView) {
        // The explicit check turns a null argument into a NullPointerException with the message
        // rootView, before the cast is attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FlowLayout flowLayout = (FlowLayout) rootView;

        return new TagsBinding(flowLayout, flowLayout);
    }

    @NonNull
    public static TagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the FlowLayout itself is returned and can be cast by
        // bind.
        View root = inflater.inflate(R.layout.tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

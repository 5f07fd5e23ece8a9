/*
 * Binds the list_sheet layout, whose root is a MaxHeightFrameLayout holding a header text and a
 * RecyclerView. inflate builds the tree and bind resolves the header and the list by ID. Binding
 * fails with a NullPointerException that names the first of the two that cannot be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.MaxHeightFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a height-limited container with a header and a list.
 */
public final class ListSheetBinding implements ViewBinding {
    @NonNull
    public final MaxHeightFrameLayout root;

    @NonNull
    public final DefaultFontTextView header;

    /**
     * Refers to the same object as root; bind fills both from the one cast of the root view.
     */
    @NonNull
    public final MaxHeightFrameLayout container;

    @NonNull
    public final RecyclerView list;

    public ListSheetBinding(@NonNull MaxHeightFrameLayout rootView,
            @NonNull DefaultFontTextView header, @NonNull MaxHeightFrameLayout container,
            @NonNull RecyclerView list) {
        this.root = rootView;
        this.header = header;
        this.container = container;
        this.list = list;
    }

    @Override
    @NonNull
    public MaxHeightFrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListSheetBinding bind(@NonNull View rootView) {

        int id = R.id.header;

        DefaultFontTextView header = ViewBindings.findChildViewById(rootView, id);

        if (header != null) {
            // The container is the root itself, so it is taken by a cast rather than by
            // ViewBindings.findChildViewById, which searches only the root's children.
            MaxHeightFrameLayout container = (MaxHeightFrameLayout) rootView;

            id = R.id.list;

            RecyclerView list = ViewBindings.findChildViewById(rootView, id);

            if (list != null) {
                return new ListSheetBinding(container, header, container, list);
            }
        }
        // Reached when either lookup returns null. id then holds R.id.header or R.id.list,
        // whichever failed first, and getResourceName turns it into a readable name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ListSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

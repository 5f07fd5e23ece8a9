/*
 * Inflates the two_button_list layout and binds its LinearLayout root, two Buttons and a
 * RecyclerView. inflate delegates to bind, which finds the three children in order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.R;

public final class TwoButtonListBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final Button firstButton;
    @NonNull public final Button secondButton;
    @NonNull public final RecyclerView itemList;

    public TwoButtonListBinding(
        @NonNull LinearLayout rootView,
        @NonNull Button firstButton,
        @NonNull Button secondButton,
        @NonNull RecyclerView itemList
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.itemList = itemList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoButtonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TwoButtonListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attach is forced off, so the inflater only derives layout params from parent; the add
        // below does the attaching and needs parent to be non-null.
        android.view.View root = inflater.inflate(R.layout.two_button_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TwoButtonListBinding bind(@NonNull android.view.View rootView) {
        // id is reassigned before each lookup. If both buttons are found but item_list is missing,
        // id ends as R.id.item_list and the message names it.
        int id;
        id = R.id.first_button;
        Button firstButton = ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
            id = R.id.second_button;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
                id = R.id.item_list;
                RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
                if (itemList != null) {
                    // All three children are non-null here; the LinearLayout cast is the last
                    // point that can fail.
                    return new TwoButtonListBinding((LinearLayout) rootView, firstButton, secondButton, itemList);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

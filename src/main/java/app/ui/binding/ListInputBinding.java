/*
 * Inflates the list_input layout and binds its LinearLayout root with two Buttons, a RecyclerView
 * and two EditTexts. The inflate overloads produce the view and pass it to bind, the only place
 * child lookups happen. bind checks the five children in declaration order and constructs the
 * binding when every one is found; otherwise it throws a NullPointerException that names the
 * missing resource. Its first three lookups use the same IDs as TwoButtonListBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.tenantname.R;

public final class ListInputBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final Button firstButton;
    @NonNull public final Button secondButton;
    @NonNull public final RecyclerView itemList;
    @NonNull public final EditText firstInput;
    @NonNull public final EditText secondInput;

    public ListInputBinding(
        @NonNull LinearLayout rootView,
        @NonNull Button firstButton,
        @NonNull Button secondButton,
        @NonNull RecyclerView itemList,
        @NonNull EditText firstInput,
        @NonNull EditText secondInput
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.itemList = itemList;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListInputBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with parent but without attaching gives the root layout params suited to
        // parent; the conditional add below then needs parent to be non-null.
        android.view.View root = inflater.inflate(R.layout.list_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListInputBinding bind(@NonNull android.view.View rootView) {
        // Each branch sets id before its lookup, so the throw reports whichever ID failed first.
        // For example, if the buttons and item_list are found but first_input is absent, id is
        // left at R.id.first_input and the later views are never searched.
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
                    id = R.id.first_input;
                    EditText firstInput = ViewBindings.findChildViewById(rootView, id);
                    if (firstInput != null) {
                        id = R.id.second_input;
                        EditText secondInput = ViewBindings.findChildViewById(rootView, id);
                        if (secondInput != null) {
                            // All five children exist at this point; only the root cast to
                            // LinearLayout can still fail.
                            return new ListInputBinding(
                                (LinearLayout) rootView,
                                firstButton,
                                secondButton,
                                itemList,
                                firstInput,
                                secondInput
                            );
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

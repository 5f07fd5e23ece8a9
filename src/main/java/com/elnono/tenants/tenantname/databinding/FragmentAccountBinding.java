/*
 * Binds the fragment_account layout: the header views and the RecyclerView list are looked up
 * under the inflated root and kept in public final fields. The inflate overloads build the root
 * with LayoutInflater and pass it to bind, which checks nine ids in order and throws on the first
 * one absent. The constructor is public, so a binding can also be made directly from views the
 * caller supplies, with no lookup or check.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_account: the header with avatar, name, credential and its button, above the list of account sections.
 */
public final class FragmentAccountBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout header;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout credentialContainer;

    @NonNull
    public final ImageView credentialTypeIv;

    @NonNull
    public final TextView credentialTv;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final RecyclerView list;

    public FragmentAccountBinding(@NonNull LinearLayout root, @NonNull LinearLayout header, @NonNull ImageView backButton, @NonNull ImageView avatar, @NonNull TextView title, @NonNull LinearLayout credentialContainer, @NonNull ImageView credentialTypeIv, @NonNull TextView credentialTv, @NonNull MaterialButton button, @NonNull RecyclerView list) {
        this.root = root;
        this.header = header;
        this.backButton = backButton;
        this.avatar = avatar;
        this.title = title;
        this.credentialContainer = credentialContainer;
        this.credentialTypeIv = credentialTypeIv;
        this.credentialTv = credentialTv;
        this.button = button;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root the parent's
        // layout params without adding it; the add, if asked for, happens next.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the children up in field order; the first one missing is named in the exception.
     */
    @NonNull
    public static FragmentAccountBinding bind(@NonNull View rootView) {
        // The last id tried; it stays set when the block is left early, so the throw can name it.
        int id;
        missingId: {
            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.credential_container;
            LinearLayout credentialContainer = ViewBindings.findChildViewById(rootView, id);
            if (credentialContainer == null) {
                break missingId;
            }
            id = R.id.credential_type_iv;
            ImageView credentialTypeIv = ViewBindings.findChildViewById(rootView, id);
            if (credentialTypeIv == null) {
                break missingId;
            }
            id = R.id.credential_tv;
            TextView credentialTv = ViewBindings.findChildViewById(rootView, id);
            if (credentialTv == null) {
                break missingId;
            }
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }
            // Reached only when all nine lookups found a view; the cast then fails with
            // ClassCastException if the layout's root is some other type.
            return new FragmentAccountBinding((LinearLayout) rootView, header, backButton, avatar, title, credentialContainer, credentialTypeIv, credentialTv, button, list);
        }
        // For example, if credential_tv is absent, id was last set to it before the break, so the
        // message ends with id/credential_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the locations dialog layout: status and name texts, two image views for an inaccurate
 * location and for editing, a RecyclerView list, and a button to pick another. bind looks up six
 * ids in order, and at the first null it hands that id to fail, which throws a
 * NullPointerException naming it. Otherwise bind returns a binding with all six views and the
 * LinearLayout root.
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
 * View binding of the dialog_locations layout: one reference to each view its users look up.
 */
public final class DialogLocationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView inaccurateLocationBtn;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final MaterialButton pickAnotherBtn;

    @NonNull
    public final ImageView editButton;

    /**
     * Private; only bind calls it, after every lookup has succeeded.
     */
    private DialogLocationsBinding(@NonNull LinearLayout rootView, @NonNull TextView statusText, @NonNull TextView nameText, @NonNull ImageView inaccurateLocationBtn, @NonNull RecyclerView itemList, @NonNull MaterialButton pickAnotherBtn, @NonNull ImageView editButton) {
        this.rootView = rootView;
        this.statusText = statusText;
        this.nameText = nameText;
        this.inaccurateLocationBtn = inaccurateLocationBtn;
        this.itemList = itemList;
        this.pickAnotherBtn = pickAnotherBtn;
        this.editButton = editButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the parent only supplies layout parameters. A true
        // attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_locations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLocationsBinding bind(@NonNull View rootView) {
        // Each lookup passes its id directly to fail, so no shared id variable or labeled block is
        // needed to name the missing view.
        TextView statusText = ViewBindings.findChildViewById(rootView, R.id.status_text);
        if (statusText == null) {
            return fail(rootView, R.id.status_text);
        }
        TextView nameText = ViewBindings.findChildViewById(rootView, R.id.name_text);
        if (nameText == null) {
            return fail(rootView, R.id.name_text);
        }
        ImageView inaccurateLocationBtn = ViewBindings.findChildViewById(rootView, R.id.inaccurate_location_btn);
        if (inaccurateLocationBtn == null) {
            return fail(rootView, R.id.inaccurate_location_btn);
        }
        // itemList is returned bare: no adapter or layout manager is set here.
        RecyclerView itemList = ViewBindings.findChildViewById(rootView, R.id.item_list);
        if (itemList == null) {
            return fail(rootView, R.id.item_list);
        }
        MaterialButton pickAnotherBtn = ViewBindings.findChildViewById(rootView, R.id.pick_another_btn);
        if (pickAnotherBtn == null) {
            return fail(rootView, R.id.pick_another_btn);
        }
        ImageView editButton = ViewBindings.findChildViewById(rootView, R.id.edit_button);
        if (editButton == null) {
            return fail(rootView, R.id.edit_button);
        }
        // Requires a LinearLayout root for the cast.
        return new DialogLocationsBinding((LinearLayout) rootView, statusText, nameText, inaccurateLocationBtn, itemList, pickAnotherBtn, editButton);
    }

    /**
     * Declared to return a binding so each check can be written as return fail(...), but it never
     * returns normally: it always throws.
     */
    private static DialogLocationsBinding fail(View rootView, int id) {
        // Example: if pick_another_btn were missing, the first four lookups pass and the message
        // ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

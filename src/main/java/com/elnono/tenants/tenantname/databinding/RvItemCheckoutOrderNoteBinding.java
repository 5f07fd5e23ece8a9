/*
 * Binds an order note row layout, rooted in a LinearLayout, to its title and content text views
 * and a divider view. bind resolves these three by ID in order and throws at the first one
 * missing. The inflate methods end in bind after inflating the layout.
 */
package com.elnono.tenants.tenantname.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;

/** The views of rv_item_checkout_order_note.xml that the code binds. */
public final class RvItemCheckoutOrderNoteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView noteTitleTv;

    @NonNull
    public final TextView noteContentTv;

    /**
     * Held as a plain View, so any view class with this ID satisfies the lookup.
     */
    @NonNull
    public final View divider;

    private RvItemCheckoutOrderNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView noteTitleTv, @NonNull TextView noteContentTv, @NonNull View divider) {
        this.rootView = rootView;
        this.noteTitleTv = noteTitleTv;
        this.noteContentTv = noteContentTv;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemCheckoutOrderNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemCheckoutOrderNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because inflation never attaches here, the addView below is the only place in this
        // method where the root joins the parent.
        View root = inflater.inflate(R.layout.rv_item_checkout_order_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemCheckoutOrderNoteBinding bind(@NonNull View rootView) {
        // Each lookup searches beneath rootView. A null result means the ID is absent from that
        // tree and ends bind with a NullPointerException naming it.
        TextView noteTitleTv = ViewBindings.findChildViewById(rootView, R.id.noteTitleTv);
        if (noteTitleTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.noteTitleTv));
        }
        TextView noteContentTv = ViewBindings.findChildViewById(rootView, R.id.noteContentTv);
        if (noteContentTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.noteContentTv));
        }
        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.divider));
        }
        // All three views have been found by this point. The root must be a LinearLayout for the
        // cast to succeed.
        return new RvItemCheckoutOrderNoteBinding((LinearLayout) rootView, noteTitleTv, noteContentTv, divider);
    }
}

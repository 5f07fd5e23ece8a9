/*
 * Binds fragment_join_tab: six children under a LinearLayout root are held in final public fields,
 * while the root stays private and is exposed through getRoot. The children are a
 * NestedScrollView, two TextViews, a TextInputLayout with its TextInputEditText, and a
 * FloatingActionButton. inflate creates the tree and delegates to bind. bind checks each child in
 * turn and, on the first null, calls fail, which throws a NullPointerException naming that id.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the fragment_join_tab layout: one reference to each view its users look up.
 */
public final class FragmentJoinTabBinding implements ViewBinding {
    /**
     * Private, unlike the children, so callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final TextInputEditText pinEt;

    @NonNull
    public final FloatingActionButton fab;

    /**
     * Private: instances come only from bind, so every field has passed its null check.
     */
    private FragmentJoinTabBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText pinEt, @NonNull FloatingActionButton fab) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.inputLayout = inputLayout;
        this.pinEt = pinEt;
        this.fab = fab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJoinTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJoinTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root for bind. The optional
        // attach is done separately and requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_join_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJoinTabBinding bind(@NonNull View rootView) {
        // Each lookup is checked before the next starts, so a layout missing several ids reports
        // only the first in this order: scroll_view, title_text, message_text, input_layout,
        // pin_et, fab.
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scroll_view);
        if (scrollView == null) {
            return fail(rootView, R.id.scroll_view);
        }
        TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
        if (titleText == null) {
            return fail(rootView, R.id.title_text);
        }
        TextView messageText = ViewBindings.findChildViewById(rootView, R.id.message_text);
        if (messageText == null) {
            return fail(rootView, R.id.message_text);
        }
        TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, R.id.input_layout);
        if (inputLayout == null) {
            return fail(rootView, R.id.input_layout);
        }
        TextInputEditText pinEt = ViewBindings.findChildViewById(rootView, R.id.pin_et);
        if (pinEt == null) {
            return fail(rootView, R.id.pin_et);
        }
        FloatingActionButton fab = ViewBindings.findChildViewById(rootView, R.id.fab);
        if (fab == null) {
            return fail(rootView, R.id.fab);
        }
        return new FragmentJoinTabBinding((LinearLayout) rootView, scrollView, titleText, messageText, inputLayout, pinEt, fab);
    }

    /**
     * Always throws, so it never returns. The return type only lets bind write return fail(...) as
     * a statement the compiler accepts as ending the method.
     */
    private static FragmentJoinTabBinding fail(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

/*
 * Holds typed references into the frameRecycler layout: a FrameLayout root with a title, a
 * subtitle, a card and a RecyclerView. The inflate methods build the tree and hand the root to
 * bind, which looks up each child by id in order and stops at the first one missing. No included
 * layouts are involved, so every field is a direct view reference found under the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

public final class FrameRecyclerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Resolved from frameTitle.
     */
    @NonNull
    public final DefaultFontTextView titleText;

    /**
     * Resolved from frameSubtitle.
     */
    @NonNull
    public final DefaultFontTextView subtitleText;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final RecyclerView recyclerView;

    public FrameRecyclerBinding(@NonNull FrameLayout rootView, @NonNull DefaultFontTextView titleText,
            @NonNull DefaultFontTextView subtitleText, @NonNull MaterialCardView card,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.card = card;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; attaching is deferred to addView so bind
        // receives this layout's root. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.frameRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameRecyclerBinding bind(@NonNull View rootView) {
        // Each id is checked right after lookup; a miss throws a NullPointerException carrying the
        // id's resource name, so the message shows which view the XML lacks.
        int id = R.id.frameTitle;
        DefaultFontTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.frameSubtitle;
        DefaultFontTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // Uses the shared card id; only views under this root are searched, so the same id in
        // other layouts does not interfere.
        id = R.id.card;
        MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
        if (card == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = R.id.frameRecycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            // Missing id.
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The root must be a FrameLayout or this cast throws ClassCastException.
        return new FrameRecyclerBinding((FrameLayout) rootView, titleText, subtitleText, card, recyclerView);
    }
}

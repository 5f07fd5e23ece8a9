/*
 * Binds the recycler_list layout: a LinearLayout holding a title text and a RecyclerView. bind
 * looks up the title, then the list, and builds the instance only if both exist; the inflate
 * methods inflate the layout and delegate to bind. Callers reach the RecyclerView through its
 * field without another lookup, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final DefaultFontTextView titleText;

    public RecyclerListBinding(@NonNull LinearLayout rootLayout, @NonNull DefaultFontTextView titleText, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View view) {
        // i holds the id of the view being looked up, reported if it is missing
        int i = R.id.list_title_text;
        // If the title is absent, the list lookup is skipped and list_title_text is reported; if
        // only the list is absent, i has moved on to recycler_view.
        DefaultFontTextView titleText = ViewBindings.findChildViewById(view, i);
        if (titleText != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                // The cast to LinearLayout happens last, after both lookups pass.
                return new RecyclerListBinding((LinearLayout) view, titleText, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching; the root is added to viewGroup afterwards only when
        // attachToParent is true, which then needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.recycler_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}

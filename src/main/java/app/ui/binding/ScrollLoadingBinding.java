/*
 * Binds the scroll_loading layout, a FrameLayout root holding a ScrollView, a loading text and a
 * ProgressBar. bind finds the scroll view, casts the root, then finds the text and the progress
 * bar, and builds the instance only if all three exist. The root FrameLayout is stored in both
 * rootLayout and contentLayout, so both fields and getRoot return the same view. The inflate
 * methods inflate the layout and delegate to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textView;

    /**
     * Parameter order is root, scroll view, content frame, text, progress bar.
     */
    public ScrollLoadingBinding(@NonNull FrameLayout rootLayout, @NonNull ScrollView scrollView, @NonNull FrameLayout contentLayout, @NonNull TextView textView, @NonNull ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.textView = textView;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ScrollLoadingBinding bind(@NonNull View view) {
        // i holds the id of the view being looked up, reported if it is missing
        int i = R.id.scroll_view;
        ScrollView scrollView = ViewBindings.findChildViewById(view, i);
        if (scrollView != null) {
            // The cast sits between lookups: a root of another type throws ClassCastException only
            // if the scroll view was found, and before the text and progress bar are checked.
            FrameLayout frameLayout = (FrameLayout) view;
            i = R.id.loading_text;
            TextView textView = ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.loading_progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(view, i);
                if (progressBar != null) {
                    // frameLayout is passed as both the root and the content layout.
                    return new ScrollLoadingBinding(frameLayout, scrollView, frameLayout, textView, progressBar);
                }
            }
        }
        // The message names the id held in i: scroll_view, loading_text or loading_progress_bar,
        // whichever lookup failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ScrollLoadingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ScrollLoadingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching; the root is added to viewGroup afterwards only when
        // attachToParent is true, which then needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.scroll_loading, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}

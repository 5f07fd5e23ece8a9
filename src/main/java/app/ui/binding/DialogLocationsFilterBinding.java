/*
 * Binds the dialog_locations_filter layout: two dividers, a scroll view, a recycler view, a footer
 * text, three buttons, and the included "show my locations" row as the nested IncludedLayout
 * binding. Only the three-argument inflate exists; it inflates the layout and hands the root to
 * the private constructor, which fills every field by findViewById from that root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of the dialog_locations_filter layout (the locations' tag filters): one reference to each
 * view the dialog looks up, the "show my locations" row as its own binding.
 */
public final class DialogLocationsFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final NestedScrollView contentScrollView;
    @NonNull
    public final IncludedLayout includedLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final MaterialButton buttonOne;
    @NonNull
    public final MaterialButton buttonTwo;
    @NonNull
    public final MaterialButton buttonThree;

    private DialogLocationsFilterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        // Lookups search the whole tree under the root, and none of their results is checked here,
        // so each field holds what findViewById returns.
        topDivider = rootView.findViewById(R.id.top_divider);
        contentScrollView = rootView.findViewById(R.id.content_scroll_view);
        // The included row's root must be present and a LinearLayout, because IncludedLayout calls
        // findViewById on it at once and stores it as its root.
        includedLayout = new IncludedLayout(rootView.findViewById(R.id.included_layout));
        recyclerView = rootView.findViewById(R.id.recycler_view);
        bottomDivider = rootView.findViewById(R.id.bottom_divider);
        footerText = rootView.findViewById(R.id.footer_text);
        buttonOne = rootView.findViewById(R.id.button_one);
        buttonTwo = rootView.findViewById(R.id.button_two);
        buttonThree = rootView.findViewById(R.id.button_three);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLocationsFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating, so parent only lends layout
        // parameters and must be non-null when the flag is true.
        View root = inflater.inflate(R.layout.dialog_locations_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast requires the layout's top-level view to be a LinearLayout.
        return new DialogLocationsFilterBinding((LinearLayout) root);
    }

    /** The "show my locations" row. */
    public static final class IncludedLayout implements ViewBinding {
        @NonNull
        private final LinearLayout rootView;
        @NonNull
        public final SwitchCompat showMyLocationsToggle;

        /**
         * Package-private, so only code in this package builds it; the toggle is searched for
         * inside the included row alone.
         */
        IncludedLayout(@NonNull LinearLayout rootView) {
            this.rootView = rootView;
            showMyLocationsToggle = rootView.findViewById(R.id.show_my_locations_toggle);
        }

        @Override
        @NonNull
        public LinearLayout getRoot() {
            return rootView;
        }
    }
}

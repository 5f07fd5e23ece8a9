/*
 * Binds fragment_locations: sixteen children under a CoordinatorLayout root. Among them are a
 * FragmentContainerView, three MaterialCardViews, an EditText with two ImageViews, a
 * FloatingActionButton, a MaterialButton, a RecyclerView, a ProgressBar and three TextViews.
 * inflate creates the tree and hands it to bind, which resolves the children in declaration order
 * and builds the holder through the private constructor, so each field is non-null once an
 * instance exists. A missing child ends bind through fail, which throws a NullPointerException
 * carrying the resource name of the first absent id.
 */
package com.elnono.tenants.tenantname.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding of the fragment_locations layout: one reference to each view its users look up.
 */
public final class FragmentLocationsBinding implements ViewBinding {
    /**
     * Typed as CoordinatorLayout because bind casts the root to that class; getRoot returns it
     * with the same static type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * The container view itself; any fragment placed in it is not reachable through this binding.
     */
    @NonNull
    public final FragmentContainerView mapContainer;

    @NonNull
    public final MaterialCardView searchCardContainer;

    @NonNull
    public final ImageView searchBtn;

    @NonNull
    public final EditText searchEt;

    @NonNull
    public final ImageView clearBtn;

    @NonNull
    public final MaterialCardView searchAroundAreaContainer;

    @NonNull
    public final TextView searchAroundAreaText;

    @NonNull
    public final FloatingActionButton myLocationBtn;

    @NonNull
    public final MaterialCardView contentContainer;

    @NonNull
    public final LinearLayout sheetHeader;

    /**
     * Typed as plain View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View bottomSheetHandle;

    @NonNull
    public final TextView sheetTitle;

    @NonNull
    public final MaterialButton filtersBtn;

    /**
     * bind sets neither an adapter nor a layout manager on this list; that is left to the code
     * using the binding.
     */
    @NonNull
    public final RecyclerView locationsList;

    /**
     * Looked up only under this root, so the same progress_bar id used in other layouts does not
     * collide with it.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvPlaceholder;

    /**
     * Private and fed only by bind, after all sixteen lookups have returned non-null.
     */
    private FragmentLocationsBinding(@NonNull CoordinatorLayout rootView, @NonNull FragmentContainerView mapContainer, @NonNull MaterialCardView searchCardContainer, @NonNull ImageView searchBtn, @NonNull EditText searchEt, @NonNull ImageView clearBtn, @NonNull MaterialCardView searchAroundAreaContainer, @NonNull TextView searchAroundAreaText, @NonNull FloatingActionButton myLocationBtn, @NonNull MaterialCardView contentContainer, @NonNull LinearLayout sheetHeader, @NonNull View bottomSheetHandle, @NonNull TextView sheetTitle, @NonNull MaterialButton filtersBtn, @NonNull RecyclerView locationsList, @NonNull ProgressBar progressBar, @NonNull TextView tvPlaceholder) {
        this.rootView = rootView;
        this.mapContainer = mapContainer;
        this.searchCardContainer = searchCardContainer;
        this.searchBtn = searchBtn;
        this.searchEt = searchEt;
        this.clearBtn = clearBtn;
        this.searchAroundAreaContainer = searchAroundAreaContainer;
        this.searchAroundAreaText = searchAroundAreaText;
        this.myLocationBtn = myLocationBtn;
        this.contentContainer = contentContainer;
        this.sheetHeader = sheetHeader;
        this.bottomSheetHandle = bottomSheetHandle;
        this.sheetTitle = sheetTitle;
        this.filtersBtn = filtersBtn;
        this.locationsList = locationsList;
        this.progressBar = progressBar;
        this.tvPlaceholder = tvPlaceholder;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root has no container layout
        // parameters until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned View is the layout root itself, as the cast in
        // bind requires. The separate addView then attaches it when asked, which needs parent to
        // be non-null.
        View root = inflater.inflate(R.layout.fragment_locations, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocationsBinding bind(@NonNull View rootView) {
        // Lookups run one at a time in field order, each returning through fail on null. For
        // example, a layout that has everything before search_et but lacks search_et fails on the
        // fourth lookup, and the message names search_et.
        FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, R.id.map_container);
        if (mapContainer == null) {
            return fail(rootView, R.id.map_container);
        }
        MaterialCardView searchCardContainer = ViewBindings.findChildViewById(rootView, R.id.search_card_container);
        if (searchCardContainer == null) {
            return fail(rootView, R.id.search_card_container);
        }
        ImageView searchBtn = ViewBindings.findChildViewById(rootView, R.id.search_btn);
        if (searchBtn == null) {
            return fail(rootView, R.id.search_btn);
        }
        EditText searchEt = ViewBindings.findChildViewById(rootView, R.id.search_et);
        if (searchEt == null) {
            return fail(rootView, R.id.search_et);
        }
        ImageView clearBtn = ViewBindings.findChildViewById(rootView, R.id.clear_btn);
        if (clearBtn == null) {
            return fail(rootView, R.id.clear_btn);
        }
        MaterialCardView searchAroundAreaContainer = ViewBindings.findChildViewById(rootView, R.id.search_around_area_container);
        if (searchAroundAreaContainer == null) {
            return fail(rootView, R.id.search_around_area_container);
        }
        TextView searchAroundAreaText = ViewBindings.findChildViewById(rootView, R.id.search_around_area_text);
        if (searchAroundAreaText == null) {
            return fail(rootView, R.id.search_around_area_text);
        }
        FloatingActionButton myLocationBtn = ViewBindings.findChildViewById(rootView, R.id.my_location_btn);
        if (myLocationBtn == null) {
            return fail(rootView, R.id.my_location_btn);
        }
        MaterialCardView contentContainer = ViewBindings.findChildViewById(rootView, R.id.content_container);
        if (contentContainer == null) {
            return fail(rootView, R.id.content_container);
        }
        LinearLayout sheetHeader = ViewBindings.findChildViewById(rootView, R.id.sheet_header);
        if (sheetHeader == null) {
            return fail(rootView, R.id.sheet_header);
        }
        View bottomSheetHandle = ViewBindings.findChildViewById(rootView, R.id.bottom_sheet_handle);
        if (bottomSheetHandle == null) {
            return fail(rootView, R.id.bottom_sheet_handle);
        }
        TextView sheetTitle = ViewBindings.findChildViewById(rootView, R.id.sheet_title);
        if (sheetTitle == null) {
            return fail(rootView, R.id.sheet_title);
        }
        MaterialButton filtersBtn = ViewBindings.findChildViewById(rootView, R.id.filters_btn);
        if (filtersBtn == null) {
            return fail(rootView, R.id.filters_btn);
        }
        RecyclerView locationsList = ViewBindings.findChildViewById(rootView, R.id.locations_list);
        if (locationsList == null) {
            return fail(rootView, R.id.locations_list);
        }
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
        if (progressBar == null) {
            return fail(rootView, R.id.progress_bar);
        }
        // Last lookup; only after it succeeds is the holder built, so a binding is never returned
        // with some fields missing.
        TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, R.id.tv_placeholder);
        if (tvPlaceholder == null) {
            return fail(rootView, R.id.tv_placeholder);
        }
        // The cast needs the layout's root to be a CoordinatorLayout; otherwise ClassCastException
        // is thrown instead of the missing-view error.
        return new FragmentLocationsBinding((CoordinatorLayout) rootView, mapContainer, searchCardContainer, searchBtn, searchEt, clearBtn, searchAroundAreaContainer, searchAroundAreaText, myLocationBtn, contentContainer, sheetHeader, bottomSheetHandle, sheetTitle, filtersBtn, locationsList, progressBar, tvPlaceholder);
    }

    /**
     * Throws unconditionally. Its return type exists only so each check in bind can be written as
     * return fail(...), which the compiler accepts as leaving the method.
     */
    private static FragmentLocationsBinding fail(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

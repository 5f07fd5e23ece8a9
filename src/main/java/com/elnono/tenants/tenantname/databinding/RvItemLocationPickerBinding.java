/*
 * Wraps an inflated rv_item_location_picker row: a LinearLayout root with a title, an open-state
 * label, a distance icon and text, two TextView actions, and favourite and arrow icons. inflate
 * creates the view and hands it to bind. bind looks up the eight children in a fixed order and
 * stops with a NullPointerException at the first one that is missing. Only a fully resolved set of
 * views reaches the private constructor, so every public field of a returned binding is non-null
 * and refers to a view inside getRoot().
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.tenantname.R;

/**
 * View binding of the rv_item_location_picker layout: one reference to each view its users look up.
 */
public final class RvItemLocationPickerBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView openStateTv;

    @NonNull
    public final ImageView distanceIv;

    @NonNull
    public final TextView distanceTv;

    /**
     * Declared as a TextView, so callers get TextView members without a cast, whatever the view
     * looks like on screen.
     */
    @NonNull
    public final TextView directionsBtn;

    /**
     * Also typed as a TextView, for the same reason as directionsBtn.
     */
    @NonNull
    public final TextView callBtn;

    @NonNull
    public final ImageView favIv;

    @NonNull
    public final ImageView arrowIv;

    private RvItemLocationPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv, @NonNull TextView openStateTv, @NonNull ImageView distanceIv, @NonNull TextView distanceTv, @NonNull TextView directionsBtn, @NonNull TextView callBtn, @NonNull ImageView favIv, @NonNull ImageView arrowIv) {
        this.rootView = rootView;
        this.titleTv = titleTv;
        this.openStateTv = openStateTv;
        this.distanceIv = distanceIv;
        this.distanceTv = distanceTv;
        this.directionsBtn = directionsBtn;
        this.callBtn = callBtn;
        this.favIv = favIv;
        this.arrowIv = arrowIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemLocationPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching the view, when asked, happens on
        // the next lines.
        View root = inflater.inflate(R.layout.rv_item_location_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemLocationPickerBinding bind(@NonNull View rootView) {
        // Each lookup is checked straight away. A later view is not searched for once an earlier
        // one is missing.
        TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.title_tv);
        if (titleTv == null) {
            return fail(rootView, R.id.title_tv);
        }
        TextView openStateTv = ViewBindings.findChildViewById(rootView, R.id.open_state_tv);
        if (openStateTv == null) {
            return fail(rootView, R.id.open_state_tv);
        }
        ImageView distanceIv = ViewBindings.findChildViewById(rootView, R.id.distance_iv);
        if (distanceIv == null) {
            return fail(rootView, R.id.distance_iv);
        }
        TextView distanceTv = ViewBindings.findChildViewById(rootView, R.id.distance_tv);
        if (distanceTv == null) {
            return fail(rootView, R.id.distance_tv);
        }
        TextView directionsBtn = ViewBindings.findChildViewById(rootView, R.id.directions_btn);
        if (directionsBtn == null) {
            return fail(rootView, R.id.directions_btn);
        }
        TextView callBtn = ViewBindings.findChildViewById(rootView, R.id.call_btn);
        if (callBtn == null) {
            return fail(rootView, R.id.call_btn);
        }
        ImageView favIv = ViewBindings.findChildViewById(rootView, R.id.fav_iv);
        if (favIv == null) {
            return fail(rootView, R.id.fav_iv);
        }
        // For example, if all views but arrow_iv are present, seven lookups succeed and the
        // exception names arrow_iv.
        ImageView arrowIv = ViewBindings.findChildViewById(rootView, R.id.arrow_iv);
        if (arrowIv == null) {
            return fail(rootView, R.id.arrow_iv);
        }
        // The argument order must match the constructor's parameters. Swapping two TextViews would
        // compile but bind the wrong views.
        return new RvItemLocationPickerBinding((LinearLayout) rootView, titleTv, openStateTv, distanceIv, distanceTv, directionsBtn, callBtn, favIv, arrowIv);
    }

    /**
     * Always throws. The return type only lets each check in bind read as return fail(...).
     */
    private static RvItemLocationPickerBinding fail(View rootView, int id) {
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

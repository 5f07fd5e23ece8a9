/*
 * Binds a time-slot row that holds one text view under a LinearLayout root. inflate parses the
 * layout, adds it to the parent only when asked, and hands the root to bind. bind finds the text
 * view by id and throws a NullPointerException naming that id when it is absent.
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

/** The views of rv_item_time_slot.xml that the code binds. */
public final class RvItemTimeSlotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleTv;

    private RvItemTimeSlotBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, so the returned view is the row itself; when
        // attaching is asked for, the add happens afterward.
        View root = inflater.inflate(R.layout.rv_item_time_slot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemTimeSlotBinding bind(@NonNull View rootView) {
        TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.titleTv);
        if (titleTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.titleTv));
        }
        // Throws ClassCastException if the view given is not a LinearLayout.
        return new RvItemTimeSlotBinding((LinearLayout) rootView, titleTv);
    }
}

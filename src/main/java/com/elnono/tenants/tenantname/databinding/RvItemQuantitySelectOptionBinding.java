/*
 * Wraps an inflated rv_item_quantity_select_option row: a LinearLayout root with a
 * ShapeableImageView, a title and a subtitle, a minus ImageView, a TickerView counter and a plus
 * ImageView. inflate creates the view and passes it to bind. bind resolves the six children in
 * order and throws a NullPointerException naming the first ID it cannot find. Callers therefore
 * receive either a binding whose public fields are all non-null or an exception, never a partial
 * binding.
 */
package com.elnono.tenants.tenantname.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.robinhood.ticker.TickerView;

import com.elnono.tenants.tenantname.R;

/** The views of rv_item_quantity_select_option.xml that the code binds. */
public final class RvItemQuantitySelectOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitleTv;

    /**
     * An ImageView rather than a Button, so taps are handled through the click listener that every
     * View supports.
     */
    @NonNull
    public final ImageView minusButton;

    /**
     * Typed as a TickerView, not a TextView, so callers set its value through that class's own
     * methods.
     */
    @NonNull
    public final TickerView counterTv;

    /**
     * Also an ImageView, mirroring minusButton.
     */
    @NonNull
    public final ImageView plusButton;

    private RvItemQuantitySelectOptionBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView image, @NonNull TextView title, @NonNull TextView subtitleTv, @NonNull ImageView minusButton, @NonNull TickerView counterTv, @NonNull ImageView plusButton) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.subtitleTv = subtitleTv;
        this.minusButton = minusButton;
        this.counterTv = counterTv;
        this.plusButton = plusButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemQuantitySelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemQuantitySelectOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root matching layout params. The view is
        // added to parent only on request.
        View root = inflater.inflate(R.layout.rv_item_quantity_select_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemQuantitySelectOptionBinding bind(@NonNull View rootView) {
        // Each check throws at once, so later views are not looked up after an earlier one is
        // missing.
        ShapeableImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image));
        }
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        TextView subtitleTv = ViewBindings.findChildViewById(rootView, R.id.subtitleTv);
        if (subtitleTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.subtitleTv));
        }
        ImageView minusButton = ViewBindings.findChildViewById(rootView, R.id.minusButton);
        if (minusButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.minusButton));
        }
        // For example, if the image, texts and minus button are found but counterTv is absent, the
        // exception names counterTv and plusButton is never searched for.
        TickerView counterTv = ViewBindings.findChildViewById(rootView, R.id.counterTv);
        if (counterTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.counterTv));
        }
        ImageView plusButton = ViewBindings.findChildViewById(rootView, R.id.plusButton);
        if (plusButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.plusButton));
        }
        // The cast needs a LinearLayout root. The arguments must follow the constructor's order,
        // and the two ImageViews would compile even if swapped.
        return new RvItemQuantitySelectOptionBinding((LinearLayout) rootView, image, title, subtitleTv, minusButton, counterTv, plusButton);
    }
}

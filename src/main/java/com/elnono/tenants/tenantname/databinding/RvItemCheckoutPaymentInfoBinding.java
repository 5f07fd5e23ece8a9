/*
 * Binds a payment info row, a LinearLayout with a title and a price text view, to typed fields.
 * bind finds both views by ID, title first, and throws naming the first absent one. The inflate
 * methods inflate the layout and delegate to bind.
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
import com.elnono.base.ui.custom_views.DefaultFontTextView;

import com.elnono.tenants.tenantname.R;

/** The views of rv_item_checkout_payment_info.xml that the code binds. */
public final class RvItemCheckoutPaymentInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DefaultFontTextView infoTitleTv;

    @NonNull
    public final DefaultFontTextView infoPriceTv;

    private RvItemCheckoutPaymentInfoBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView infoTitleTv, @NonNull DefaultFontTextView infoPriceTv) {
        this.rootView = rootView;
        this.infoTitleTv = infoTitleTv;
        this.infoPriceTv = infoPriceTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemCheckoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the layout parameters declared on the layout's
        // root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemCheckoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here. Attachment is the explicit addView that
        // follows, which runs when attachToParent is true.
        View root = inflater.inflate(R.layout.rv_item_checkout_payment_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemCheckoutPaymentInfoBinding bind(@NonNull View rootView) {
        DefaultFontTextView infoTitleTv = ViewBindings.findChildViewById(rootView, R.id.infoTitleTv);
        if (infoTitleTv == null) {
            // Failing on the title means the price lookup never runs, so a layout missing both
            // views reports only infoTitleTv.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.infoTitleTv));
        }
        DefaultFontTextView infoPriceTv = ViewBindings.findChildViewById(rootView, R.id.infoPriceTv);
        if (infoPriceTv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.infoPriceTv));
        }
        // The cast throws ClassCastException unless the root is a LinearLayout.
        return new RvItemCheckoutPaymentInfoBinding((LinearLayout) rootView, infoTitleTv, infoPriceTv);
    }
}

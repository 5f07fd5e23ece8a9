/*
 * Connects the button_bar layout to typed fields. inflate builds the view tree with LayoutInflater
 * and hands its root to bind, which looks up the three buttons and the caption by ID and stores
 * them with the root in a holder of final fields. The lookups run in a fixed order and stop at the
 * first view not found, whose resource name goes into a NullPointerException. Callers keep the
 * returned object and reach the views through its fields or getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout with three buttons and a caption.
 */
public final class ButtonBarBinding implements ViewBinding {
    /**
     * The layout's outermost view. bind casts the view it receives to LinearLayout, so a root of
     * any other type fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PepperButton firstButton;

    @NonNull
    public final PepperButton secondButton;

    @NonNull
    public final PepperButton thirdButton;

    @NonNull
    public final CustomFontTextView caption;

    public ButtonBarBinding(@NonNull LinearLayout rootView,
            @NonNull PepperButton firstButton, @NonNull PepperButton secondButton,
            @NonNull PepperButton thirdButton, @NonNull CustomFontTextView caption) {
        this.root = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.caption = caption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ButtonBarBinding bind(@NonNull View rootView) {

        // id is reassigned before each lookup, so when a check fails it still holds the ID that
        // was not found. For example, if both buttons before it are found but the third is not, id
        // is R.id.third_button when the message below is built.
        int id = R.id.first_button;

        PepperButton firstButton = ViewBindings.findChildViewById(rootView, id);

        if (firstButton != null) {

            id = R.id.second_button;

            PepperButton secondButton = ViewBindings.findChildViewById(rootView, id);

            if (secondButton != null) {

                id = R.id.third_button;

                PepperButton thirdButton = ViewBindings.findChildViewById(rootView, id);

                if (thirdButton != null) {

                    id = R.id.caption;

                    CustomFontTextView caption = ViewBindings.findChildViewById(rootView, id);

                    if (caption != null) {
                        return new ButtonBarBinding((LinearLayout) rootView, firstButton,
                                secondButton, thirdButton, caption);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned View the layout's own root rather than the parent,
        // which bind needs. Attaching is done by addView instead, so a true attachToParent with a
        // null parent fails there.
        View root = inflater.inflate(R.layout.button_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

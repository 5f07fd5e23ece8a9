/*
 * Binds the product_card layout to typed fields: a LinearLayout root holding two buttons, a
 * Material card, a nutrition container, a plus-minus counter and a title text. inflate builds the
 * tree and bind checks the six children in order. It constructs the binding only if each child is
 * present, and otherwise throws a NullPointerException carrying the absent view's resource name.
 * The returned object exposes the views through final fields and getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.base.ui.custom_views.PepperButton;
import com.elnono.base.ui.custom_views.PlusMinusCounter;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.product_nutrition.ProductNutritionsContainer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a product card layout with two buttons, nutrition details and a quantity counter.
 */
public final class ProductCardBinding2 implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final PepperButton primaryButton;

    @NonNull
    public final PepperButton secondaryButton;

    /**
     * A MaterialCardView found among the root's descendants. It is a separate field from root,
     * which is the LinearLayout.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ProductNutritionsContainer nutritionContainer;

    @NonNull
    public final PlusMinusCounter quantityCounter;

    @NonNull
    public final DefaultFontTextView title;

    public ProductCardBinding2(@NonNull LinearLayout rootView,
            @NonNull PepperButton primaryButton, @NonNull PepperButton secondaryButton,
            @NonNull MaterialCardView card,
            @NonNull ProductNutritionsContainer nutritionContainer,
            @NonNull PlusMinusCounter quantityCounter, @NonNull DefaultFontTextView title) {
        this.root = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.card = card;
        this.nutritionContainer = nutritionContainer;
        this.quantityCounter = quantityCounter;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProductCardBinding2 bind(@NonNull View rootView) {

        // Each step reassigns id before its lookup. For example, with both buttons present but no
        // card, the nested checks fall through with id equal to R.id.card, and the message names
        // that ID.
        int id = R.id.primary_button;

        PepperButton primaryButton = ViewBindings.findChildViewById(rootView, id);

        if (primaryButton != null) {

            id = R.id.secondary_button;

            PepperButton secondaryButton = ViewBindings.findChildViewById(rootView, id);

            if (secondaryButton != null) {

                id = R.id.card;

                MaterialCardView card = ViewBindings.findChildViewById(rootView, id);

                if (card != null) {

                    id = R.id.nutrition_container;

                    ProductNutritionsContainer nutritionContainer =
                            ViewBindings.findChildViewById(rootView, id);

                    if (nutritionContainer != null) {

                        id = R.id.quantity_counter;

                        PlusMinusCounter quantityCounter = ViewBindings.findChildViewById(rootView, id);

                        if (quantityCounter != null) {

                            // The title is read from the view with ID caption. If the layout gives
                            // that ID to a view other than a DefaultFontTextView, this assignment
                            // fails with ClassCastException.
                            id = R.id.caption;

                            DefaultFontTextView title = ViewBindings.findChildViewById(rootView, id);

                            if (title != null) {
                                // The root cast runs last, so an unexpected root type throws
                                // ClassCastException only after every child was found.
                                return new ProductCardBinding2((LinearLayout) rootView,
                                        primaryButton, secondaryButton, card, nutritionContainer,
                                        quantityCounter, title);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProductCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductCardBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root, which bind casts to
        // LinearLayout. A given parent only supplies layout params, and attaching is left to
        // addView below.
        View root = inflater.inflate(R.layout.product_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

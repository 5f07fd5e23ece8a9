// The view binding of the dialog_simple_product_oc2 layout, kept beside its one user (SimpleProductOC2Dialog) so
// that it builds with it.
package com.elnono.tenants.tenantname.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.base.ui.custom_views.PlusMinusCounter
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.ui.customViews.product_nutrition.ProductNutritionsContainer
import com.google.android.material.card.MaterialCardView

/**
 * Holds the views of the dialog_simple_product_oc2 layout: SimpleProductOC2Dialog.
 */
class DialogSimpleProductOc2Binding private constructor(
    private val rootView: LinearLayout,
    @JvmField val title: DefaultFontTextView,
    @JvmField val nutritionCardContainer: MaterialCardView,
    @JvmField val nutritionContainer: ProductNutritionsContainer,
    @JvmField val quantityCounter: PlusMinusCounter,
    @JvmField val primaryButton: PepperButton,
    @JvmField val buyNowBtn: PepperButton
) : ViewBinding {

    /**
     * Returns the view that bind cast to LinearLayout, so callers get the concrete type without
     * casting it themselves.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Uses no parent, so the root takes no layout params from a container and is attached to
         * nothing.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogSimpleProductOc2Binding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogSimpleProductOc2Binding {
            // attachToRoot stays false because with true the inflater returns the parent instead
            // of the new view, and bind needs the layout's own root; the parent still supplies
            // layout params.
            val root = inflater.inflate(R.layout.dialog_simple_product_oc2, parent, false)
            // With a null parent nothing is added, even when attachToParent is true, and the root
            // is still bound and returned.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): DialogSimpleProductOc2Binding {
            // Searches rootView's descendants for the id. If none is found it throws, naming the
            // resource in package:type/entry form, which ends in id/title when the title view is
            // absent.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // Kotlin evaluates arguments left to right, so the LinearLayout cast runs before any
            // lookup. A root of another type fails with ClassCastException even when views are
            // also absent; otherwise the first id absent, in argument order, is the one reported.
            return DialogSimpleProductOc2Binding(
                rootView as LinearLayout,
                find(R.id.title),
                find(R.id.nutrition_card_container),
                find(R.id.nutrition_container),
                find(R.id.quantity_counter),
                find(R.id.primary_button),
                find(R.id.buy_now_btn)
            )
        }
    }
}

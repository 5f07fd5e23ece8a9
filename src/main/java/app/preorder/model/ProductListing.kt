package app.preorder.model

import app.menu2.CustomisableProduct

/** A product the order screen is asked to open (a focused product or group); isVisible once it has been delivered. */
data class ProductListing(val product: CustomisableProduct, val selected: Boolean, val isVisible: Boolean = false)

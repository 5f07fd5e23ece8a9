/*
 * Pairs a menu category with its customisable products and lets callers destructure them as
 * (category, products).
 */
package app.preorder.model

import app.menu2.CustomisableProduct
import com.dorvono.peppersdk.model.menu.MenuV4Category

class MenuCategoryProducts(val category: MenuV4Category, val products: List<CustomisableProduct>) {
    operator fun component1() = category
    operator fun component2() = products
}

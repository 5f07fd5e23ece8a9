/*
 * Ties a category group to its category product lists, destructurable into both.
 */
package app.preorder.model

class MenuCategorySection(val categoryGroup: MenuCategoryGroup, val menuParts: List<MenuCategoryProducts>) {
    operator fun component1() = categoryGroup
    operator fun component2() = menuParts
}

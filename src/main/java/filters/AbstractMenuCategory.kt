/*
 * Menu category holding a display title and an id that may be null.
 */
package filters

data class AbstractMenuCategory(val id: String?, val title: String)

package menu

/** What a menu filter selects by: an allergen to leave out, or a tag to keep. */
enum class FilterType {
    ALLERGEN,
    TAG
}

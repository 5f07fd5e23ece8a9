package app.modules.layout

import app.model.SectionType

/** How a home module lays out its items: a column that grows down, or a row that pages sideways. */
enum class LayoutType {
    FLOW_LAYOUT,
    CAROUSEL_LAYOUT;

    companion object {
        /** Marketing banners, primary actions and awards page sideways; the other sections list down the screen. */
        fun fromString(type: SectionType?): LayoutType = when (type) {
            SectionType.MARKETING, SectionType.PRIMARY_ACTION, SectionType.AWARDS -> CAROUSEL_LAYOUT
            else -> FLOW_LAYOUT
        }
    }
}

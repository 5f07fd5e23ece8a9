/*
 * Seven static constants that MarkdownPlugin's callbacks store on visitor.q(), each built by s_2.f
 * from a fixed string name and typed by the value it holds. Each name string is distinct.
 */
package app.markdown;

import ce.s_2;

/**
 * Render properties that the core Markdown node visitors set.
 */
public abstract class SpanKeys {

    public static final s_2<ListType> listItemType = s_2.f("list-item-type");
    public static final s_2<Integer> bulletListItemLevel = s_2.f("bullet-list-item-level");
    public static final s_2<Integer> orderedListItemNumber = s_2.f("ordered-list-item-number");
    public static final s_2<Integer> headingLevel = s_2.f("heading-level");
    public static final s_2<String> linkDestination = s_2.f("link-destination");
    public static final s_2<Boolean> paragraphInTightList = s_2.f("paragraph-is-in-tight-list");
    public static final s_2<String> codeBlockInfo = s_2.f("code-block-info");

    /**
     * A list item gets orderedListItemNumber when ORDERED and bulletListItemLevel when BULLET,
     * never both.
     */
    public enum ListType {BULLET, ORDERED}
}

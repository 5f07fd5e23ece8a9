/*
 * Plugs core Markdown rendering into a renderer through three hooks: b maps node classes to
 * handler objects, e maps seventeen node classes to visitor callbacks, and d and k act on the
 * TextView that shows the result. Most callbacks follow one pattern: note visitor.length() as the
 * node's start, let visitor.o walk its children, store values from SpanKeys on visitor.q(), and
 * then call visitor.j with the node and that start. Block-level callbacks also call visitor.e
 * before and visitor.D after. listItemRenderers is read by the text callback, and tightListItems
 * by d.
 */
package app.markdown;

import Tg.A_2;
import Tg.B_2;
import Tg.e_2;
import Tg.j_2;
import Tg.k_2;
import Tg.l_2;
import Tg.n_2;
import Tg.q_2;
import Tg.r_2;
import Tg.t_2;
import Tg.u_2;
import Tg.v_2;
import Tg.w_2;
import Tg.x_2;
import Tg.y_2;
import Tg.z_2;

import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import ce.g_2;
import ce.m_2;

import ee.f_2;
import ee.h_2;
import ee.i_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import k.O_2;
import k.Q_2;
import k.n0_2;

/**
 * Markdown plugin that registers the visitors and span factories for the core node types.
 */
public class MarkdownPlugin extends ce.a_2 {
    /**
     * Callback that is notified after the literal of a text node was appended
     */
    public interface ListItemRenderer {
        /**
         * Called for a rendered text node
         *
         * @param visitor Current visitor
         * @param text    Literal of the text node
         * @param start   Position in the visitor's output where the text starts
         */
        void render(@O_2 m_2 visitor, @O_2 String text, int start);
    }

    /**
     * Callbacks run in insertion order; duplicates are kept, so a callback added twice runs twice
     * for every text node.
     */
    public final List<ListItemRenderer> listItemRenderers = new ArrayList<>(0);
    /**
     * Read only by d: when true, the TextView's movement method is never touched.
     */
    public boolean tightListItems;

    /**
     * @return a new instance
     */
    @O_2
    public static MarkdownPlugin create() {
        return new MarkdownPlugin();
    }

    @Override
    public void b(@O_2 ce.k_2.a_2 builder) {
        // One shared instance serves both k_2 and q_2.
        final ee.b_2 imageHandler = new ee.b_2();

        builder
                // core handlers
                .f(z_2.class, new h_2())
                .f(j_2.class, new ee.d_2())
                .f(Tg.c_2.class, new ee.a_2())
                .f(e_2.class, new ee.c_2())
                .f(k_2.class, imageHandler)
                .f(q_2.class, imageHandler)
                .f(u_2.class, new ee.g_2())
                .f(Tg.m_2.class, new ee.e_2())
                // link handler
                .f(r_2.class, new f_2())
                // hard break
                .f(B_2.class, new i_2());
    }

    @Override
    public void d(@O_2 TextView textView) {
        // LinkMovementMethod is set only when the flag is off and no movement method is present,
        // so one that is already installed is kept.
        if (!tightListItems) {
            if (textView.getMovementMethod() == null) {
                // support link clicks
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    @Override
    public void k(@O_2 TextView textView, @O_2 Spanned markdown) {
        // fe.k_2.a runs for every result; fe.n_2.a runs only when the text is also Spannable,
        // since it needs the mutable type.
        fe.k_2.a(textView, markdown);
        if (markdown instanceof Spannable) {
            fe.n_2.a((Spannable) markdown, textView);
        }
    }

    @Override
    public void e(@O_2 m_2.b_2 builder) {
        // Each of the seventeen calls registers a different node class, so none of them replaces
        // another.
        registerText(builder);
        registerEmphasis(builder);
        registerBlockWrapper(builder);
        registerBlock(builder);
        registerLink(builder);
        registerImageWithTitle(builder);
        registerImage(builder);
        registerCustomNode(builder);
        registerDocument(builder);
        registerOrderedList(builder);
        registerListItem(builder);
        registerHardBreak(builder);
        registerHeading(builder);
        registerSoftBreak(builder);
        registerBlankLine(builder);
        registerParagraph(builder);
        registerAutolink(builder);
    }

    /**
     * An instance method, unlike the other register methods, because its callback reads this
     * plugin's listItemRenderers.
     */
    public final void registerText(@O_2 m_2.b_2 builder) {
        builder.b(A_2.class, new m_2.c_2<A_2>() {
            @Override
            public void a(@O_2 m_2 visitor, @O_2 A_2 text) {
                final String bulletItemText = text.p();
                visitor.builder().f(bulletItemText);

                // notify every registered callback about the appended text
                if (!getListItemRenderers(MarkdownPlugin.this).isEmpty()) {
                    // Start of the literal just appended, e.g. output length 25 after appending
                    // "hello" gives 20; it is computed once and passed to every callback, and it
                    // equals the real start only when f appended the literal unchanged.
                    int length = visitor.length() - bulletItemText.length();
                    for (ListItemRenderer listItemRenderer : getListItemRenderers(MarkdownPlugin.this)) {
                        listItemRenderer.render(visitor, bulletItemText, length);
                    }
                }
            }
        });
    }

    public static void registerBlock(@O_2 m_2.b_2 builder) {
        builder.b(Tg.c_2.class, new m_2.c_2<Tg.c_2>() {
            @Override
            public void a(@O_2 m_2 visitor, @O_2 Tg.c_2 block) {
                visitor.e(block);
                // The start is taken after visitor.e, so anything e writes lies outside the range
                // handed to j.
                final int length = visitor.length();
                visitor.o(block);
                visitor.j(block, length);
                visitor.D(block);
            }
        });
    }

    public static void registerBlockWrapper(@O_2 m_2.b_2 builder) {
        builder.b(j_2.class, new m_2.c_2<j_2>() {
            @Override
            public void a(@O_2 m_2 visitor, @O_2 j_2 blockQuote) {
                // Unlike registerBlock, no e or D call brackets this node; only the children's
                // range goes to j.
                final int length = visitor.length();
                visitor.o(blockQuote);
                visitor.j(blockQuote, length);
            }
        });
    }

    public static void registerEmphasis(@O_2 m_2.b_2 builder) {
        builder.b(z_2.class, new m_2.c_2<z_2>() {
            @Override
            public void a(@O_2 m_2 visitor, @O_2 z_2 emphasis) {
                // Emphasis uses the same start, children, j sequence as the block wrapper.
                final int length = visitor.length();
                visitor.o(emphasis);

                visitor.j(emphasis, length);
            }
        });
    }

    public static void registerHardBreak(@O_2 m_2.b_2 builder) {
        builder.b(B_2.class, new m_2.c_2<B_2>() {
            @Override
            public void a(@O_2 m_2 visitor, @O_2 B_2 hardBreak) {
                visitor.e(hardBreak);
                // The start is taken after e, so the range passed to j is exactly the one no-break
                // space appended next.
                final int length = visitor.length();
                visitor.builder().append('\u00A0');

                visitor.j(hardBreak, length);
                visitor.D(hardBreak);
            }
        });
    }

    public static void registerSoftBreak(@O_2 m_2.b_2 builder) {
        builder.b(y_2.class, new m_2.c_2<y_2>() {
            @Override
            public void a(@O_2 m_2 visitor, @O_2 y_2 node) {
                // Only a space is written; no start is recorded and j is not called for soft
                // breaks.
                visitor.builder().append(' ');
            }
        });
    }

    public static void registerParagraph(@O_2 m_2.b_2 builder) {
        builder.b(x_2.class, new m_2.c_2<x_2>() {
            @Override
            public void a(@O_2 m_2 visitor, @O_2 x_2 node) {
                // paragraphs inside a tight list get no surrounding new lines
                final boolean inTightList = isParagraphInTightList(node);
                // In a tight list both e and D are skipped, so the paragraph is not bracketed by
                // those calls.
                if (!inTightList) {
                    visitor.e(node);
                }

                final int length = visitor.length();
                visitor.o(node);

                // Stored on visitor.q() before j, so the value is in place when j runs for this
                // paragraph.
                SpanKeys.paragraphInTightList.h(visitor.q(), inTightList);
                visitor.j(node, length);

                if (!inTightList) {
                    visitor.D(node);
                }
            }
        });
    }

    public static void registerOrderedList(@O_2 m_2.b_2 builder) {
        // Ordered lists and the document node both use BlockNodeVisitor, with a separate instance
        // for each registration.
        builder.b(w_2.class, new BlockNodeVisitor());
    }

    public static void registerListItem(@O_2 m_2.b_2 builder) {
        builder.b(u_2.class, new m_2.c_2<u_2>() {
            @Override
            public void a(@O_2 m_2 visitor, @O_2 u_2 node) {
                final int length = visitor.length();
                visitor.o(node);

                final Tg.b_2 parent = node.h();
                // For an ordered parent, t() is read as this item's number and then bumped on the
                // parent, so the items number on: start 3 gives 3, 4, 5. Because the w_2 node
                // itself changes, visiting the same tree again starts from the bumped value.
                if (parent instanceof w_2) {
                    final int start = ((w_2) parent).t();
                    SpanKeys.listItemType.h(visitor.q(), SpanKeys.ListType.ORDERED);
                    SpanKeys.orderedListItemNumber.h(visitor.q(), start);
                    // after each list item the order number is incremented
                    ((w_2) parent).v(((w_2) parent).t() + 1);
                } else {
                    SpanKeys.listItemType.h(visitor.q(), SpanKeys.ListType.BULLET);
                    // The bullet level counts u_2 ancestors above this item: 0 for a top-level
                    // item, 1 for an item inside another item.
                    SpanKeys.bulletListItemLevel.h(visitor.q(), getListDepth(node));
                }
                visitor.j(node, length);
                // G is called after j, and only when visitor.w(node) is true.
                if (visitor.w(node)) {
                    visitor.G();
                }
            }
        });
    }

    /**
     * @param textNode node
     * @return number of {@link u_2} ancestors of the node
     */
    public static int countListAncestors(@O_2 v_2 textNode) {
        // Counting starts at the parent, so the node itself is never counted; a node with no
        // parent gives 0.
        int depth = 0;
        v_2 node = textNode.h();
        while (node != null) {
            if (node instanceof u_2) {
                depth += 1;
            }
            node = node.h();
        }
        return depth;
    }

    public static void registerImage(@O_2 m_2.b_2 builder) {
        builder.b(q_2.class, new m_2.c_2<q_2>() {
            @Override
            public void a(@O_2 m_2 visitor, @O_2 q_2 image) {
                // The untitled form passes a null title and q() as the destination.
                renderImage(visitor, null, image.q(), image);
            }
        });
    }

    public static void registerImageWithTitle(@O_2 m_2.b_2 builder) {
        builder.b(k_2.class, new m_2.c_2<k_2>() {
            @Override
            public void a(@O_2 m_2 visitor, @O_2 k_2 image) {
                // The titled form passes t() as the title and u() as the destination.
                renderImage(visitor, image.t(), image.u(), image);
            }
        });
    }

    public static void registerAutolink(@O_2 m_2.b_2 builder) {
        builder.b(r_2.class, new m_2.c_2<r_2>() {
            @Override
            public void a(@O_2 m_2 visitor, @O_2 r_2 autoLink) {
                final int length = visitor.length();
                visitor.o(autoLink);
                String destination
                        = autoLink.p();
                // The destination is set before j is called with the node's start.
                SpanKeys.linkDestination.h(visitor.q(), destination);
                visitor.j(autoLink, length);
            }
        });
    }

    public static void registerLink(@O_2 m_2.b_2 builder) {
        builder.b(e_2.class, new m_2.c_2<e_2>() {
            @Override
            public void a(@O_2 m_2 visitor, @O_2 e_2 brokenLink) {
                final int length = visitor.length();
                // The children are not walked; only the p() literal is written, padded by a
                // no-break space on each side, so "abc" adds 5 characters, all inside the range
                // given to j.
                visitor.builder().append('\u00A0').f(brokenLink.p()).append('\u00A0');
                visitor.j(brokenLink, length);
            }
        });
    }

    public static void registerCustomNode(m_2.b_2 builder) {

        builder.b(Tg.p_2.class, new m_2.c_2<Tg.p_2>() {
            @Override
            public void a(@O_2 m_2 visitor, @O_2 Tg.p_2 node) {
                final ce.y_2 nodeFactory = visitor.z().f().a(Tg.p_2.class);

                // Without a factory for Tg.p_2 the children are rendered as they are, with no
                // extra character and no call to visitor.c.
                if (nodeFactory == null) {
                    visitor.o(node);
                } else {
                    final int imageFactoryIndex = visitor.length();

                    visitor.o(node);
                    if (imageFactoryIndex == visitor.length()) {
                        // nothing was inserted, make room for the replacement span
                        visitor.builder().append('\uFFFC');
                    }

                    final g_2 props = visitor.z();
                    // True only when the direct parent is an r_2.
                    final boolean isInTightListItem = node.h() instanceof r_2;
                    // The raw p() value goes through props.c().b before it is stored.
                    final String destination = props.c().b(node.p());

                    final ce.v_2 renderProps = visitor.q();
                    ge.g_2.a.h(renderProps, destination);
                    ge.g_2.b.h(renderProps, isInTightListItem);
                    // The third value is always written as null here.
                    ge.g_2.c.h(renderProps, null);

                    // The offset is the start recorded before the children, so it covers either
                    // their text or the single U+FFFC object replacement character.
                    visitor.c(imageFactoryIndex, nodeFactory.a(props, renderProps));
                }
            }
        });
    }

    /**
     * @param builder builder configuration to register with
     */
    public static void registerHeading(@O_2 m_2.b_2 builder) {
        builder.b(Tg.m_2.class, new m_2.c_2<Tg.m_2>() {
            @Override
            public void a(@O_2 m_2 visitor, @O_2 Tg.m_2 heading) {
                visitor.e(heading);

                final int length = visitor.length();
                visitor.o(heading);

                // set heading level
                SpanKeys.headingLevel.h(visitor.q(), heading.q());
                visitor.j(heading, length);
                visitor.D(heading);
            }
        });
    }

    public static void registerBlankLine(@O_2 m_2.b_2 builder) {

        builder.b(l_2.class, new m_2.c_2<l_2>() {
            @Override
            public void a(@O_2 m_2 visitor, @O_2 l_2 node) {
                // Blank lines write no text; G is the only call.
                visitor.G();
            }
        });
    }

    public static void registerDocument(@O_2 m_2.b_2 builder) {
        builder.b(Tg.d_2.class, new BlockNodeVisitor());
    }

    public static boolean isInTightList(@O_2 x_2 paragraph) {
        // Looks two levels up, from paragraph to parent to grandparent; a missing parent, or a
        // grandparent that is null or not a t_2, gives false.
        final v_2 parent = paragraph.h();
        if (parent != null) {
            final v_2 gramps = parent.h();
            if (gramps instanceof t_2) {
                return ((t_2) gramps).q();
            }
        }
        return false;
    }

    @n0_2
    public static void renderImage(@O_2 m_2 visitor, @Q_2 String title, @O_2 String destination, @O_2 v_2 image) {
        visitor.e(image);
        // The start is taken after e, so j covers everything written below: a no-break space, a
        // newline, the text from visitor.z().g().a(title, destination), anything G adds, and a
        // closing no-break space.
        final int length = visitor.length();
        visitor.builder().append('\u00A0').append('\n').append(visitor.z().g().a(title, destination));
        visitor.G();
        visitor.builder().append('\u00A0');
        // For untitled images the title is null and is stored as is.
        SpanKeys.codeBlockInfo.h(visitor.q(), title);
        visitor.j(image, length);
        visitor.D(image);
    }

    public static List<ListItemRenderer> getListItemRenderers(MarkdownPlugin plugin) {
        return plugin.listItemRenderers;
    }

    /**
     * Alias for countListAncestors that the list item callback uses.
     */
    public static int getListDepth(v_2 node) {
        return countListAncestors(node);
    }

    public static boolean isParagraphInTightList(x_2 paragraph) {
        return isInTightList(paragraph);
    }

    /**
     * @return set of block node types
     */
    @O_2
    public static Set<Class<? extends Tg.b_2>> getBlockTypes() {
        // we return modifiable set (to potentially add something there)
        return new HashSet<>(Arrays.asList(
                Tg.c_2.class, Tg.m_2.class, k_2.class, n_2.class, B_2.class, t_2.class, q_2.class
        ));
    }

    /**
     * Adds a callback that is notified for each rendered text node
     *
     * @param listItemRenderer callback to add
     * @return this instance
     */
    @O_2
    public MarkdownPlugin addListItemRenderer(@O_2 ListItemRenderer listItemRenderer) {
        listItemRenderers.add(listItemRenderer);
        return this;
    }

    /**
     * Sets whether the movement method of the text view is set explicitly.
     *
     * @param value true to not set a link movement method
     * @return this instance
     */
    @O_2
    public MarkdownPlugin setTightListItems(boolean value) {
        this.tightListItems = value;
        return this;
    }
}

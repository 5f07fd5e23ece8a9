package norvemex;

import collections.Deques;

import com.google.common.collect.ImmutableMap;

import java.util.Deque;

import markers.MethodMarker;
import markers.TypeMarker;

import text.TextJoiner;

@TypeMarker
public final class TreeDecoder {

    public static final TextJoiner joiner = TextJoiner.withSeparator("");

    /**
     * Returns the chars consumed, terminators included. Example: "ab:c,d,?" adds "ba", "cba" and
     * "dba" as PRIVATE and returns 8.
     */
    public static int parseNode(
            final Deque<CharSequence> stack, final CharSequence s, final int offset, final ImmutableMap.Builder<String, DelimiterKind> target) {
        final int length = s.length();
        // read until the first control character
        char control = 0;
        // read the next chars as the text, until the first control char
        int index = offset;
        for (; index < length; index++) {
            control = s.charAt(index);
            if (control == '&' || control == '?' || control == '!' || control == ':' || control == ',') break;
        }
        // Segments are reversed and the stack is joined newest first, so each key is its full path
        // reversed.
        stack.push(reverse2(s.subSequence(offset, index)));
        // if the current node is terminated by a type code, write to output.
        if (control == '!' || control == '?' || control == ':' || control == ',') {
            final String leaf = joiner.join(stack);
            // '&' adds no entry; empty keys are skipped.
            if (leaf.length() > 0) target.put(leaf, DelimiterKind.fromCode(control));
        }
        // move to the next char
        index++;
        // unless this node ends here, parse its children
        if (control != '?' && control != ',') {
            while (index < length) {
                // recursive call
                index += parseNode(stack, s, index, target);
                // A '?' or ',' after a child closes this node's child list; any other char starts
                // a sibling.
                if (s.charAt(index) == '?' || s.charAt(index) == ',') {
                    index++;
                    break;
                }
            }
        }
        stack.pop();
        return index - offset;
    }

    @MethodMarker
    public static ImmutableMap<String, DelimiterKind> decode(final String s) {
        // collects the decoded entries
        final ImmutableMap.Builder<String, DelimiterKind> target = ImmutableMap.builder();
        final int length = s.length();
        // parse the top-level nodes, each with a fresh stack, until the input is consumed
        for (int offset = 0; offset < length; offset += parseNode(Deques.newDeque(), s, offset, target)) ;
        // ImmutableMap.Builder.build throws if one key was added twice.
        return target.build();
    }

    /**
     * @param c chunks of the encoded tree
     * @return decoded names with their delimiter kinds
     */
    public static ImmutableMap<String, DelimiterKind> decodeChunks(final CharSequence... c) {
        // Joined with no separator, so a node may span chunks.
        return decode(joiner.joinParts(c));
    }

    public static CharSequence reverse2(final CharSequence s) {
        // reverses order of the text value, because appending to the front is slow.
        return new StringBuilder(s).reverse();
    }

}

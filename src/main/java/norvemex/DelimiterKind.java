/*
 * Gives each kind two marker chars, one for inner nodes and one for leaves, and maps either char
 * back to its kind.
 */
package norvemex;

import markers.EnumMarker;
import markers.TypeMarker;

@EnumMarker
@TypeMarker
public enum DelimiterKind {

    PRIVATE(':', ','),
    REGISTRY('!', '?');

    public final char innerNodeCode;
    public final char leafNodeCode;

    DelimiterKind(final char innerNodeCode, final char leafNodeCode){
        this.innerNodeCode = innerNodeCode;
        this.leafNodeCode = leafNodeCode;
    }

    /**
     * Builds a new array on each call, so a caller may change it without affecting others.
     */
    public static DelimiterKind[] all() {
        return new DelimiterKind[]{PRIVATE, REGISTRY};
    }

    /**
     * Either char of a kind matches: ':' and ',' both give PRIVATE, '?' gives REGISTRY, and any
     * other char throws.
     */
    public static DelimiterKind fromCode(char code) {
        for (DelimiterKind item : DelimiterKind.values()) {
            if (item.getInnerCode() == code || item.getLeafCode() == code) return item;
        }
        throw new IllegalArgumentException("No enum corresponding to given code: " + code);
    }

    public char getInnerCode() {
        return innerNodeCode;
    }

    public char getLeafCode() {
        return leafNodeCode;
    }
}

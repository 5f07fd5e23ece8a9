/*
 * A second set of resource identifier classes grouped by kind, with one-entry and two-entry
 * attribute arrays and index fields. All fields are public static and not final, so they can be
 * reassigned at runtime, and the arrays hold copied numbers rather than references to the AttrIds
 * fields.
 */
package app.resources2;

public final class ResourceIds {
    /**
     * id1 is the only entry of styleable1, and id2 is the second entry of both styleable2 and
     * styleable3.
     */
    public static final class AttrIds {
        public static int id1 = 2130903168;
        public static int id2 = 2130904254;
    }

    public static final class BoolIds {
        public static int id1 = 2130968578;
    }

    public static final class ColorIds {
        public static int id1 = 2131034164;
        public static int id2 = 2131034166;
        public static int id3 = 2131034167;
    }

    public static final class DimenIds {
        public static int id1 = 2131099747;
        public static int id2 = 2131099748;
        public static int id3 = 2131099749;
    }

    public static final class DrawableIds {
        public static int id1 = 2131165401;
        public static int id2 = 2131165456;
    }

    public static final class IdIds {
        public static int id1 = 2131296420;
        public static int id2 = 2131296603;
        public static int id3 = 2131296968;
        public static int id4 = 2131297150;
        public static int id5 = 2131297172;
        public static int id6 = 2131297213;
        public static int id7 = 2131297460;
    }

    public static final class LayoutIds {
        public static int id1 = 2131492938;
        public static int id2 = 2131493068;
    }

    public static final class StringIds {
        public static int id1 = 2131886178;
        public static int id2 = 2131886179;
        public static int id3 = 2131886183;
        public static int id4 = 2131886429;
        public static int id5 = 2131886430;
        public static int id6 = 2131886435;
        public static int id7 = 2131886537;
        public static int id8 = 2131886539;
        public static int id9 = 2131886607;
        public static int id10 = 2131886809;
        public static int id11 = 2131886867;
        public static int id12 = 2131886926;
        public static int id13 = 2131886927;
        public static int id14 = 2131887124;
        public static int id15 = 2131887163;
        public static int id16 = 2131887164;
    }

    public static final class StyleIds {
        public static int id1 = 2131951910;
    }

    public static final class StyleableIds {
        /**
         * styleable2 and styleable3 hold identical values but are separate arrays, so changing an
         * element of one leaves the other unchanged.
         */
        public static int[] styleable1 = {2130903168};
        public static int[] styleable2 = {16843087, 2130904254};
        public static int[] styleable3 = {16843087, 2130904254};
        // Attribute indices into the arrays above
        public static int id1;
        /**
         * id1, id2 and id4 have no initializer and read 0, while id3 and id5 read 1. Index 1 fits
         * styleable2 and styleable3 (styleable2[1] equals AttrIds.id2), but styleable1 has only
         * index 0.
         */
        public static int id2;
        public static int id3 = 1;
        public static int id4;
        public static int id5 = 1;
    }
}

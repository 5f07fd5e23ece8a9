/*
 * Groups fixed integer resource identifiers into nested classes named by kind, and pairs int
 * arrays of attribute identifiers with index fields that give positions in them. Nothing here
 * computes; code reads the fields directly. Every field is public static and not final, so any
 * code can reassign a value or change an array element in place, and later readers then see the
 * changed value.
 */
package app.callbacks;

public final class ResourceIdsExtra {

    /**
     * Attribute identifiers. Many reappear as literal entries in the StyleableIds arrays; for
     * example, id13 and id20 form styleable2. The arrays hold copies of the numbers, so
     * reassigning a field here leaves the arrays unchanged and the two can drift apart.
     */
    public static final class AttrIds {
        public static int id1 = 2130903088;
        public static int id2 = 2130903400;
        public static int id3 = 2130903590;
        public static int id4 = 2130903592;
        public static int id5 = 2130903593;
        public static int id6 = 2130903594;
        public static int id7 = 2130903595;
        public static int id8 = 2130903596;
        public static int id9 = 2130903597;
        /**
         * The values from id4 to id9 are consecutive, then one value is skipped before id10; that
         * skipped value appears only as the last entry of styleable4.
         */
        public static int id10 = 2130903599;
        public static int id11 = 2130903600;
        public static int id12 = 2130903601;
        public static int id13 = 2130903702;
        public static int id14 = 2130903719;
        public static int id15 = 2130903720;
        public static int id16 = 2130903721;
        public static int id17 = 2130903770;
        public static int id18 = 2130903783;
        public static int id19 = 2130903784;
        public static int id20 = 2130904196;
        public static int id21 = 2130904405;
    }

    /**
     * Color identifiers; none of these values appears in the StyleableIds arrays below.
     */
    public static final class ColorIds {
        public static int id1 = 2131034884;
        public static int id2 = 2131034885;
        public static int id3 = 2131034897;
        public static int id4 = 2131034902;
        public static int id5 = 2131034904;
        public static int id6 = 2131034905;
    }

    /**
     * Two consecutive runs, id1 to id7 and id8 to id22, with a large gap between them.
     */
    public static final class DimenIds {
        public static int id1 = 2131099739;
        public static int id2 = 2131099740;
        public static int id3 = 2131099741;
        public static int id4 = 2131099742;
        public static int id5 = 2131099743;
        public static int id6 = 2131099744;
        public static int id7 = 2131099745;
        public static int id8 = 2131100459;
        public static int id9 = 2131100460;
        public static int id10 = 2131100461;
        public static int id11 = 2131100462;
        public static int id12 = 2131100463;
        public static int id13 = 2131100464;
        public static int id14 = 2131100465;
        public static int id15 = 2131100466;
        public static int id16 = 2131100467;
        public static int id17 = 2131100468;
        public static int id18 = 2131100469;
        public static int id19 = 2131100470;
        public static int id20 = 2131100471;
        public static int id21 = 2131100472;
        public static int id22 = 2131100473;
    }

    /**
     * Drawable identifiers; one value is skipped between id8 and id9, so adding one to a value
     * does not always give the next field.
     */
    public static final class DrawableIds {
        public static int id1 = 2131165525;
        public static int id2 = 2131165526;
        public static int id3 = 2131165527;
        public static int id4 = 2131165528;
        public static int id5 = 2131165529;
        public static int id6 = 2131165530;
        public static int id7 = 2131165531;
        public static int id8 = 2131165532;
        public static int id9 = 2131165534;
        public static int id10 = 2131165535;
        public static int id11 = 2131165536;
        public static int id12 = 2131165537;
    }

    /**
     * Strictly increasing from id1 to id35, with uneven gaps.
     */
    public static final class IdIds {
        public static int id1 = 2131296322;
        public static int id2 = 2131296324;
        public static int id3 = 2131296325;
        public static int id4 = 2131296331;
        public static int id5 = 2131296332;
        public static int id6 = 2131296386;
        public static int id7 = 2131296418;
        public static int id8 = 2131296422;
        public static int id9 = 2131296545;
        public static int id10 = 2131296714;
        public static int id11 = 2131296763;
        public static int id12 = 2131296823;
        public static int id13 = 2131296824;
        public static int id14 = 2131296855;
        public static int id15 = 2131296869;
        public static int id16 = 2131296896;
        public static int id17 = 2131296900;
        public static int id18 = 2131296901;
        public static int id19 = 2131297032;
        public static int id20 = 2131297033;
        public static int id21 = 2131297037;
        public static int id22 = 2131297038;
        public static int id23 = 2131297039;
        public static int id24 = 2131297207;
        public static int id25 = 2131297211;
        public static int id26 = 2131297212;
        public static int id27 = 2131297348;
        public static int id28 = 2131297406;
        public static int id29 = 2131297407;
        public static int id30 = 2131297408;
        public static int id31 = 2131297420;
        public static int id32 = 2131297421;
        public static int id33 = 2131297444;
        public static int id34 = 2131297456;
        public static int id35 = 2131297465;
    }

    public static final class IntegerIds {
        public static int id1 = 2131361797;
        public static int id2 = 2131361801;
        public static int id3 = 2131361862;
    }

    public static final class LayoutIds {
        public static int id1 = 2131493059;
        public static int id2 = 2131493060;
        public static int id3 = 2131493061;
        public static int id4 = 2131493062;
        public static int id5 = 2131493063;
        public static int id6 = 2131493064;
    }

    public static final class StringIds {
        public static int id1 = 2131886319;
        public static int id2 = 2131887114;
    }

    /**
     * Style identifiers; id1 to id5 are consecutive, while id6 to id8 stand apart.
     */
    public static final class StyleIds {
        public static int id1 = 2131952090;
        public static int id2 = 2131952091;
        public static int id3 = 2131952092;
        public static int id4 = 2131952093;
        public static int id5 = 2131952094;
        public static int id6 = 2131952468;
        public static int id7 = 2131952469;
        public static int id8 = 2131952778;
    }

    /**
     * Each styleableN array lists attribute identifiers, and each styleableN_k field holds k, the
     * position of an entry in styleableN. Reading styleableN[styleableN_k] gives that entry; an
     * index past the array's length throws ArrayIndexOutOfBoundsException.
     */
    public static final class StyleableIds {
        /**
         * Five entries. Only the fourth, at styleable1_3, equals an AttrIds field (id1), and the
         * first entry is repeated as the first entry of styleable7.
         */
        public static int[] styleable1 = {16843173, 16843551, 16844359, 2130903088, 2130903703};

        /**
         * Index 0 equals AttrIds.id13 and index 1 equals AttrIds.id20.
         */
        public static int[] styleable2 = {2130903702, 2130904196};

        /**
         * Indices 1 to 6 equal AttrIds.id14 to id19 in order, while index 0 has no AttrIds field.
         * Example: styleable3_2 is 2, which selects 2130903720, the value of AttrIds.id15.
         */
        public static int[] styleable3 = {16842931, 2130903719, 2130903720, 2130903721, 2130903770, 2130903783,
                2130903784};

        /**
         * Indices 0 to 5 equal AttrIds.id4 to id9; index 6 holds the value skipped between id9 and
         * id10, which has no field.
         */
        public static int[] styleable4 = {2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597,
                2130903598};

        /**
         * Indices 5 to 9 equal AttrIds.id3, id10, id11, id12 and id21; indices 0 to 4 have no
         * AttrIds field.
         */
        public static int[] styleable5 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903590, 2130903599,
                2130903600, 2130903601, 2130904405};

        /**
         * The longest array, with twelve entries, none equal to an AttrIds field; styleable6_0 to
         * styleable6_11 cover all of them.
         */
        public static int[] styleable6 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                16843275, 16844048, 16844049, 16844050, 16844051};

        public static int[] styleable7 = {16843173, 16844052};

        // Attribute indices into the arrays above
        public static int styleable1_0;
        /**
         * The _0 fields have no initializer, so they start at Java's default of 0, in line with
         * the explicit k values given to the others.
         */
        public static int styleable1_1 = 1;
        public static int styleable1_2 = 2;
        public static int styleable1_3 = 3;
        public static int styleable1_4 = 4;
        public static int styleable2_0;
        public static int styleable2_1 = 1;
        public static int styleable3_0;
        public static int styleable3_1 = 1;
        public static int styleable3_2 = 2;
        public static int styleable3_3 = 3;
        public static int styleable3_4 = 4;
        public static int styleable3_5 = 5;
        public static int styleable3_6 = 6;
        public static int styleable4_0;
        public static int styleable4_1 = 1;
        public static int styleable4_2 = 2;
        public static int styleable4_3 = 3;
        public static int styleable4_4 = 4;
        public static int styleable4_5 = 5;
        public static int styleable4_6 = 6;
        public static int styleable5_0;
        public static int styleable5_1 = 1;
        public static int styleable5_2 = 2;
        public static int styleable5_3 = 3;
        public static int styleable5_4 = 4;
        public static int styleable5_5 = 5;
        public static int styleable5_6 = 6;
        public static int styleable5_7 = 7;
        public static int styleable5_8 = 8;
        public static int styleable5_9 = 9;
        public static int styleable6_0;
        public static int styleable6_1 = 1;
        public static int styleable6_2 = 2;
        public static int styleable6_3 = 3;
        public static int styleable6_4 = 4;
        public static int styleable6_5 = 5;
        public static int styleable6_6 = 6;
        public static int styleable6_7 = 7;
        public static int styleable6_8 = 8;
        public static int styleable6_9 = 9;
        public static int styleable6_10 = 10;
        public static int styleable6_11 = 11;
        public static int styleable7_0;
        public static int styleable7_1 = 1;
    }
}

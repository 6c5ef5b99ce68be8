/*
 * Groups integer constants, and in one group integer arrays, into nested holder classes that are
 * only read through static fields. The values of each group sit in a numeric band that overlaps no
 * other group's band, and the groups appear in ascending band order. The StyleableIds arrays reuse
 * most AttrIds values. Every scalar here is a compile-time constant, so Java copies its value into
 * the code that reads it, and a changed value reaches only callers that are recompiled.
 */
package jalvadex.resource;

/**
 * Final, with a private constructor, so it serves only as a namespace for the nested classes.
 */
public final class AppResources {
    private AppResources() {
    }

    /**
     * Twenty-one values between 2130968627 and 2130970148. The suffixes do not follow value order:
     * ATTR_1 (2130969204) falls between ATTR_9 (2130969203) and ATTR_10 (2130969206).
     */
    public static final class AttrIds {
        public static final int ATTR_1 = 2130969204;
        /**
         * Equals STYLEABLE_ARRAY_1[3]. The two are separate literals, so editing one leaves the
         * other unchanged.
         */
        public static final int ATTR_2 = 2130968627;
        /**
         * ATTR_3 is the only AttrIds value that none of the StyleableIds arrays contains.
         */
        public static final int ATTR_3 = 2130968960;
        public static final int ATTR_4 = 2130969197;
        public static final int ATTR_5 = 2130969199;
        public static final int ATTR_6 = 2130969201;
        public static final int ATTR_7 = 2130969200;
        public static final int ATTR_8 = 2130969202;
        public static final int ATTR_9 = 2130969203;
        public static final int ATTR_10 = 2130969206;
        public static final int ATTR_11 = 2130969207;
        public static final int ATTR_12 = 2130969208;
        public static final int ATTR_13 = 2130969332;
        /**
         * Equals STYLEABLE_ARRAY_2[0], and ATTR_21 equals its element 1; that array holds exactly
         * these two values.
         */
        public static final int ATTR_14 = 2130969320;
        public static final int ATTR_15 = 2130969333;
        public static final int ATTR_16 = 2130969334;
        public static final int ATTR_17 = 2130969393;
        public static final int ATTR_18 = 2130969383;
        public static final int ATTR_19 = 2130969394;
        public static final int ATTR_20 = 2130970148;
        public static final int ATTR_21 = 2130969926;

        /**
         * The private constructor keeps code outside AppResources from creating instances.
         */
        private AttrIds() {
        }
    }

    /**
     * Seven values, consecutive only for COLOR_1 to COLOR_3. COLOR_6 (2131100484) is smaller than
     * COLOR_5 (2131100485), so the suffixes give no value order.
     */
    public static final class ColorIds {
        public static final int COLOR_1 = 2131100459;
        public static final int COLOR_2 = 2131100460;
        public static final int COLOR_3 = 2131100461;
        public static final int COLOR_4 = 2131100476;
        public static final int COLOR_5 = 2131100485;
        public static final int COLOR_6 = 2131100484;
        public static final int COLOR_7 = 2131100486;

        private ColorIds() {
        }
    }

    /**
     * Twenty-six values in two runs: 2131165272 to 2131165278 for DIMEN_2 to DIMEN_8, and
     * 2131167034 to 2131167103 for the rest. Within a run, neighbouring suffixes can swap values,
     * as DIMEN_6 (2131165277) and DIMEN_7 (2131165276) do.
     */
    public static final class DimenIds {
        public static final int DIMEN_1 = 2131167035;
        public static final int DIMEN_2 = 2131165272;
        public static final int DIMEN_3 = 2131165273;
        public static final int DIMEN_4 = 2131165274;
        public static final int DIMEN_5 = 2131165275;
        public static final int DIMEN_6 = 2131165277;
        public static final int DIMEN_7 = 2131165276;
        public static final int DIMEN_8 = 2131165278;
        public static final int DIMEN_9 = 2131167034;
        public static final int DIMEN_10 = 2131167036;
        public static final int DIMEN_11 = 2131167037;
        public static final int DIMEN_12 = 2131167038;
        public static final int DIMEN_13 = 2131167040;
        public static final int DIMEN_14 = 2131167039;
        public static final int DIMEN_15 = 2131167041;
        public static final int DIMEN_16 = 2131167042;
        public static final int DIMEN_17 = 2131167044;
        public static final int DIMEN_18 = 2131167043;
        public static final int DIMEN_19 = 2131167045;
        public static final int DIMEN_20 = 2131167101;
        public static final int DIMEN_21 = 2131167047;
        public static final int DIMEN_22 = 2131167046;
        public static final int DIMEN_23 = 2131167048;
        public static final int DIMEN_24 = 2131167100;
        public static final int DIMEN_25 = 2131167103;
        public static final int DIMEN_26 = 2131167102;

        private DimenIds() {
        }
    }

    /**
     * Twelve values from 2131231535 to 2131231548, with 2131231536 and 2131231544 absent.
     * DRAWABLE_1 holds 2131231545, between DRAWABLE_9 and DRAWABLE_10.
     */
    public static final class DrawableIds {
        public static final int DRAWABLE_1 = 2131231545;
        public static final int DRAWABLE_2 = 2131231535;
        public static final int DRAWABLE_3 = 2131231537;
        public static final int DRAWABLE_4 = 2131231538;
        public static final int DRAWABLE_5 = 2131231539;
        public static final int DRAWABLE_6 = 2131231541;
        public static final int DRAWABLE_7 = 2131231540;
        public static final int DRAWABLE_8 = 2131231542;
        public static final int DRAWABLE_9 = 2131231543;
        public static final int DRAWABLE_10 = 2131231546;
        public static final int DRAWABLE_11 = 2131231547;
        public static final int DRAWABLE_12 = 2131231548;

        private DrawableIds() {
        }
    }

    /**
     * Forty distinct, non-contiguous values from 2131296321 (ID_2) to 2131297627 (ID_40). As in
     * other groups, ID_1 is out of suffix order at 2131296462, between ID_9 and ID_10.
     */
    public static final class IdIds {
        public static final int ID_1 = 2131296462;
        public static final int ID_2 = 2131296321;
        public static final int ID_3 = 2131296332;
        public static final int ID_4 = 2131296334;
        public static final int ID_5 = 2131296335;
        public static final int ID_6 = 2131296342;
        public static final int ID_7 = 2131296341;
        public static final int ID_8 = 2131296401;
        public static final int ID_9 = 2131296460;
        public static final int ID_10 = 2131296501;
        public static final int ID_11 = 2131296537;
        public static final int ID_12 = 2131296714;
        public static final int ID_13 = 2131296758;
        public static final int ID_14 = 2131296716;
        public static final int ID_15 = 2131296867;
        public static final int ID_16 = 2131296869;
        public static final int ID_17 = 2131296901;
        public static final int ID_18 = 2131296890;
        public static final int ID_19 = 2131296951;
        public static final int ID_20 = 2131297128;
        public static final int ID_21 = 2131296958;
        public static final int ID_22 = 2131296957;
        public static final int ID_23 = 2131297051;
        public static final int ID_24 = 2131297127;
        public static final int ID_25 = 2131297135;
        public static final int ID_26 = 2131297134;
        public static final int ID_27 = 2131297136;
        public static final int ID_28 = 2131297369;
        public static final int ID_29 = 2131297365;
        public static final int ID_30 = 2131297370;
        public static final int ID_31 = 2131297505;
        public static final int ID_32 = 2131297570;
        public static final int ID_33 = 2131297512;
        public static final int ID_34 = 2131297567;
        public static final int ID_35 = 2131297569;
        public static final int ID_36 = 2131297573;
        public static final int ID_37 = 2131297574;
        public static final int ID_38 = 2131297605;
        public static final int ID_39 = 2131297593;
        public static final int ID_40 = 2131297627;

        private IdIds() {
        }
    }

    /**
     * Only two values, 63 apart: 2131361797 and 2131361860.
     */
    public static final class IntegerIds {
        public static final int INTEGER_1 = 2131361797;
        public static final int INTEGER_2 = 2131361860;

        private IntegerIds() {
        }
    }

    /**
     * Fifteen values that together fill 2131493178 to 2131493192 with no gaps, with LAYOUT_1
     * taking 2131493186.
     */
    public static final class LayoutIds {
        public static final int LAYOUT_1 = 2131493186;
        public static final int LAYOUT_2 = 2131493178;
        public static final int LAYOUT_3 = 2131493179;
        public static final int LAYOUT_4 = 2131493180;
        public static final int LAYOUT_5 = 2131493181;
        public static final int LAYOUT_6 = 2131493183;
        public static final int LAYOUT_7 = 2131493182;
        public static final int LAYOUT_8 = 2131493184;
        public static final int LAYOUT_9 = 2131493185;
        public static final int LAYOUT_10 = 2131493187;
        public static final int LAYOUT_11 = 2131493188;
        public static final int LAYOUT_12 = 2131493189;
        public static final int LAYOUT_13 = 2131493191;
        public static final int LAYOUT_14 = 2131493190;
        public static final int LAYOUT_15 = 2131493192;

        private LayoutIds() {
        }
    }

    public static final class PluralIds {
        public static final int PLURAL_1 = 2131820776;

        private PluralIds() {
        }
    }

    /**
     * Thirteen values. STYLE_1 to STYLE_10 fill 2131886539 to 2131886548 without gaps, while
     * STYLE_11 to STYLE_13 lie well above that range.
     */
    public static final class StyleIds {
        public static final int STYLE_1 = 2131886547;
        public static final int STYLE_2 = 2131886539;
        public static final int STYLE_3 = 2131886540;
        public static final int STYLE_4 = 2131886541;
        public static final int STYLE_5 = 2131886542;
        public static final int STYLE_6 = 2131886544;
        public static final int STYLE_7 = 2131886543;
        public static final int STYLE_8 = 2131886545;
        public static final int STYLE_9 = 2131886546;
        public static final int STYLE_10 = 2131886548;
        public static final int STYLE_11 = 2131886909;
        public static final int STYLE_12 = 2131886910;
        public static final int STYLE_13 = 2131887219;

        private StyleIds() {
        }
    }

    /**
     * Seven arrays and 45 int constants whose values run from 0 to 11. Each array is in ascending
     * order, and the lengths in declaration order are 5, 2, 7, 7, 10, 12 and 2. The final modifier
     * fixes only the array references; their elements can still be assigned.
     */
    public static final class StyleableIds {
        /**
         * Many of these constants share a value: STYLEABLE_1, STYLEABLE_3 and STYLEABLE_9 are all
         * 1, so only the name tells them apart.
         */
        public static final int STYLEABLE_1 = 1;
        public static final int STYLEABLE_2 = 0;
        /**
         * Element 3 is ATTR_2's value, and element 4 (2130969321) has no AttrIds name. Element 0
         * also opens STYLEABLE_ARRAY_7.
         */
        public static final int[] STYLEABLE_ARRAY_1 = new int[]{16843173, 16843551, 16844359, 2130968627, 2130969321};
        public static final int STYLEABLE_3 = 1;
        public static final int STYLEABLE_4 = 2;
        public static final int STYLEABLE_5 = 4;
        public static final int STYLEABLE_6 = 3;
        public static final int[] STYLEABLE_ARRAY_2 = new int[]{2130969320, 2130969926};
        public static final int STYLEABLE_7 = 0;
        public static final int STYLEABLE_8 = 0;
        public static final int STYLEABLE_9 = 1;
        public static final int STYLEABLE_10 = 3;
        public static final int STYLEABLE_11 = 2;
        public static final int STYLEABLE_12 = 4;
        public static final int STYLEABLE_13 = 5;
        public static final int STYLEABLE_14 = 6;
        /**
         * Elements 1 to 6 equal ATTR_13, ATTR_15, ATTR_16, ATTR_18, ATTR_17 and ATTR_19 in that
         * order, which is ascending value order rather than suffix order.
         */
        public static final int[] STYLEABLE_ARRAY_3 = new int[]{16842931, 2130969332, 2130969333, 2130969334, 2130969383, 2130969393, 2130969394};
        public static final int STYLEABLE_15 = 0;
        public static final int STYLEABLE_16 = 5;
        public static final int STYLEABLE_17 = 2;
        public static final int STYLEABLE_18 = 1;
        public static final int STYLEABLE_19 = 3;
        /**
         * Seven consecutive values, 2130969199 to 2130969205. They are ATTR_5, ATTR_7, ATTR_6,
         * ATTR_8, ATTR_9 and ATTR_1, then one value with no AttrIds name.
         */
        public static final int[] STYLEABLE_ARRAY_4 = new int[]{2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205};
        public static final int STYLEABLE_20 = 4;
        public static final int STYLEABLE_21 = 6;
        public static final int STYLEABLE_22 = 0;
        public static final int STYLEABLE_23 = 2;
        public static final int STYLEABLE_24 = 1;
        public static final int STYLEABLE_25 = 3;
        /**
         * The first five elements are smaller values not found in AttrIds. Elements 5 to 9 are
         * ATTR_4, ATTR_10, ATTR_11, ATTR_12 and ATTR_20.
         */
        public static final int[] STYLEABLE_ARRAY_5 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969197, 2130969206, 2130969207, 2130969208, 2130970148};
        public static final int STYLEABLE_26 = 4;
        public static final int STYLEABLE_27 = 4;
        public static final int STYLEABLE_28 = 8;
        public static final int STYLEABLE_29 = 5;
        public static final int STYLEABLE_30 = 6;
        public static final int STYLEABLE_31 = 7;
        public static final int STYLEABLE_32 = 9;
        public static final int STYLEABLE_33 = 1;
        public static final int STYLEABLE_34 = 0;
        public static final int STYLEABLE_35 = 2;
        public static final int STYLEABLE_36 = 3;
        /**
         * Twelve elements, none of them an AttrIds value. It is the only array long enough for an
         * index of 10 or 11, the values of STYLEABLE_45 and STYLEABLE_42.
         */
        public static final int[] STYLEABLE_ARRAY_6 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int STYLEABLE_37 = 8;
        public static final int STYLEABLE_38 = 6;
        public static final int STYLEABLE_39 = 5;
        public static final int STYLEABLE_40 = 7;
        public static final int STYLEABLE_41 = 9;
        public static final int STYLEABLE_42 = 11;
        public static final int STYLEABLE_43 = 0;
        public static final int STYLEABLE_44 = 1;
        public static final int STYLEABLE_45 = 10;
        /**
         * Element 0 is the same value as STYLEABLE_ARRAY_1[0].
         */
        public static final int[] STYLEABLE_ARRAY_7 = new int[]{16843173, 16844052};

        private StyleableIds() {
        }
    }
}

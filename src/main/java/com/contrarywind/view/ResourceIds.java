/*
 * Holds integer constants in nested holder classes, each with a private constructor, so neither
 * the outer class nor any holder can be instantiated. STYLEABLE_ATTRS lists the same seven values
 * as AttrIds ATTR_1 through ATTR_7, in that order, and the ATTR_INDEX constants give positions in
 * that array, so STYLEABLE_ATTRS[ATTR_INDEX_k] equals ATTR_(k+1).
 */
package com.contrarywind.view;

public final class ResourceIds {

    private ResourceIds() {
    }

    public static final class StyleIds {

        public static final int STYLE_1 = 2131820575;

        private StyleIds() {
        }
    }

    public static final class DrawableIds {

        public static final int DRAWABLE_1 = 2131296510;

        public static final int DRAWABLE_2 = 2131296951;

        public static final int DRAWABLE_3 = 2131297365;

        private DrawableIds() {
        }
    }

    public static final class StyleableIds {

        /**
         * Element order matters because the ATTR_INDEX constants below address this array by
         * position. For example, ATTR_INDEX_4 = 4 selects 2130970224, the same value as ATTR_5.
         * Reordering the entries means the indices must be updated too.
         */
        public static final int[] STYLEABLE_ATTRS = new int[]{2130970220, 2130970221, 2130970222, 2130970223, 2130970224, 2130970225, 2130970226};

        // Positions of the attributes within STYLEABLE_ATTRS
        public static final int ATTR_INDEX_0 = 0;

        public static final int ATTR_INDEX_1 = 1;

        public static final int ATTR_INDEX_2 = 2;

        /**
         * This is declared out of numeric order; each is a compile-time constant, so declaration
         * order has no effect on any value.
         */
        public static final int ATTR_INDEX_4 = 4;

        public static final int ATTR_INDEX_3 = 3;

        public static final int ATTR_INDEX_5 = 5;

        public static final int ATTR_INDEX_6 = 6;

        private StyleableIds() {
        }
    }

    public static final class AttrIds {

        public static final int ATTR_1 = 2130970220;

        public static final int ATTR_2 = 2130970221;

        public static final int ATTR_3 = 2130970222;

        public static final int ATTR_4 = 2130970223;

        public static final int ATTR_6 = 2130970225;

        public static final int ATTR_5 = 2130970224;

        public static final int ATTR_7 = 2130970226;

        private AttrIds() {
        }
    }

    public static final class DimenIds {

        public static final int DIMEN_1 = 2131167049;

        public static final int DIMEN_2 = 2131167050;

        public static final int DIMEN_3 = 2131167051;

        public static final int DIMEN_4 = 2131167052;

        public static final int DIMEN_5 = 2131167053;

        private DimenIds() {
        }
    }

    public static final class ViewIds {

        /**
         * VIEW_1 to VIEW_9 are consecutive values, so VIEW_n equals VIEW_1 + n - 1, even though
         * VIEW_6 is declared before VIEW_5.
         */
        public static final int VIEW_1 = 2131100462;

        public static final int VIEW_2 = 2131100463;

        public static final int VIEW_3 = 2131100464;

        public static final int VIEW_4 = 2131100465;

        public static final int VIEW_6 = 2131100467;

        public static final int VIEW_5 = 2131100466;

        public static final int VIEW_7 = 2131100468;

        public static final int VIEW_8 = 2131100469;

        public static final int VIEW_9 = 2131100470;

        private ViewIds() {
        }
    }
}

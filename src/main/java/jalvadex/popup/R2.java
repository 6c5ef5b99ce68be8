/*
 * Holds int resource-id constants for the popup package, one nested class per resource type, plus
 * styleable indexes and arrays that tie attribute ids to positions. Each field is a static final
 * int set from a literal, so it is a compile-time constant usable in switch case labels and
 * annotation values. Nothing here runs or holds state, and the private constructors stop any
 * instance from being made.
 */
package jalvadex.popup;

public final class R2 {
  /**
   * Private so the holder is used only through its static fields.
   */
  private R2() {
  }

  /**
   * Attribute ids; the attrs_026f and attrs_0532 arrays in styleable repeat several of these
   * values, and the fields here are not listed in numeric order.
   */
  public static final class attr {
    public static final int attr_0278 = 2130969208;
    public static final int attr_026d = 2130969197;
    public static final int attr_026f = 2130969199;
    public static final int attr_0270 = 2130969200;
    public static final int attr_0271 = 2130969201;
    public static final int attr_0273 = 2130969203;
    public static final int attr_0272 = 2130969202;
    public static final int attr_0274 = 2130969204;
    public static final int attr_0276 = 2130969206;

    private attr() {
    }
  }

  public static final class bool {
    public static final int bool_0000 = 2131034112;

    private bool() {
    }
  }

  public static final class color {
    public static final int color_032b = 2131100459;
    public static final int color_032c = 2131100460;
    public static final int color_0344 = 2131100484;
    public static final int color_0346 = 2131100486;

    private color() {
    }
  }

  /**
   * Dimension ids; every value in this class is distinct, so each name picks out one resource, and
   * the unsorted order has no effect.
   */
  public static final class dimen {
    public static final int dimen_073d = 2131167037;
    public static final int dimen_0058 = 2131165272;
    public static final int dimen_0059 = 2131165273;
    public static final int dimen_005a = 2131165274;
    public static final int dimen_005b = 2131165275;
    public static final int dimen_073a = 2131167034;
    public static final int dimen_005c = 2131165276;
    public static final int dimen_073b = 2131167035;
    public static final int dimen_073c = 2131167036;
    public static final int dimen_073e = 2131167038;
    public static final int dimen_073f = 2131167039;
    public static final int dimen_0740 = 2131167040;
    public static final int dimen_0742 = 2131167042;
    public static final int dimen_0741 = 2131167041;
    public static final int dimen_0743 = 2131167043;
    public static final int dimen_0744 = 2131167044;
    public static final int dimen_0746 = 2131167046;
    public static final int dimen_0745 = 2131167045;
    public static final int dimen_0747 = 2131167047;
    public static final int dimen_0748 = 2131167048;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int drawable_0339 = 2131231545;
    public static final int drawable_032f = 2131231535;
    public static final int drawable_0331 = 2131231537;
    public static final int drawable_0332 = 2131231538;
    public static final int drawable_0333 = 2131231539;
    public static final int drawable_0335 = 2131231541;
    public static final int drawable_0334 = 2131231540;
    public static final int drawable_0336 = 2131231542;
    public static final int drawable_0337 = 2131231543;
    public static final int drawable_033a = 2131231546;
    public static final int drawable_033b = 2131231547;
    public static final int drawable_033c = 2131231548;

    private drawable() {
    }
  }

  /**
   * View ids, referred to by name; no two fields here share a value, so no name is ambiguous.
   */
  public static final class id {
    public static final int id_01f6 = 2131296758;
    public static final int id_004c = 2131296332;
    public static final int id_004e = 2131296334;
    public static final int id_004f = 2131296335;
    public static final int id_0055 = 2131296341;
    public static final int id_0091 = 2131296401;
    public static final int id_0056 = 2131296342;
    public static final int id_00cc = 2131296460;
    public static final int id_0119 = 2131296537;
    public static final int id_0263 = 2131296867;
    public static final int id_0265 = 2131296869;
    public static final int id_027a = 2131296890;
    public static final int id_02bd = 2131296957;
    public static final int id_0285 = 2131296901;
    public static final int id_02be = 2131296958;
    public static final int id_0368 = 2131297128;
    public static final int id_036f = 2131297135;
    public static final int id_036e = 2131297134;
    public static final int id_0370 = 2131297136;
    public static final int id_0526 = 2131297574;
    public static final int id_045a = 2131297370;
    public static final int id_0459 = 2131297369;
    public static final int id_051f = 2131297567;
    public static final int id_0525 = 2131297573;
    public static final int id_0545 = 2131297605;
    public static final int id_0539 = 2131297593;

    private id() {
    }
  }

  public static final class integer {
    public static final int integer_0044 = 2131361860;

    private integer() {
    }
  }

  public static final class layout {
    public static final int layout_013a = 2131493178;
    public static final int layout_013b = 2131493179;
    public static final int layout_0142 = 2131493186;
    public static final int layout_0143 = 2131493187;
    public static final int layout_0148 = 2131493192;
    public static final int layout_0147 = 2131493191;

    private layout() {
    }
  }

  public static final class plurals {
    public static final int plurals_001f = 2131820575;
    public static final int plurals_00e8 = 2131820776;

    private plurals() {
    }
  }

  public static final class string {
    public static final int string_01cb = 2131886539;
    public static final int string_01cc = 2131886540;
    public static final int string_01ce = 2131886542;
    public static final int string_01d1 = 2131886545;
    public static final int string_033d = 2131886909;
    public static final int string_01d3 = 2131886547;
    public static final int string_033e = 2131886910;

    private string() {
    }
  }

  /**
   * Each index constant is the position of one attribute inside its array; the arrays are kept in
   * ascending order, and reordering an array means renumbering every index constant that points
   * into it.
   */
  public static final class styleable {
    public static final int attrs_026f_attr_026f = 0;
    public static final int attrs_026f_attr_0270 = 1;
    public static final int attrs_026f_attr_0271 = 2;
    /**
     * Example: attrs_026f_attr_0273 is 4, and attrs_026f[4] is 2130969203, the same value as
     * attr.attr_0273; declaration order here differs from index order, which is harmless.
     */
    public static final int attrs_026f_attr_0273 = 4;
    public static final int attrs_026f_attr_0272 = 3;
    public static final int attrs_026f_attr_0274 = 5;
    /**
     * Index 6 selects the last entry, 2130969205, of the seven-element attrs_026f array.
     */
    public static final int attrs_026f_attr_0275 = 6;
    /**
     * Indexes 0 to 4 of attrs_0532 name platform attributes, whose ids are the five small values
     * at the front of that array.
     */
    public static final int attrs_0532_android_0532 = 0;
    public static final int attrs_0532_android_0533 = 1;
    public static final int attrs_0532_android_053f = 2;
    public static final int attrs_0532_android_0570 = 4;
    public static final int attrs_0532_android_056f = 3;
    /**
     * attrs_0532_attr_026d is 5 and attrs_0532[5] is 2130969197, equal to attr.attr_026d, so the
     * app attributes follow the platform ones.
     */
    public static final int attrs_0532_attr_026d = 5;
    public static final int attrs_0532_attr_0276 = 6;
    public static final int attrs_0532_attr_0278 = 8;
    public static final int attrs_0532_attr_0277 = 7;
    /**
     * Index 9 is the last slot of the ten-element attrs_0532 array.
     */
    public static final int attrs_0532_attr_0624 = 9;
    /**
     * Seven attribute ids in ascending order; positions 0 through 6 match the attrs_026f_ index
     * constants above.
     */
    public static final int[] attrs_026f = {
      2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204,
      2130969205
    };
    /**
     * Ten ids in ascending order, platform values first; positions 0 through 9 match the
     * attrs_0532_ index constants.
     */
    public static final int[] attrs_0532 = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969197, 2130969206,
      2130969207, 2130969208, 2130970148
    };

    /**
     * Private constructor, as in every nested class here, leaves only static access.
     */
    private styleable() {
    }
  }
}

package jalvadex.popup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A source-only marker. START, END and CENTER cover either axis, while TOP and BOTTOM add the
 * values 3 and 4.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Alignment {
    /**
     * 起始边线对齐（左/上）
     * on the anchor's left/top corner
     */
    int START = 0;

    /**
     * 结束边线对齐（右/下）
     * on the anchor's right/bottom corner
     */
    int END = 1;

    /**
     * 水平/垂直居中
     * on the anchor's center
     */
    int CENTER = 2;

    /**
     * 顶部对齐
     */
    int TOP = 3;

    /**
     * 底部对齐
     */
    int BOTTOM = 4;

}

/*
 * Source-retained int constants naming placement sides, LEFT 0 through CENTER 4; the annotation is
 * not kept in compiled classes.
 */
package jalvadex.popup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Direction {
    /**
     * 左
     */
    int LEFT = 0;

    /**
     * 上
     */
    int TOP = 1;

    /**
     * 右
     */
    int RIGHT = 2;

    /**
     * 下
     */
    int BOTTOM = 3;

    /**
     * 中
     */
    int CENTER = 4;
}

/*
 * viewType is 0 until a subclass or caller sets it. Serializable passes on to every row subclass,
 * whose own fields must then be serializable too.
 */
package com.yt.mylibrary.bean.product;

import java.io.Serializable;

/**
 * Base of every row of the goods lists; viewType picks the row's card (see MallLikeGoodsAdapter).
 * Java, so that Kotlin callers may write both viewType and setViewType(n).
 */
public class BaseMallGoodsBean implements Serializable {
    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}

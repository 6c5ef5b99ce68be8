/*
 * Groups a named specification label with its list of SpecAttriBean entries, exposed through plain
 * accessors.
 */
package com.yt.jalvadex.bean.product;

import java.util.List;

public class SpecLabelAttriBean {
    private  String spanName;
    /**
     * Stored and returned by reference, so a caller that adds to the list from getSpanValue
     * changes this bean's contents; it stays null until set.
     */
    private List<SpecAttriBean> spanValue;

    public String getSpanName() {
        return spanName;
    }

    public List<SpecAttriBean> getSpanValue() {
        return spanValue;
    }

    public void setSpanName(String spanName) {
        this.spanName = spanName;
    }

    public void setSpanValue(List<SpecAttriBean> spanValue) {
        this.spanValue = spanValue;
    }

    @Override
    public String toString() {
        return "SpecLabelAttriBean{" +
                "spanValue=" + spanValue +
                ", spanName='" + spanName + '\'' +
                '}';
    }
}

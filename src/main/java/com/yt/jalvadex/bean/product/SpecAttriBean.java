/*
 * Stores one product spec attribute as a value, a label and a selection flag, each with its own
 * getter and setter.
 */
package com.yt.jalvadex.bean.product;

/**
 * 描述　:商品规格属性的实体bean
 */

public class SpecAttriBean {

    private String value;
    private String label;

    /**
     * Prints all three fields, isCheck included, and wraps value and label in single quotes, so a
     * null shows as 'null'.
     */
    @Override
    public String toString() {
        return "SpecAttriBean{" + "value='" + value + '\'' + ", label='" + label + '\'' + ", isCheck=" + isCheck
                + '}';
    }

    /**
     * 标识自己是否被选择上了：true为被选择上
     */
    private boolean isCheck = false;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

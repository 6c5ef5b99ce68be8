/*
 * Pairs a specification value string with an image string in a mutable bean whose accessors store
 * and return the references unchanged.
 */
package com.yt.jalvadex.bean.product;

public class SpecImgBean {
    private String spanValue;
    private  String proImg;

    public String getProImg() {
        return proImg;
    }

    public String getSpanValue() {
        return spanValue;
    }


    public void setProImg(String proImg) {
        this.proImg = proImg;
    }

    public void setSpanValue(String spanValue) {
        this.spanValue = spanValue;
    }

    @Override
    public String toString() {
        // Both fields are quoted, so a missing image prints as proImg='null'.
        return "SpecImgBean{" +
                "spanValue='" + spanValue + '\'' +
                ", proImg='" + proImg + '\'' +
                '}';
    }
}

/*
 * Holds one banner entry's data as plain mutable properties and plugs it into the XBanner library
 * by extending SimpleBannerInfo. Setters store fields and getters return them unchanged, with no
 * checks or conversions. The only cross-field link is that getXBannerUrl hands back imgUrl, so
 * whatever imgUrl holds is what the banner base type receives as the item's source.
 */
package com.yt.jalvadex.bean.product;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class GoodsBannerBean extends SimpleBannerInfo {

    private String fileType;
    /**
     * height is a primitive float, so an entry never given a height reports 0.0 rather than null.
     */
    private float height;
    private Integer id;

    private Integer imgColor;

    /**
     * These five share one declaration and are all String; each starts null until its setter runs.
     */
    private String imgUrl, linkUrl, path, type,videoUrl;

    private Integer productId,sort;
    private int viewType;


    public String getFileType() {
        return fileType;
    }


    public float getHeight() {
        return height;
    }

    public Integer getId() {
        return id;
    }


    public Integer getImgColor() {
        return imgColor;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getPath() {
        return path;
    }

    public Integer getProductId() {
        return productId;
    }

    public Integer getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Returns imgUrl, not videoUrl or linkUrl, so an entry with only a video URL set yields null
     * here.
     */
    @Override
    public Object getXBannerUrl() {
        return imgUrl;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgColor(Integer imgColor) {
        this.imgColor = imgColor;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}

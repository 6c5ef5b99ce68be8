/*
 * Holds one purchasable specification of a product as a plain mutable value object: identifiers,
 * several price figures, stock and sales counts, an image, display strings and a selection flag.
 * Each field is read and written only through its own accessor pair. No method relates one field
 * to another, so keeping prices and stock consistent is up to whoever fills the object. toString
 * renders every field in declaration order.
 */
package com.yt.jalvadex.bean.product;

public class SpecBean {
    /**
     * Boxed Integer and Double fields start as null and stay null until set, so a caller that
     * unboxes one, for example into a double for arithmetic, gets a NullPointerException when the
     * value was never supplied.
     */
    private Integer id;
    private Integer productId;
    private String skuSpec;
    private String skuSpecStr;
    private Double price;
    private Double cashSubsidyPrice;
    private Double cashback;
    private Double memberPrice;
    private Double originalPrice;
    private String proImg;
    private Integer buySum;
    private Integer stock;
    private Double curPrice;
    private Double costPrice;
    private String threeSkuId;
    /**
     * Unlike the Double prices above, this and the following price, score and live fields are
     * Strings, so they hold whatever text was assigned and must be parsed before any numeric use;
     * parsing a null or empty value fails.
     */
    private String shelvesPrice;
    private String beforeShelvesPrice;
    private String shelvesScore;
    private String moduleScore;
    private String liveStock;
    private String livePrice;

    /**
     * Primitive flag, so a new instance always starts unchecked (false) and, unlike the other
     * fields, can never be null.
     */
    private boolean isCheck = false;

    public String getBeforeShelvesPrice() {
        return beforeShelvesPrice;
    }

    public Integer getBuySum() {
        return buySum;
    }

    public Double getCashSubsidyPrice() {
        return cashSubsidyPrice;
    }

    public Double getCashback() {
        return cashback;
    }

    public Double getCostPrice() {
        return costPrice;
    }

    public Double getCurPrice() {
        return curPrice;
    }

    public Integer getId() {
        return id;
    }

    public String getLivePrice() {
        return livePrice;
    }

    public String getLiveStock() {
        return liveStock;
    }

    public Double getMemberPrice() {
        return memberPrice;
    }

    public String getModuleScore() {
        return moduleScore;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public Double getPrice() {
        return price;
    }

    public String getProImg() {
        return proImg;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getShelvesPrice() {
        return shelvesPrice;
    }

    public String getShelvesScore() {
        return shelvesScore;
    }

    public String getSkuSpec() {
        return skuSpec;
    }

    public String getSkuSpecStr() {
        return skuSpecStr;
    }

    public Integer getStock() {
        return stock;
    }

    public String getThreeSkuId() {
        return threeSkuId;
    }

    /**
     * The getter and setter are named isCheck and setCheck, so bean-style introspection sees a
     * property called check rather than isCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Setters store the argument unchanged and accept null and any range, e.g. setStock(-1) leaves
     * stock at -1.
     */
    public void setBeforeShelvesPrice(String beforeShelvesPrice) {
        this.beforeShelvesPrice = beforeShelvesPrice;
    }

    public void setBuySum(Integer buySum) {
        this.buySum = buySum;
    }

    public void setCashSubsidyPrice(Double cashSubsidyPrice) {
        this.cashSubsidyPrice = cashSubsidyPrice;
    }

    public void setCashback(Double cashback) {
        this.cashback = cashback;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCostPrice(Double costPrice) {
        this.costPrice = costPrice;
    }

    public void setCurPrice(Double curPrice) {
        this.curPrice = curPrice;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLivePrice(String livePrice) {
        this.livePrice = livePrice;
    }

    public void setLiveStock(String liveStock) {
        this.liveStock = liveStock;
    }

    public void setMemberPrice(Double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setModuleScore(String moduleScore) {
        this.moduleScore = moduleScore;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProImg(String proImg) {
        this.proImg = proImg;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setShelvesPrice(String shelvesPrice) {
        this.shelvesPrice = shelvesPrice;
    }

    public void setShelvesScore(String shelvesScore) {
        this.shelvesScore = shelvesScore;
    }

    public void setSkuSpec(String skuSpec) {
        this.skuSpec = skuSpec;
    }

    public void setSkuSpecStr(String skuSpecStr) {
        this.skuSpecStr = skuSpecStr;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setThreeSkuId(String threeSkuId) {
        this.threeSkuId = threeSkuId;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers are not, and nulls print as the
        // word null, e.g. an unset price and skuSpec give price=null and skuSpec='null'.
        return "SpecBean{" +
                "id=" + id +
                ", productId=" + productId +
                ", skuSpec='" + skuSpec + '\'' +
                ", skuSpecStr='" + skuSpecStr + '\'' +
                ", price=" + price +
                ", cashSubsidyPrice=" + cashSubsidyPrice +
                ", cashback=" + cashback +
                ", memberPrice=" + memberPrice +
                ", originalPrice=" + originalPrice +
                ", proImg='" + proImg + '\'' +
                ", buySum=" + buySum +
                ", stock=" + stock +
                ", curPrice=" + curPrice +
                ", costPrice=" + costPrice +
                ", threeSkuId='" + threeSkuId + '\'' +
                ", shelvesPrice='" + shelvesPrice + '\'' +
                ", beforeShelvesPrice='" + beforeShelvesPrice + '\'' +
                ", shelvesScore='" + shelvesScore + '\'' +
                ", moduleScore='" + moduleScore + '\'' +
                ", liveStock='" + liveStock + '\'' +
                ", livePrice='" + livePrice + '\'' +
                ", isCheck=" + isCheck +
                '}';
    }
}

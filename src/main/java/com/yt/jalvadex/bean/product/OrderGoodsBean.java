/*
 * Carries the data of one goods line of an order as a flat set of mutable properties, with a
 * getter and setter pair per field and nothing else. Almost every value is held as a String,
 * including prices, quantities, stock and the ids of related records. Arithmetic or comparison
 * therefore needs the caller to parse them first and to cope with null or non-numeric text. No
 * method reads or changes more than its own field, so properties can be set in any order and none
 * depends on another.
 */
package com.yt.jalvadex.bean.product;

public class OrderGoodsBean {

    /**
     * Reference-typed fields start as null and stay so until set, so a caller reading them must
     * allow for null.
     */
    private String activityId;
    /**
     * activityMax is an int while activityMin is a String, so the two bounds cannot be compared
     * directly: the min must be parsed first, and an unset max reads as 0, not null.
     */
    private int activityMax;
    private String activityMin;
    private String activityType;
    private String bankerId;
    private String childOrderNo;
    private String deliveryTime;
    private String descr;
    private String dynamicFlag;
    private String dynamicStatus;
    private String expressCompanyNo;
    private String expressNo;
    /**
     * id and orderId are primitive ints, so a bean never given them reports 0, which cannot be
     * told apart from a real zero.
     */
    private int id;
    /**
     * These is-prefixed fields are Strings rather than booleans, so their meaning rests on the
     * text stored; no method here maps them to true or false.
     */
    private String isAppraise;
    private String isDirectbuy;
    private String isPublish;
    private String isRefund;
    private int orderId;
    private String orderinfoStatus;
    private String pageButton;
    /**
     * Money values here are stored as the text given, so their scale and format, for instance
     * "12.50" versus "12.5", are whatever the setter received; nothing here normalizes them.
     */
    private String payPrice;
    private String payType;
    private String productId;
    private String productImg;
    private String productName;
    private String productOprice;
    private String productPrice;
    /**
     * productPriceStr sits beside productPrice as a second String; the two are stored
     * independently and no method keeps them in agreement.
     */
    private String productPriceStr;
    private String productSkuSpec;
    private String productSpecId;
    /**
     * productSum and stock are Strings, so checking stock "3" against productSum "5" needs both
     * parsed to numbers. A plain string comparison would order "10" before "9".
     */
    private String productSum;
    private String realTotalMoney;
    private String recImgFlag;
    private String receiveStatus;
    private String receiveTime;
    /**
     * returnFlag and shelfTemplateId are boxed Integers, unlike id and orderId, so they can be
     * null. Unboxing either into an int while it is null throws a NullPointerException.
     */
    private Integer returnFlag;
    private String serviceNo;
    private Integer shelfTemplateId;
    private String specialId;
    private String status;
    private String stock;
    private String volumeStr;
    private String warehouse;
    private String warehouseName;
    private String warehouseRule;

    /**
     * Getters return the stored reference directly and do no defaulting, so a null field comes
     * back as null.
     */
    public String getActivityId() {
        return activityId;
    }

    public int getActivityMax() {
        return activityMax;
    }

    public String getActivityMin() {
        return activityMin;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getBankerId() {
        return bankerId;
    }

    public String getChildOrderNo() {
        return childOrderNo;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDescr() {
        return descr;
    }

    public String getDynamicFlag() {
        return dynamicFlag;
    }

    public String getDynamicStatus() {
        return dynamicStatus;
    }

    public String getExpressCompanyNo() {
        return expressCompanyNo;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public int getId() {
        return id;
    }

    public String getIsAppraise() {
        return isAppraise;
    }

    public String getIsDirectbuy() {
        return isDirectbuy;
    }

    public String getIsPublish() {
        return isPublish;
    }

    public String getIsRefund() {
        return isRefund;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderinfoStatus() {
        return orderinfoStatus;
    }

    public String getPageButton() {
        return pageButton;
    }

    public String getPayPrice() {
        return payPrice;
    }

    public String getPayType() {
        return payType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductOprice() {
        return productOprice;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductPriceStr() {
        return productPriceStr;
    }

    public String getProductSkuSpec() {
        return productSkuSpec;
    }

    public String getProductSpecId() {
        return productSpecId;
    }

    public String getProductSum() {
        return productSum;
    }

    public String getRealTotalMoney() {
        return realTotalMoney;
    }

    public String getRecImgFlag() {
        return recImgFlag;
    }

    public String getReceiveStatus() {
        return receiveStatus;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public Integer getReturnFlag() {
        return returnFlag;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public Integer getShelfTemplateId() {
        return shelfTemplateId;
    }

    public String getSpecialId() {
        return specialId;
    }

    public String getStatus() {
        return status;
    }

    public String getStock() {
        return stock;
    }

    public String getVolumeStr() {
        return volumeStr;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public String getWarehouseRule() {
        return warehouseRule;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    /**
     * Setters overwrite the field with no validation. Passing null clears a reference field, and
     * setting the same value twice has no further effect.
     */
    public void setActivityMax(int activityMax) {
        this.activityMax = activityMax;
    }

    public void setActivityMin(String activityMin) {
        this.activityMin = activityMin;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setBankerId(String bankerId) {
        this.bankerId = bankerId;
    }

    public void setChildOrderNo(String childOrderNo) {
        this.childOrderNo = childOrderNo;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setDynamicFlag(String dynamicFlag) {
        this.dynamicFlag = dynamicFlag;
    }

    public void setDynamicStatus(String dynamicStatus) {
        this.dynamicStatus = dynamicStatus;
    }

    public void setExpressCompanyNo(String expressCompanyNo) {
        this.expressCompanyNo = expressCompanyNo;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    /**
     * Accepts any int, including zero and negatives, with no range check.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIsAppraise(String isAppraise) {
        this.isAppraise = isAppraise;
    }

    public void setIsDirectbuy(String isDirectbuy) {
        this.isDirectbuy = isDirectbuy;
    }

    public void setIsPublish(String isPublish) {
        this.isPublish = isPublish;
    }

    public void setIsRefund(String isRefund) {
        this.isRefund = isRefund;
    }

    /**
     * orderId is an int here while OrdersInfoListBean keeps orderId as an Integer, so a value
     * moved from that bean needs a null check before unboxing.
     */
    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderinfoStatus(String orderinfoStatus) {
        this.orderinfoStatus = orderinfoStatus;
    }

    public void setPageButton(String pageButton) {
        this.pageButton = pageButton;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductOprice(String productOprice) {
        this.productOprice = productOprice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductPriceStr(String productPriceStr) {
        this.productPriceStr = productPriceStr;
    }

    public void setProductSkuSpec(String productSkuSpec) {
        this.productSkuSpec = productSkuSpec;
    }

    public void setProductSpecId(String productSpecId) {
        this.productSpecId = productSpecId;
    }

    public void setProductSum(String productSum) {
        this.productSum = productSum;
    }

    public void setRealTotalMoney(String realTotalMoney) {
        this.realTotalMoney = realTotalMoney;
    }

    public void setRecImgFlag(String recImgFlag) {
        this.recImgFlag = recImgFlag;
    }

    public void setReceiveStatus(String receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    /**
     * Takes a boxed Integer, so null is accepted and later returned by getReturnFlag as null.
     */
    public void setReturnFlag(Integer returnFlag) {
        this.returnFlag = returnFlag;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public void setShelfTemplateId(Integer shelfTemplateId) {
        this.shelfTemplateId = shelfTemplateId;
    }

    public void setSpecialId(String specialId) {
        this.specialId = specialId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setVolumeStr(String volumeStr) {
        this.volumeStr = volumeStr;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * The last setter; like the rest it only assigns, so the bean keeps no derived state that
     * would need updating after any change.
     */
    public void setWarehouseRule(String warehouseRule) {
        this.warehouseRule = warehouseRule;
    }
}

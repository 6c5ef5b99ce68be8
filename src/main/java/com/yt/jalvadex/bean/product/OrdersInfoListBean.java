/*
 * Holds one order item record as mutable properties, with one getter and setter per field and no
 * other logic. Unlike the string-heavy OrderGoodsBean, it keeps numbers in typed form: ids, counts
 * and statuses as boxed Integer and several prices as Double. A group of fields is plain Object,
 * whose runtime type is whatever the caller stored. Each accessor touches only its own field, so
 * no call order is required and no field is derived from another.
 */
package com.yt.jalvadex.bean.product;

public class OrdersInfoListBean {


    /**
     * A boxed Integer, so it may be null. Code that unboxes it to compare with a number must check
     * for null first, or the unboxing throws a NullPointerException.
     */
    private Integer returnFlag;

    /**
     * activityId is an Object while activityMax and activityMin are primitive ints. The ints read
     * 0 when never set, and activityId can hold any type, so callers must check with instanceof
     * before casting.
     */
    private Object activityId;
    private int activityMax;

    /**
     * With both ints unset the pair reads min 0 and max 0; nothing here checks that activityMin is
     * no greater than activityMax.
     */
    private int activityMin;
    private String activityType;
    private Integer bankerId;
    private String childOrderNo;
    /**
     * The Object-typed fields, such as completeTime, deliveryTime and expressNo, carry no type
     * guarantee. The same getter may return a String in one bean and a Number in another,
     * depending on what was set.
     */
    private Object completeTime;
    /**
     * curPrice, productOprice and productPrice are Double, so they hold binary floating values.
     * For example, 0.1 plus 0.2 gives 0.30000000000000004, so summing them for display may need
     * rounding.
     */
    private Double curPrice;
    private Object deliveryTime;
    private String descr;
    private Object dynamicFlag;
    private Object dynamicId;
    private String dynamicStatus;
    private Object dynamicType;
    private Object expressCompanyNo;

    private Object expressNo;
    /**
     * id and orderId are Integer here, unlike the int id and orderId in OrderGoodsBean, so a
     * missing value shows up as null instead of 0.
     */
    private Integer id;
    private Object incomeAmount;

    /**
     * These is-prefixed flags are Integers, so their meaning rests on the number stored; isPublish
     * alone is an Object and may hold another type.
     */
    private Integer isAppraise;
    private Integer isDirectbuy;
    private Object isPublish;
    private Integer isRefund;
    private Integer orderId;

    private String orderinfoStatus;
    private Object pageButton;

    private Object payPrice;
    private String payType;
    private Integer productId;
    private String productImg;
    private String productName;
    private Double productOprice;
    private Double productPrice;
    private String productSkuSpec;
    private Integer productSpecId;
    private Integer productSum;
    /**
     * realTotalMoney and shelvesPrice stay Strings even though other prices are Double. Combining
     * them with curPrice or productPrice needs a parse step that fails on null or non-numeric
     * text.
     */
    private String realTotalMoney;
    private Object recImgFlag;
    private Integer receiveStatus;
    private Object receiveTime;
    private Object reducedPrice;

    private Object serviceNo;
    private Integer shelfId;
    private Integer shelfTemplateId;
    private String shelvesPrice;
    private Object specialId;
    private Integer status;

    /**
     * stock and productSum are both Integer, so checking stock 3 against productSum 5 compares
     * numerically once both are unboxed. Either one being null makes the unboxing throw.
     */
    private Integer stock;
    private String warehouse;
    private String warehouseName;
    private Object warehouseRule;

    /**
     * Returns the stored Object as is; its runtime type depends only on what setActivityId
     * received.
     */
    public Object getActivityId() {
        return activityId;
    }

    public int getActivityMax() {
        return activityMax;
    }

    public int getActivityMin() {
        return activityMin;
    }

    public String getActivityType() {
        return activityType;
    }

    public Integer getBankerId() {
        return bankerId;
    }

    public String getChildOrderNo() {
        return childOrderNo;
    }

    public Object getCompleteTime() {
        return completeTime;
    }

    /**
     * Returns the boxed Double; a caller assigning it to a double unboxes it and gets a
     * NullPointerException when it was never set.
     */
    public Double getCurPrice() {
        return curPrice;
    }

    public Object getDeliveryTime() {
        return deliveryTime;
    }

    public String getDescr() {
        return descr;
    }

    public Object getDynamicFlag() {
        return dynamicFlag;
    }

    public Object getDynamicId() {
        return dynamicId;
    }

    public String getDynamicStatus() {
        return dynamicStatus;
    }

    public Object getDynamicType() {
        return dynamicType;
    }

    public Object getExpressCompanyNo() {
        return expressCompanyNo;
    }

    public Object getExpressNo() {
        return expressNo;
    }

    public Integer getId() {
        return id;
    }

    public Object getIncomeAmount() {
        return incomeAmount;
    }

    public Integer getIsAppraise() {
        return isAppraise;
    }

    public Integer getIsDirectbuy() {
        return isDirectbuy;
    }

    public Object getIsPublish() {
        return isPublish;
    }

    public Integer getIsRefund() {
        return isRefund;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderinfoStatus() {
        return orderinfoStatus;
    }

    public Object getPageButton() {
        return pageButton;
    }

    public Object getPayPrice() {
        return payPrice;
    }

    public String getPayType() {
        return payType;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public Double getProductOprice() {
        return productOprice;
    }

    public Double getProductPrice() {
        return productPrice;
    }

    public String getProductSkuSpec() {
        return productSkuSpec;
    }

    public Integer getProductSpecId() {
        return productSpecId;
    }

    public Integer getProductSum() {
        return productSum;
    }

    public String getRealTotalMoney() {
        return realTotalMoney;
    }

    public Object getRecImgFlag() {
        return recImgFlag;
    }

    public Integer getReceiveStatus() {
        return receiveStatus;
    }

    public Object getReceiveTime() {
        return receiveTime;
    }

    public Object getReducedPrice() {
        return reducedPrice;
    }

    public Integer getReturnFlag() {
        return returnFlag;
    }

    public Object getServiceNo() {
        return serviceNo;
    }

    public Integer getShelfId() {
        return shelfId;
    }

    public Integer getShelfTemplateId() {
        return shelfTemplateId;
    }

    public String getShelvesPrice() {
        return shelvesPrice;
    }

    public Object getSpecialId() {
        return specialId;
    }

    /**
     * status is an Integer, while OrderGoodsBean keeps status as a String, so the same value needs
     * converting when passed between them, for example 2 versus "2".
     */
    public Integer getStatus() {
        return status;
    }

    public Integer getStock() {
        return stock;
    }

    public String getWarehouse() {
        return warehouse;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public Object getWarehouseRule() {
        return warehouseRule;
    }

    /**
     * Accepts any Object, including null, with no type check; the getter returns exactly what was
     * stored.
     */
    public void setActivityId(Object activityId) {
        this.activityId = activityId;
    }

    public void setActivityMax(int activityMax) {
        this.activityMax = activityMax;
    }

    /**
     * Takes a primitive int, so activityMin cannot be cleared back to an absent state; 0 is the
     * nearest reset.
     */
    public void setActivityMin(int activityMin) {
        this.activityMin = activityMin;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setBankerId(Integer bankerId) {
        this.bankerId = bankerId;
    }

    public void setChildOrderNo(String childOrderNo) {
        this.childOrderNo = childOrderNo;
    }

    public void setCompleteTime(Object completeTime) {
        this.completeTime = completeTime;
    }

    public void setCurPrice(Double curPrice) {
        this.curPrice = curPrice;
    }

    public void setDeliveryTime(Object deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setDynamicFlag(Object dynamicFlag) {
        this.dynamicFlag = dynamicFlag;
    }

    public void setDynamicId(Object dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setDynamicStatus(String dynamicStatus) {
        this.dynamicStatus = dynamicStatus;
    }

    public void setDynamicType(Object dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setExpressCompanyNo(Object expressCompanyNo) {
        this.expressCompanyNo = expressCompanyNo;
    }

    public void setExpressNo(Object expressNo) {
        this.expressNo = expressNo;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIncomeAmount(Object incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public void setIsAppraise(Integer isAppraise) {
        this.isAppraise = isAppraise;
    }

    public void setIsDirectbuy(Integer isDirectbuy) {
        this.isDirectbuy = isDirectbuy;
    }

    public void setIsPublish(Object isPublish) {
        this.isPublish = isPublish;
    }

    public void setIsRefund(Integer isRefund) {
        this.isRefund = isRefund;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderinfoStatus(String orderinfoStatus) {
        this.orderinfoStatus = orderinfoStatus;
    }

    public void setPageButton(Object pageButton) {
        this.pageButton = pageButton;
    }

    public void setPayPrice(Object payPrice) {
        this.payPrice = payPrice;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductOprice(Double productOprice) {
        this.productOprice = productOprice;
    }

    public void setProductPrice(Double productPrice) {
        this.productPrice = productPrice;
    }

    /**
     * Setters here store the argument as given; no trimming, copying or validation takes place.
     */
    public void setProductSkuSpec(String productSkuSpec) {
        this.productSkuSpec = productSkuSpec;
    }

    public void setProductSpecId(Integer productSpecId) {
        this.productSpecId = productSpecId;
    }

    public void setProductSum(Integer productSum) {
        this.productSum = productSum;
    }

    public void setRealTotalMoney(String realTotalMoney) {
        this.realTotalMoney = realTotalMoney;
    }

    public void setRecImgFlag(Object recImgFlag) {
        this.recImgFlag = recImgFlag;
    }

    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    public void setReceiveTime(Object receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setReducedPrice(Object reducedPrice) {
        this.reducedPrice = reducedPrice;
    }

    public void setReturnFlag(Integer returnFlag) {
        this.returnFlag = returnFlag;
    }

    public void setServiceNo(Object serviceNo) {
        this.serviceNo = serviceNo;
    }

    public void setShelfId(Integer shelfId) {
        this.shelfId = shelfId;
    }

    public void setShelfTemplateId(Integer shelfTemplateId) {
        this.shelfTemplateId = shelfTemplateId;
    }

    public void setShelvesPrice(String shelvesPrice) {
        this.shelvesPrice = shelvesPrice;
    }

    public void setSpecialId(Object specialId) {
        this.specialId = specialId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public void setWarehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * The last setter; like every other it only assigns its own field, so setting fields in any
     * order gives the same bean.
     */
    public void setWarehouseRule(Object warehouseRule) {
        this.warehouseRule = warehouseRule;
    }
}

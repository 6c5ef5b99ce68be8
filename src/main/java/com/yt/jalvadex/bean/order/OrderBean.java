/*
 * Holds one order as a mutable record whose getters and setters only store and return values, with
 * no validation, defaults or derived results. An order carries one nested AddressDTO and a list of
 * OrderInfoListDTO line entries, which are also plain holders. A caller reads delivery details
 * through getAddress() and line items by walking getOrderInfoList(). Extending SimpleBannerInfo
 * from the XBanner library lets an order be passed where that library's banner type is expected,
 * though getXBannerUrl() supplies no URL. Every field, in the outer and both nested classes, is a
 * reference type with no initializer, so each reads null until its setter runs, and no setter
 * depends on another having been called first.
 */
package com.yt.jalvadex.bean.order;

import java.util.List;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/**
 * Because it extends SimpleBannerInfo, an OrderBean is accepted wherever that banner-info type is
 * required; the only banner member overridden here is getXBannerUrl().
 */
public class OrderBean extends SimpleBannerInfo {

    /**
     * These three activity fields are declared as Object, so they keep whatever value a setter
     * received; reading one as a number or string needs an instanceof check first, because a
     * direct cast to the wrong type throws ClassCastException.
     */
    private Object activityMax;
    private Object activityMin;
    private Object activityType;
    /**
     * Null until setAddress runs, so a chained call such as getAddress().getCity() throws
     * NullPointerException on an order with no address set.
     */
    private AddressDTO address;
    /**
     * Kept apart from the address object; no method here copies between them, so the text and the
     * structured address can disagree if only one of them is set.
     */
    private String addressText;
    private Object amount;
    private Object applyReturnFlag;
    private Object cardPayMoney;
    private Object closeRemarks;
    private Object completeTime;
    /**
     * The money fields typed Object (couponMoney, discountMoney, redPacketMoney, walletMoney and
     * the like) may hold a number or text depending on what was set, so adding them up needs a
     * per-field conversion, for example an instanceof Number check followed by doubleValue().
     */
    private Object couponMoney;
    /**
     * A Long wrapper rather than long, so it can be null; assigning getCreateTime() to a long
     * variable unboxes it and throws NullPointerException when the field was never set.
     */
    private Long createTime;
    private Object curPrice;
    private Object deliveryExpirationTime;
    private Object deliveryInfo;
    private Object discountMoney;
    private Object discountType;
    private Object expressFlag;
    private Object freight;
    private Object freights;
    private Object fullReductionMoney;
    private Object isDirectbuy;
    /**
     * Integer wrapper, so comparing two such values with == compares object identity: Java caches
     * boxed values only from -128 to 127, so two Integer objects holding 1000 can be unequal under
     * == while equals returns true.
     */
    private Integer isPay;
    private Object isQuality;
    private Object isReceive;
    private Object memberDiscount;
    private String orderDelay;
    private Integer orderId;
    /**
     * Holds the exact list reference given to the setter; it stays null, not empty, until
     * setOrderInfoList is called.
     */
    private List<OrderInfoListDTO> orderInfoList;
    /**
     * The order number is kept as a String beside the numeric orderId, and the class never derives
     * one from the other.
     */
    private String orderNo;
    /**
     * Status is held as text, so checks against a status value need equals, since == on two
     * strings compares identity rather than characters.
     */
    private String orderStatus;
    /**
     * Like createTime this is a nullable Long, and the class does no arithmetic on it; any
     * remaining-time figure, such as this value minus a current time, is worked out by callers,
     * which must guard against null first.
     */
    private Long payExpirationTime;
    private Object paySource;
    private Integer payStatus;
    private Object payTime;
    private String payType;
    private Object payTypeList;
    private Object productPriceAndFreights;
    private Object productStatus;
    private Object productType;
    /**
     * Order-level real total as a String, while totalMoney is a Double; arithmetic on this one
     * needs a conversion first, and text that is not numeric makes Double.parseDouble throw
     * NumberFormatException.
     */
    private String realTotalMoney;
    private Object recImgFlag;
    private Object redPacketMoney;
    private Object redWalletMoney;
    private Object reducedPrice;
    private Object returnFlag;
    private Object revelryDiscount;
    private Object score;
    private Object scoreMoney;
    private Object serviceNo;
    private Object shelfOrderList;
    private Object shelfProductDiscountResponseList;
    private Object shelfProductDiscountResponseListNew;
    private Integer shelfTemplateId;
    private String tel;
    /**
     * A Double holds a binary floating-point value, so sums of amounts stored this way may not be
     * exact decimals, e.g. 0.1 + 0.2 evaluates to 0.30000000000000004.
     */
    private Double totalMoney;
    private String type;
    private String userName;
    private Object usersRealName;
    private Object walletMoney;

    /**
     * Override of the banner-info URL accessor.
     */
    @Override
    public Object getXBannerUrl() {
        // Returns null on every call whatever the other fields hold, because no field of this
        // class is mapped to a banner URL.
        return null;
    }

    /**
     * Getters from here on return the stored reference unchanged; none computes, substitutes a
     * default or makes a copy, so a field that was never set comes back as null.
     */
    public Object getActivityMax() {
        return activityMax;
    }

    public Object getActivityMin() {
        return activityMin;
    }

    public Object getActivityType() {
        return activityType;
    }

    /**
     * Returns the live AddressDTO rather than a copy, so calling its setters changes this order's
     * address directly.
     */
    public AddressDTO getAddress() {
        return address;
    }

    public String getAddressText() {
        return addressText;
    }

    public Object getAmount() {
        return amount;
    }

    public Object getApplyReturnFlag() {
        return applyReturnFlag;
    }

    public Object getCardPayMoney() {
        return cardPayMoney;
    }

    public Object getCloseRemarks() {
        return closeRemarks;
    }

    public Object getCompleteTime() {
        return completeTime;
    }

    public Object getCouponMoney() {
        return couponMoney;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Object getCurPrice() {
        return curPrice;
    }

    public Object getDeliveryExpirationTime() {
        return deliveryExpirationTime;
    }

    public Object getDeliveryInfo() {
        return deliveryInfo;
    }

    public Object getDiscountMoney() {
        return discountMoney;
    }

    public Object getDiscountType() {
        return discountType;
    }

    public Object getExpressFlag() {
        return expressFlag;
    }

    public Object getFreight() {
        return freight;
    }

    public Object getFreights() {
        return freights;
    }

    public Object getFullReductionMoney() {
        return fullReductionMoney;
    }

    public Object getIsDirectbuy() {
        return isDirectbuy;
    }

    public Integer getIsPay() {
        return isPay;
    }

    public Object getIsQuality() {
        return isQuality;
    }

    public Object getIsReceive() {
        return isReceive;
    }

    public Object getMemberDiscount() {
        return memberDiscount;
    }

    public String getOrderDelay() {
        return orderDelay;
    }

    public Integer getOrderId() {
        return orderId;
    }

    /**
     * Returns the same list the order holds, so adding or removing through it changes this order's
     * line items; a for-each over the result throws NullPointerException when the list was never
     * set, so test for null first.
     */
    public List<OrderInfoListDTO> getOrderInfoList() {
        return orderInfoList;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public Long getPayExpirationTime() {
        return payExpirationTime;
    }

    public Object getPaySource() {
        return paySource;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public Object getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public Object getPayTypeList() {
        return payTypeList;
    }

    public Object getProductPriceAndFreights() {
        return productPriceAndFreights;
    }

    public Object getProductStatus() {
        return productStatus;
    }

    public Object getProductType() {
        return productType;
    }

    /**
     * Gives back the text exactly as set, with no formatting or number check applied.
     */
    public String getRealTotalMoney() {
        return realTotalMoney;
    }

    public Object getRecImgFlag() {
        return recImgFlag;
    }

    public Object getRedPacketMoney() {
        return redPacketMoney;
    }

    public Object getRedWalletMoney() {
        return redWalletMoney;
    }

    public Object getReducedPrice() {
        return reducedPrice;
    }

    public Object getReturnFlag() {
        return returnFlag;
    }

    public Object getRevelryDiscount() {
        return revelryDiscount;
    }

    public Object getScore() {
        return score;
    }

    public Object getScoreMoney() {
        return scoreMoney;
    }

    public Object getServiceNo() {
        return serviceNo;
    }

    public Object getShelfOrderList() {
        return shelfOrderList;
    }

    public Object getShelfProductDiscountResponseList() {
        return shelfProductDiscountResponseList;
    }

    public Object getShelfProductDiscountResponseListNew() {
        return shelfProductDiscountResponseListNew;
    }

    public Integer getShelfTemplateId() {
        return shelfTemplateId;
    }

    public String getTel() {
        return tel;
    }

    /**
     * Unboxing the result into a primitive double throws NullPointerException when the total was
     * never set.
     */
    public Double getTotalMoney() {
        return totalMoney;
    }

    public String getType() {
        return type;
    }

    public String getUserName() {
        return userName;
    }

    public Object getUsersRealName() {
        return usersRealName;
    }

    public Object getWalletMoney() {
        return walletMoney;
    }

    /**
     * Setters from here on assign their argument directly with no checks; null is accepted and
     * clears the field, and calling a setter twice keeps only the last value.
     */
    public void setActivityMax(Object activityMax) {
        this.activityMax = activityMax;
    }

    public void setActivityMin(Object activityMin) {
        this.activityMin = activityMin;
    }

    public void setActivityType(Object activityType) {
        this.activityType = activityType;
    }

    /**
     * Keeps the caller's object itself, so later changes the caller makes to it show through
     * getAddress().
     */
    public void setAddress(AddressDTO address) {
        this.address = address;
    }

    public void setAddressText(String addressText) {
        this.addressText = addressText;
    }

    public void setAmount(Object amount) {
        this.amount = amount;
    }

    public void setApplyReturnFlag(Object applyReturnFlag) {
        this.applyReturnFlag = applyReturnFlag;
    }

    public void setCardPayMoney(Object cardPayMoney) {
        this.cardPayMoney = cardPayMoney;
    }

    public void setCloseRemarks(Object closeRemarks) {
        this.closeRemarks = closeRemarks;
    }

    public void setCompleteTime(Object completeTime) {
        this.completeTime = completeTime;
    }

    public void setCouponMoney(Object couponMoney) {
        this.couponMoney = couponMoney;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCurPrice(Object curPrice) {
        this.curPrice = curPrice;
    }

    public void setDeliveryExpirationTime(Object deliveryExpirationTime) {
        this.deliveryExpirationTime = deliveryExpirationTime;
    }

    public void setDeliveryInfo(Object deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public void setDiscountMoney(Object discountMoney) {
        this.discountMoney = discountMoney;
    }

    public void setDiscountType(Object discountType) {
        this.discountType = discountType;
    }

    public void setExpressFlag(Object expressFlag) {
        this.expressFlag = expressFlag;
    }

    public void setFreight(Object freight) {
        this.freight = freight;
    }

    public void setFreights(Object freights) {
        this.freights = freights;
    }

    public void setFullReductionMoney(Object fullReductionMoney) {
        this.fullReductionMoney = fullReductionMoney;
    }

    public void setIsDirectbuy(Object isDirectbuy) {
        this.isDirectbuy = isDirectbuy;
    }

    public void setIsPay(Integer isPay) {
        this.isPay = isPay;
    }

    public void setIsQuality(Object isQuality) {
        this.isQuality = isQuality;
    }

    public void setIsReceive(Object isReceive) {
        this.isReceive = isReceive;
    }

    public void setMemberDiscount(Object memberDiscount) {
        this.memberDiscount = memberDiscount;
    }

    public void setOrderDelay(String orderDelay) {
        this.orderDelay = orderDelay;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    /**
     * Keeps the passed list rather than a copy; if the caller passes an unmodifiable list, a later
     * add or remove through getOrderInfoList() throws UnsupportedOperationException.
     */
    public void setOrderInfoList(List<OrderInfoListDTO> orderInfoList) {
        this.orderInfoList = orderInfoList;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayExpirationTime(Long payExpirationTime) {
        this.payExpirationTime = payExpirationTime;
    }

    public void setPaySource(Object paySource) {
        this.paySource = paySource;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(Object payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeList(Object payTypeList) {
        this.payTypeList = payTypeList;
    }

    public void setProductPriceAndFreights(Object productPriceAndFreights) {
        this.productPriceAndFreights = productPriceAndFreights;
    }

    public void setProductStatus(Object productStatus) {
        this.productStatus = productStatus;
    }

    public void setProductType(Object productType) {
        this.productType = productType;
    }

    /**
     * Accepts any string, numeric or not; e.g. "abc" is stored without complaint, and the failure
     * only shows up when a caller later converts it to a number.
     */
    public void setRealTotalMoney(String realTotalMoney) {
        this.realTotalMoney = realTotalMoney;
    }

    public void setRecImgFlag(Object recImgFlag) {
        this.recImgFlag = recImgFlag;
    }

    public void setRedPacketMoney(Object redPacketMoney) {
        this.redPacketMoney = redPacketMoney;
    }

    public void setRedWalletMoney(Object redWalletMoney) {
        this.redWalletMoney = redWalletMoney;
    }

    public void setReducedPrice(Object reducedPrice) {
        this.reducedPrice = reducedPrice;
    }

    public void setReturnFlag(Object returnFlag) {
        this.returnFlag = returnFlag;
    }

    public void setRevelryDiscount(Object revelryDiscount) {
        this.revelryDiscount = revelryDiscount;
    }

    public void setScore(Object score) {
        this.score = score;
    }

    public void setScoreMoney(Object scoreMoney) {
        this.scoreMoney = scoreMoney;
    }

    public void setServiceNo(Object serviceNo) {
        this.serviceNo = serviceNo;
    }

    public void setShelfOrderList(Object shelfOrderList) {
        this.shelfOrderList = shelfOrderList;
    }

    public void setShelfProductDiscountResponseList(Object shelfProductDiscountResponseList) {
        this.shelfProductDiscountResponseList = shelfProductDiscountResponseList;
    }

    public void setShelfProductDiscountResponseListNew(Object shelfProductDiscountResponseListNew) {
        this.shelfProductDiscountResponseListNew = shelfProductDiscountResponseListNew;
    }

    public void setShelfTemplateId(Integer shelfTemplateId) {
        this.shelfTemplateId = shelfTemplateId;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    /**
     * Sets only totalMoney; realTotalMoney and every per-item total stay as they were, since
     * nothing here recalculates one from another.
     */
    public void setTotalMoney(Double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUsersRealName(Object usersRealName) {
        this.usersRealName = usersRealName;
    }

    public void setWalletMoney(Object walletMoney) {
        this.walletMoney = walletMoney;
    }

    /**
     * Static nested, so it holds no reference to an enclosing OrderBean and can be built alone
     * with new OrderBean.AddressDTO(); its tel is separate from the order's own tel field.
     */
    public static class AddressDTO {

        private String address;
        /**
         * Sits beside the address text and the separate province, city and area strings; no method
         * here assembles the parts into a full address or splits one apart.
         */
        private Object addressAll;
        private String area;
        private String city;
        /**
         * Typed Object, unlike the Integer id of OrderInfoListDTO, so equality depends on runtime
         * types: an Integer 5 and a Long 5 are not equal under equals.
         */
        private Object id;
        private String name;
        private String province;
        private Object sort;
        private Object status;
        /**
         * Independent of OrderBean.tel; setting one leaves the other untouched.
         */
        private String tel;

        /**
         * Address getters return stored values directly and may return null for any part that was
         * not set.
         */
        public String getAddress() {
            return address;
        }

        public Object getAddressAll() {
            return addressAll;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public Object getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public Object getSort() {
            return sort;
        }

        public Object getStatus() {
            return status;
        }

        public String getTel() {
            return tel;
        }

        /**
         * Address setters store arguments as given, with no trimming or empty-string checks.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressAll(Object addressAll) {
            this.addressAll = addressAll;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setSort(Object sort) {
            this.sort = sort;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    /**
     * One entry of an order's orderInfoList; static nested and independent of the outer object, it
     * carries its own orderId, which nothing here checks against the owning OrderBean's orderId.
     */
    public static class OrderInfoListDTO {

        private Object activityId;
        private Object activityMax;
        private Object activityMin;
        private String activityType;
        private Integer bankerId;
        private String childOrderNo;
        private Object completeTime;
        private Object curPrice;
        private Object deliveryTime;
        private Object descr;
        /**
         * A Boolean wrapper has three states, TRUE, FALSE and null;
         * Boolean.TRUE.equals(getDynamicFlag()) treats the unset case as false without throwing.
         */
        private Boolean dynamicFlag;
        private Object dynamicId;
        private Object dynamicStatus;
        private Object dynamicType;
        private Object expressCompanyNo;
        private Object expressNo;
        private Integer id;
        /**
         * A whole-number type, unlike the Double prices in this class, so it cannot hold a
         * fractional amount such as 12.5.
         */
        private Integer incomeAmount;
        private Integer isAppraise;
        private Integer isDirectbuy;
        private Object isHelpOrder;
        private Object isPublish;
        private Integer isRefund;
        private Integer orderId;
        private String orderType;
        private String orderinfoStatus;
        private Object pageButton;
        private Object payPrice;
        private Integer productId;
        private String productImg;
        private String productName;
        /**
         * Price appears as the Doubles productOprice and productPrice and as the String
         * productPriceStr; their setters are independent, so code that shows the string while
         * computing with the number can show different values if only one was set.
         */
        private Double productOprice;
        private Double productPrice;
        private String productPriceStr;
        private Object productRedEnvelope;
        private String productSkuSpec;
        private Integer productSpecId;
        private Integer productSum;
        /**
         * A Double here, whereas OrderBean.realTotalMoney is a String, so the same name needs
         * different handling at the order and item levels.
         */
        private Double realTotalMoney;
        private Object recImgFlag;
        private Integer receiveStatus;
        private Object receiveTime;
        /**
         * A Double at item level, while the order-level reducedPrice is typed Object.
         */
        private Double reducedPrice;
        private Object returnFlag;
        /**
         * A String at item level, while the order-level serviceNo is typed Object.
         */
        private String serviceNo;
        private Integer shelfId;
        private Integer shelfTemplateId;
        private Integer specialId;
        /**
         * Numeric status, separate from the text orderinfoStatus; no code here keeps the two
         * consistent.
         */
        private Integer status;
        private Object stock;
        private Object volumeStr;
        private String warehouse;
        private String warehouseName;
        private Object warehouseRule;

        /**
         * Item getters return fields as stored, null included, with no fallback to the parent
         * order's values.
         */
        public Object getActivityId() {
            return activityId;
        }

        public Object getActivityMax() {
            return activityMax;
        }

        public Object getActivityMin() {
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

        public Object getCurPrice() {
            return curPrice;
        }

        public Object getDeliveryTime() {
            return deliveryTime;
        }

        public Object getDescr() {
            return descr;
        }

        /**
         * Using the result directly in an if condition unboxes it and throws NullPointerException
         * when the flag was never set.
         */
        public Boolean getDynamicFlag() {
            return dynamicFlag;
        }

        public Object getDynamicId() {
            return dynamicId;
        }

        public Object getDynamicStatus() {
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

        public Integer getIncomeAmount() {
            return incomeAmount;
        }

        public Integer getIsAppraise() {
            return isAppraise;
        }

        public Integer getIsDirectbuy() {
            return isDirectbuy;
        }

        public Object getIsHelpOrder() {
            return isHelpOrder;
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

        public String getOrderType() {
            return orderType;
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

        public String getProductPriceStr() {
            return productPriceStr;
        }

        public Object getProductRedEnvelope() {
            return productRedEnvelope;
        }

        public String getProductSkuSpec() {
            return productSkuSpec;
        }

        public Integer getProductSpecId() {
            return productSpecId;
        }

        /**
         * Returns a nullable Integer; multiplying it by productPrice unboxes both, and either one
         * being null throws NullPointerException.
         */
        public Integer getProductSum() {
            return productSum;
        }

        public Double getRealTotalMoney() {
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

        public Double getReducedPrice() {
            return reducedPrice;
        }

        public Object getReturnFlag() {
            return returnFlag;
        }

        public String getServiceNo() {
            return serviceNo;
        }

        public Integer getShelfId() {
            return shelfId;
        }

        public Integer getShelfTemplateId() {
            return shelfTemplateId;
        }

        public Integer getSpecialId() {
            return specialId;
        }

        public Integer getStatus() {
            return status;
        }

        public Object getStock() {
            return stock;
        }

        public Object getVolumeStr() {
            return volumeStr;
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
         * Item setters assign without validation; an item can be filled in any order and left
         * partly set.
         */
        public void setActivityId(Object activityId) {
            this.activityId = activityId;
        }

        public void setActivityMax(Object activityMax) {
            this.activityMax = activityMax;
        }

        public void setActivityMin(Object activityMin) {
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

        public void setCurPrice(Object curPrice) {
            this.curPrice = curPrice;
        }

        public void setDeliveryTime(Object deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setDescr(Object descr) {
            this.descr = descr;
        }

        public void setDynamicFlag(Boolean dynamicFlag) {
            this.dynamicFlag = dynamicFlag;
        }

        public void setDynamicId(Object dynamicId) {
            this.dynamicId = dynamicId;
        }

        public void setDynamicStatus(Object dynamicStatus) {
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

        public void setIncomeAmount(Integer incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public void setIsAppraise(Integer isAppraise) {
            this.isAppraise = isAppraise;
        }

        public void setIsDirectbuy(Integer isDirectbuy) {
            this.isDirectbuy = isDirectbuy;
        }

        public void setIsHelpOrder(Object isHelpOrder) {
            this.isHelpOrder = isHelpOrder;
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

        public void setOrderType(String orderType) {
            this.orderType = orderType;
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

        public void setProductId(Integer productId) {
            this.productId = productId;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        /**
         * No check ties this to productPrice; any value, negative or zero included, is stored as
         * given.
         */
        public void setProductOprice(Double productOprice) {
            this.productOprice = productOprice;
        }

        public void setProductPrice(Double productPrice) {
            this.productPrice = productPrice;
        }

        public void setProductPriceStr(String productPriceStr) {
            this.productPriceStr = productPriceStr;
        }

        public void setProductRedEnvelope(Object productRedEnvelope) {
            this.productRedEnvelope = productRedEnvelope;
        }

        public void setProductSkuSpec(String productSkuSpec) {
            this.productSkuSpec = productSkuSpec;
        }

        public void setProductSpecId(Integer productSpecId) {
            this.productSpecId = productSpecId;
        }

        public void setProductSum(Integer productSum) {
            this.productSum = productSum;
        }

        /**
         * Sets only this item's total; the parent order's totals are not touched.
         */
        public void setRealTotalMoney(Double realTotalMoney) {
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

        public void setReducedPrice(Double reducedPrice) {
            this.reducedPrice = reducedPrice;
        }

        public void setReturnFlag(Object returnFlag) {
            this.returnFlag = returnFlag;
        }

        public void setServiceNo(String serviceNo) {
            this.serviceNo = serviceNo;
        }

        public void setShelfId(Integer shelfId) {
            this.shelfId = shelfId;
        }

        public void setShelfTemplateId(Integer shelfTemplateId) {
            this.shelfTemplateId = shelfTemplateId;
        }

        public void setSpecialId(Integer specialId) {
            this.specialId = specialId;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStock(Object stock) {
            this.stock = stock;
        }

        public void setVolumeStr(Object volumeStr) {
            this.volumeStr = volumeStr;
        }

        public void setWarehouse(String warehouse) {
            this.warehouse = warehouse;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        /**
         * Like every setter here it returns void, so setter calls cannot be chained on one
         * expression.
         */
        public void setWarehouseRule(Object warehouseRule) {
            this.warehouseRule = warehouseRule;
        }
    }
}

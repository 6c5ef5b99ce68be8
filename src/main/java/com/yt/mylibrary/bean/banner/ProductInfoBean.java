/*
 * Holds one product record as a flat set of nullable fields and lets it move between Android
 * components as a Parcelable. The getters and setters read and replace single fields with no
 * checks and no derived values. writeToParcel flattens every field into a Parcel in one fixed
 * order. The protected Parcel constructor, reached through CREATOR, and readFromParcel both read
 * the same fields back in that same order, so these three sequences form one layout that must
 * always change together. Numbers travel through writeValue/readValue and text through
 * writeString/readString, so null survives the round trip.
 */
package com.yt.mylibrary.bean.banner;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Every field is a boxed type or a String, so any of them may be null. A caller that unboxes a
 * getter result into a primitive throws NullPointerException when that field was never set or
 * arrived as null.
 */
public class ProductInfoBean implements Parcelable {
	/**
	 * The order of these declarations does not decide serialization. The layout is fixed by the
	 * order of statements inside writeToParcel and the two readers, which happens to follow this
	 * list.
	 */
	private Integer id;
	private String productNo;
	private String productName;
	private String productImg;
	private String sceneImg;
	private String shrinkImg;
	/**
	 * Amounts are held as Double, so arithmetic on them uses binary floating point; for example
	 * 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
	 */
	private Double price;
	private String descr;
	private Integer pv;
	private Integer status;
	private String downRemark;
	private Integer sort;
	private Double originalPrice;
	private Double curPrice;
	private Double costPrice;
	private Integer stock;
	private Integer commentSum;
	private Integer goodRatio;
	private String warehouse;
	private String warehouseName;
	private Integer topCategoryId;
	private Integer categoryId;
	private Integer bottomCategoryId;
	private String volumeStr;
	private Integer volume;
	/**
	 * createTime and updateTime are copied as given, with no conversion or validation. Their unit
	 * and epoch are whatever the producer supplied.
	 */
	private Long createTime;
	private Long updateTime;
	private Integer bankerId;
	private Double rate;
	private Integer homeFlag;
	private Integer recImgFlag;
	private String dataType;
	private Integer isAdvert;
	private Integer isHide;
	private String longTitle;
	private String platformData;
	private Integer bankerProductId;
	private String activityType;
	private Double activityMax;
	private Double activityMin;
	private Integer specialId;
	private Integer productType;
	private Integer isZeroProduct;
	private Integer bankerColumnId;
	private Double salePrice;
	private Double grossProfit;
	private Integer brandId;
	private String brand;
	private Integer stockWarning;
	private Integer stockEvaluation;
	private String comsumerPower;
	private String recommendDoc;
	private Integer isExit;
	private String mailType;
	private String mailNote;
	private Integer supplyProductId;
	private Integer virtualStock;
	private Integer useType;
	private Integer freightId;
	private Integer isRecommend;
	private Integer uv;
	private Integer commodityLibrary;
	private Integer appraisalType;
	private Integer shelvesId;
	private Integer waterfallTemplateType;

	/**
	 * Each getter returns the stored reference directly, with no defaulting. A missing value comes
	 * back as null, not as 0 or an empty string.
	 */
	public Double getActivityMax() {
		return activityMax;
	}

	public Double getActivityMin() {
		return activityMin;
	}

	public String getActivityType() {
		return activityType;
	}

	public Integer getAppraisalType() {
		return appraisalType;
	}

	public Integer getBankerColumnId() {
		return bankerColumnId;
	}

	public Integer getBankerId() {
		return bankerId;
	}

	public Integer getBankerProductId() {
		return bankerProductId;
	}

	public Integer getBottomCategoryId() {
		return bottomCategoryId;
	}

	public String getBrand() {
		return brand;
	}

	public Integer getBrandId() {
		return brandId;
	}

	public Integer getCategoryId() {
		return categoryId;
	}

	public Integer getCommentSum() {
		return commentSum;
	}

	public Integer getCommodityLibrary() {
		return commodityLibrary;
	}

	public String getComsumerPower() {
		return comsumerPower;
	}

	public Double getCostPrice() {
		return costPrice;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public Double getCurPrice() {
		return curPrice;
	}

	public String getDataType() {
		return dataType;
	}

	public String getDescr() {
		return descr;
	}

	public String getDownRemark() {
		return downRemark;
	}

	public Integer getFreightId() {
		return freightId;
	}

	public Integer getGoodRatio() {
		return goodRatio;
	}

	public Double getGrossProfit() {
		return grossProfit;
	}

	public Integer getHomeFlag() {
		return homeFlag;
	}

	public Integer getId() {
		return id;
	}

	public Integer getIsAdvert() {
		return isAdvert;
	}

	public Integer getIsExit() {
		return isExit;
	}

	public Integer getIsHide() {
		return isHide;
	}

	public Integer getIsRecommend() {
		return isRecommend;
	}

	public Integer getIsZeroProduct() {
		return isZeroProduct;
	}

	public String getLongTitle() {
		return longTitle;
	}

	public String getMailNote() {
		return mailNote;
	}

	public String getMailType() {
		return mailType;
	}

	public Double getOriginalPrice() {
		return originalPrice;
	}

	public String getPlatformData() {
		return platformData;
	}

	public Double getPrice() {
		return price;
	}

	public String getProductImg() {
		return productImg;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductNo() {
		return productNo;
	}

	public Integer getProductType() {
		return productType;
	}

	public Integer getPv() {
		return pv;
	}

	public Double getRate() {
		return rate;
	}

	public Integer getRecImgFlag() {
		return recImgFlag;
	}

	public String getRecommendDoc() {
		return recommendDoc;
	}

	public Double getSalePrice() {
		return salePrice;
	}

	public String getSceneImg() {
		return sceneImg;
	}

	public Integer getShelvesId() {
		return shelvesId;
	}

	public String getShrinkImg() {
		return shrinkImg;
	}

	public Integer getSort() {
		return sort;
	}

	public Integer getSpecialId() {
		return specialId;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getStock() {
		return stock;
	}

	public Integer getStockEvaluation() {
		return stockEvaluation;
	}

	public Integer getStockWarning() {
		return stockWarning;
	}

	public Integer getSupplyProductId() {
		return supplyProductId;
	}

	public Integer getTopCategoryId() {
		return topCategoryId;
	}

	public Long getUpdateTime() {
		return updateTime;
	}

	public Integer getUseType() {
		return useType;
	}

	public Integer getUv() {
		return uv;
	}

	public Integer getVirtualStock() {
		return virtualStock;
	}

	public Integer getVolume() {
		return volume;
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

	public Integer getWaterfallTemplateType() {
		return waterfallTemplateType;
	}

	/**
	 * Setters accept null and apply no range or format checks. Whatever is stored here is exactly
	 * what the next writeToParcel emits.
	 */
	public void setActivityMax(Double activityMax) {
		this.activityMax = activityMax;
	}

	public void setActivityMin(Double activityMin) {
		this.activityMin = activityMin;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public void setAppraisalType(Integer appraisalType) {
		this.appraisalType = appraisalType;
	}

	public void setBankerColumnId(Integer bankerColumnId) {
		this.bankerColumnId = bankerColumnId;
	}

	public void setBankerId(Integer bankerId) {
		this.bankerId = bankerId;
	}

	public void setBankerProductId(Integer bankerProductId) {
		this.bankerProductId = bankerProductId;
	}

	public void setBottomCategoryId(Integer bottomCategoryId) {
		this.bottomCategoryId = bottomCategoryId;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public void setCommentSum(Integer commentSum) {
		this.commentSum = commentSum;
	}

	public void setCommodityLibrary(Integer commodityLibrary) {
		this.commodityLibrary = commodityLibrary;
	}

	public void setComsumerPower(String comsumerPower) {
		this.comsumerPower = comsumerPower;
	}

	public void setCostPrice(Double costPrice) {
		this.costPrice = costPrice;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public void setCurPrice(Double curPrice) {
		this.curPrice = curPrice;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}

	public void setDownRemark(String downRemark) {
		this.downRemark = downRemark;
	}

	public void setFreightId(Integer freightId) {
		this.freightId = freightId;
	}

	public void setGoodRatio(Integer goodRatio) {
		this.goodRatio = goodRatio;
	}

	public void setGrossProfit(Double grossProfit) {
		this.grossProfit = grossProfit;
	}

	public void setHomeFlag(Integer homeFlag) {
		this.homeFlag = homeFlag;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIsAdvert(Integer isAdvert) {
		this.isAdvert = isAdvert;
	}

	public void setIsExit(Integer isExit) {
		this.isExit = isExit;
	}

	public void setIsHide(Integer isHide) {
		this.isHide = isHide;
	}

	public void setIsRecommend(Integer isRecommend) {
		this.isRecommend = isRecommend;
	}

	public void setIsZeroProduct(Integer isZeroProduct) {
		this.isZeroProduct = isZeroProduct;
	}

	public void setLongTitle(String longTitle) {
		this.longTitle = longTitle;
	}

	public void setMailNote(String mailNote) {
		this.mailNote = mailNote;
	}

	public void setMailType(String mailType) {
		this.mailType = mailType;
	}

	public void setOriginalPrice(Double originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setPlatformData(String platformData) {
		this.platformData = platformData;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setProductImg(String productImg) {
		this.productImg = productImg;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductNo(String productNo) {
		this.productNo = productNo;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	public void setPv(Integer pv) {
		this.pv = pv;
	}

	public void setRate(Double rate) {
		this.rate = rate;
	}

	public void setRecImgFlag(Integer recImgFlag) {
		this.recImgFlag = recImgFlag;
	}

	public void setRecommendDoc(String recommendDoc) {
		this.recommendDoc = recommendDoc;
	}

	public void setSalePrice(Double salePrice) {
		this.salePrice = salePrice;
	}

	public void setSceneImg(String sceneImg) {
		this.sceneImg = sceneImg;
	}

	public void setShelvesId(Integer shelvesId) {
		this.shelvesId = shelvesId;
	}

	public void setShrinkImg(String shrinkImg) {
		this.shrinkImg = shrinkImg;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	public void setSpecialId(Integer specialId) {
		this.specialId = specialId;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setStock(Integer stock) {
		this.stock = stock;
	}

	public void setStockEvaluation(Integer stockEvaluation) {
		this.stockEvaluation = stockEvaluation;
	}

	public void setStockWarning(Integer stockWarning) {
		this.stockWarning = stockWarning;
	}

	public void setSupplyProductId(Integer supplyProductId) {
		this.supplyProductId = supplyProductId;
	}

	public void setTopCategoryId(Integer topCategoryId) {
		this.topCategoryId = topCategoryId;
	}

	public void setUpdateTime(Long updateTime) {
		this.updateTime = updateTime;
	}

	public void setUseType(Integer useType) {
		this.useType = useType;
	}

	public void setUv(Integer uv) {
		this.uv = uv;
	}

	public void setVirtualStock(Integer virtualStock) {
		this.virtualStock = virtualStock;
	}

	public void setVolume(Integer volume) {
		this.volume = volume;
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

	public void setWaterfallTemplateType(Integer waterfallTemplateType) {
		this.waterfallTemplateType = waterfallTemplateType;
	}

	//Parcelable实现
	public ProductInfoBean() {
	}

	/**
	 * Refills this existing instance using the same read sequence as the Parcel constructor. It
	 * expects data written by writeToParcel, with the parcel positioned at the start of this
	 * object's fields. It overwrites every field, including with null, and advances the parcel
	 * past all of them. Any change to the order or kind of a field has to be made here, in the
	 * constructor and in writeToParcel.
	 */
	public void readFromParcel(Parcel source) {
		// readValue first reads the type tag that writeValue stored, then the value, and returns
		// null if null was written. The cast restores the boxed Integer. If the stream is out of
		// step, the tag can name another type and the cast throws ClassCastException.
		id = (Integer) source.readValue(Integer.class.getClassLoader());
		// Text fields must be read with readString wherever writeToParcel used writeString.
		// Reading one with readValue instead would shift every later field out of step.
		productNo = source.readString();
		productName = source.readString();
		productImg = source.readString();
		sceneImg = source.readString();
		shrinkImg = source.readString();
		// A Double written through writeValue comes back tagged as Double, so this cast matches.
		// Casting it to Integer would fail at runtime.
		price = (Double) source.readValue(Double.class.getClassLoader());
		descr = source.readString();
		pv = (Integer) source.readValue(Integer.class.getClassLoader());
		status = (Integer) source.readValue(Integer.class.getClassLoader());
		downRemark = source.readString();
		sort = (Integer) source.readValue(Integer.class.getClassLoader());
		originalPrice = (Double) source.readValue(Double.class.getClassLoader());
		curPrice = (Double) source.readValue(Double.class.getClassLoader());
		costPrice = (Double) source.readValue(Double.class.getClassLoader());
		stock = (Integer) source.readValue(Integer.class.getClassLoader());
		commentSum = (Integer) source.readValue(Integer.class.getClassLoader());
		goodRatio = (Integer) source.readValue(Integer.class.getClassLoader());
		warehouse = source.readString();
		warehouseName = source.readString();
		topCategoryId = (Integer) source.readValue(Integer.class.getClassLoader());
		categoryId = (Integer) source.readValue(Integer.class.getClassLoader());
		bottomCategoryId = (Integer) source.readValue(Integer.class.getClassLoader());
		volumeStr = source.readString();
		volume = (Integer) source.readValue(Integer.class.getClassLoader());
		// Both time fields are written from Long values, so they must be read back with a Long
		// cast. An Integer cast here would throw, because the stored tag records the boxed type.
		createTime = (Long) source.readValue(Long.class.getClassLoader());
		updateTime = (Long) source.readValue(Long.class.getClassLoader());
		bankerId = (Integer) source.readValue(Integer.class.getClassLoader());
		rate = (Double) source.readValue(Double.class.getClassLoader());
		homeFlag = (Integer) source.readValue(Integer.class.getClassLoader());
		recImgFlag = (Integer) source.readValue(Integer.class.getClassLoader());
		dataType = source.readString();
		isAdvert = (Integer) source.readValue(Integer.class.getClassLoader());
		isHide = (Integer) source.readValue(Integer.class.getClassLoader());
		longTitle = source.readString();
		platformData = source.readString();
		bankerProductId = (Integer) source.readValue(Integer.class.getClassLoader());
		activityType = source.readString();
		activityMax = (Double) source.readValue(Double.class.getClassLoader());
		activityMin = (Double) source.readValue(Double.class.getClassLoader());
		specialId = (Integer) source.readValue(Integer.class.getClassLoader());
		productType = (Integer) source.readValue(Integer.class.getClassLoader());
		isZeroProduct = (Integer) source.readValue(Integer.class.getClassLoader());
		bankerColumnId = (Integer) source.readValue(Integer.class.getClassLoader());
		salePrice = (Double) source.readValue(Double.class.getClassLoader());
		grossProfit = (Double) source.readValue(Double.class.getClassLoader());
		brandId = (Integer) source.readValue(Integer.class.getClassLoader());
		// brand is a string, while brandId just before it is a number. The two must keep their
		// relative order, because a string read and a value read consume the data differently.
		brand = source.readString();
		stockWarning = (Integer) source.readValue(Integer.class.getClassLoader());
		stockEvaluation = (Integer) source.readValue(Integer.class.getClassLoader());
		comsumerPower = source.readString();
		recommendDoc = source.readString();
		isExit = (Integer) source.readValue(Integer.class.getClassLoader());
		mailType = source.readString();
		mailNote = source.readString();
		supplyProductId = (Integer) source.readValue(Integer.class.getClassLoader());
		virtualStock = (Integer) source.readValue(Integer.class.getClassLoader());
		useType = (Integer) source.readValue(Integer.class.getClassLoader());
		freightId = (Integer) source.readValue(Integer.class.getClassLoader());
		isRecommend = (Integer) source.readValue(Integer.class.getClassLoader());
		uv = (Integer) source.readValue(Integer.class.getClassLoader());
		commodityLibrary = (Integer) source.readValue(Integer.class.getClassLoader());
		appraisalType = (Integer) source.readValue(Integer.class.getClassLoader());
		shelvesId = (Integer) source.readValue(Integer.class.getClassLoader());
		// This is the last field of the layout. Nothing is read after it, so a caller reading
		// further data from the parcel starts right after this object.
		waterfallTemplateType = (Integer) source.readValue(Integer.class.getClassLoader());

	}

	@Override
	public int describeContents() {
		// Zero declares that the flattened form holds no file descriptors or other special
		// objects. writeToParcel writes only boxed numbers and strings.
		return 0;
	}

	/**
	 * Writes every field in the order that both readers expect. Numbers go through writeValue,
	 * which stores a type tag ahead of each value, so the boxed type and null both come back
	 * intact.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(id);
		// writeString records null differently from an empty string, so readString on the other
		// side returns null for a field that was null here.
		dest.writeString(productNo);
		dest.writeString(productName);
		dest.writeString(productImg);
		dest.writeString(sceneImg);
		dest.writeString(shrinkImg);
		dest.writeValue(price);
		dest.writeString(descr);
		dest.writeValue(pv);
		dest.writeValue(status);
		dest.writeString(downRemark);
		dest.writeValue(sort);
		dest.writeValue(originalPrice);
		dest.writeValue(curPrice);
		dest.writeValue(costPrice);
		dest.writeValue(stock);
		dest.writeValue(commentSum);
		dest.writeValue(goodRatio);
		dest.writeString(warehouse);
		dest.writeString(warehouseName);
		dest.writeValue(topCategoryId);
		dest.writeValue(categoryId);
		dest.writeValue(bottomCategoryId);
		dest.writeString(volumeStr);
		dest.writeValue(volume);
		// The time values are written as boxed Longs. The matching readers cast to Long at the
		// same two positions.
		dest.writeValue(createTime);
		dest.writeValue(updateTime);
		dest.writeValue(bankerId);
		dest.writeValue(rate);
		dest.writeValue(homeFlag);
		dest.writeValue(recImgFlag);
		dest.writeString(dataType);
		dest.writeValue(isAdvert);
		dest.writeValue(isHide);
		dest.writeString(longTitle);
		dest.writeString(platformData);
		dest.writeValue(bankerProductId);
		dest.writeString(activityType);
		dest.writeValue(activityMax);
		dest.writeValue(activityMin);
		dest.writeValue(specialId);
		dest.writeValue(productType);
		dest.writeValue(isZeroProduct);
		dest.writeValue(bankerColumnId);
		dest.writeValue(salePrice);
		dest.writeValue(grossProfit);
		dest.writeValue(brandId);
		dest.writeString(brand);
		dest.writeValue(stockWarning);
		dest.writeValue(stockEvaluation);
		dest.writeString(comsumerPower);
		dest.writeString(recommendDoc);
		dest.writeValue(isExit);
		dest.writeString(mailType);
		dest.writeString(mailNote);
		dest.writeValue(supplyProductId);
		dest.writeValue(virtualStock);
		dest.writeValue(useType);
		dest.writeValue(freightId);
		dest.writeValue(isRecommend);
		dest.writeValue(uv);
		dest.writeValue(commodityLibrary);
		dest.writeValue(appraisalType);
		dest.writeValue(shelvesId);
		// This is the final write. To add a field, append a write here and a read at the same
		// position in both readers; otherwise the readers stop early or load values into the wrong
		// fields.
		dest.writeValue(waterfallTemplateType);
	}

	/**
	 * Builds a new instance from a parcel for CREATOR, reading each field in writeToParcel order.
	 * Because it is protected, code outside the package and its subclasses has to go through
	 * CREATOR.createFromParcel.
	 */
	protected ProductInfoBean(Parcel in) {
		// Round-trip example: with id = 5 and productNo = null, writeToParcel stores a tagged
		// Integer 5 and then a null string marker. These two reads give back Integer 5 and null,
		// and leave the parcel positioned at productName.
		id = (Integer) in.readValue(Integer.class.getClassLoader());
		productNo = in.readString();
		productName = in.readString();
		productImg = in.readString();
		sceneImg = in.readString();
		shrinkImg = in.readString();
		price = (Double) in.readValue(Double.class.getClassLoader());
		descr = in.readString();
		pv = (Integer) in.readValue(Integer.class.getClassLoader());
		status = (Integer) in.readValue(Integer.class.getClassLoader());
		downRemark = in.readString();
		sort = (Integer) in.readValue(Integer.class.getClassLoader());
		originalPrice = (Double) in.readValue(Double.class.getClassLoader());
		curPrice = (Double) in.readValue(Double.class.getClassLoader());
		costPrice = (Double) in.readValue(Double.class.getClassLoader());
		stock = (Integer) in.readValue(Integer.class.getClassLoader());
		commentSum = (Integer) in.readValue(Integer.class.getClassLoader());
		goodRatio = (Integer) in.readValue(Integer.class.getClassLoader());
		warehouse = in.readString();
		warehouseName = in.readString();
		topCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
		categoryId = (Integer) in.readValue(Integer.class.getClassLoader());
		bottomCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
		volumeStr = in.readString();
		volume = (Integer) in.readValue(Integer.class.getClassLoader());
		createTime = (Long) in.readValue(Long.class.getClassLoader());
		updateTime = (Long) in.readValue(Long.class.getClassLoader());
		bankerId = (Integer) in.readValue(Integer.class.getClassLoader());
		rate = (Double) in.readValue(Double.class.getClassLoader());
		homeFlag = (Integer) in.readValue(Integer.class.getClassLoader());
		recImgFlag = (Integer) in.readValue(Integer.class.getClassLoader());
		dataType = in.readString();
		isAdvert = (Integer) in.readValue(Integer.class.getClassLoader());
		isHide = (Integer) in.readValue(Integer.class.getClassLoader());
		// longTitle and platformData are two strings written back to back. Swapping them in only
		// one of the three sequences would not throw; each would silently end up in the other
		// field.
		longTitle = in.readString();
		platformData = in.readString();
		bankerProductId = (Integer) in.readValue(Integer.class.getClassLoader());
		activityType = in.readString();
		activityMax = (Double) in.readValue(Double.class.getClassLoader());
		activityMin = (Double) in.readValue(Double.class.getClassLoader());
		specialId = (Integer) in.readValue(Integer.class.getClassLoader());
		productType = (Integer) in.readValue(Integer.class.getClassLoader());
		isZeroProduct = (Integer) in.readValue(Integer.class.getClassLoader());
		bankerColumnId = (Integer) in.readValue(Integer.class.getClassLoader());
		salePrice = (Double) in.readValue(Double.class.getClassLoader());
		grossProfit = (Double) in.readValue(Double.class.getClassLoader());
		brandId = (Integer) in.readValue(Integer.class.getClassLoader());
		brand = in.readString();
		stockWarning = (Integer) in.readValue(Integer.class.getClassLoader());
		stockEvaluation = (Integer) in.readValue(Integer.class.getClassLoader());
		comsumerPower = in.readString();
		recommendDoc = in.readString();
		isExit = (Integer) in.readValue(Integer.class.getClassLoader());
		mailType = in.readString();
		mailNote = in.readString();
		supplyProductId = (Integer) in.readValue(Integer.class.getClassLoader());
		virtualStock = (Integer) in.readValue(Integer.class.getClassLoader());
		useType = (Integer) in.readValue(Integer.class.getClassLoader());
		freightId = (Integer) in.readValue(Integer.class.getClassLoader());
		isRecommend = (Integer) in.readValue(Integer.class.getClassLoader());
		uv = (Integer) in.readValue(Integer.class.getClassLoader());
		commodityLibrary = (Integer) in.readValue(Integer.class.getClassLoader());
		appraisalType = (Integer) in.readValue(Integer.class.getClassLoader());
		shelvesId = (Integer) in.readValue(Integer.class.getClassLoader());
		// Matches the last write, so the parcel is left just past this object's data for anything
		// that follows in the same parcel.
		waterfallTemplateType = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	/**
	 * Android requires every Parcelable to have a public static field named CREATOR, and calls it
	 * to rebuild instances. Without it, unparceling this type fails at runtime.
	 */
	public static final Parcelable.Creator<ProductInfoBean> CREATOR = new Parcelable.Creator<ProductInfoBean>() {
		@Override
		public ProductInfoBean createFromParcel(Parcel source) {
			// Delegates to the protected constructor, so each unparceled object is a new instance
			// built only from the parcel data.
			return new ProductInfoBean(source);
		}

		@Override
		public ProductInfoBean[] newArray(int size) {
			// Returns an array whose slots are all null, for use when a typed array of these beans
			// is unparceled. A size of 0 gives an empty array; a negative size throws
			// NegativeArraySizeException.
			return new ProductInfoBean[size];
		}
	};
}

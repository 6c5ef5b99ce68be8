/*
 * Holds one navigation entry's data as a mutable bean, with a getter and a setter for each field
 * and no other logic. Most fields use boxed types such as Integer, Long and Boolean, so each can
 * be null until it is set. The selection flag and the two int logo fields are primitives instead,
 * so they start at false and 0. Callers set fields and read them back unchanged: no method checks,
 * converts or derives any value.
 */
package com.yt.jalvadex.bean;

import java.io.Serializable;

/**
 * Serializable with no transient fields, so Java serialization writes every field of this object,
 * including the selection flag and the two int logos.
 */
public class NavBean implements Serializable {

    private String activityName;
    private String activityType;
    private String bigLogo;
    private String categoryName;
    private String channelLogo;
    private String channelName;
    /**
     * Boxed, so an absent value stays null; a caller that unboxes it to int must check for null
     * first or get a NullPointerException.
     */
    private Integer channelType;
    private Integer childColumnId;
    private String childColumnTitle;
    private Integer childId;
    /**
     * Long rather than long, so null can stand apart from a zero time; the same holds for
     * updateTime.
     */
    private Long createTime;
    private String createUser;
    private Integer id;
    private String img;
    private String lineColor;
    private String linePartitionColor;
    /**
     * Typed as Object, so any value fits here; serializing the bean succeeds only if the stored
     * object is null or itself Serializable.
     */
    private Object logo;
    private String productLabelId;
    private String remarks;
    private String searchBoxImg;
    private String shoppingCartImg;
    /**
     * sort is a String and sortNo is an Integer; each setter writes only its own field, so nothing
     * keeps the two in step.
     */
    private String sort;
    private Integer sortNo;
    private String subjectsIdNew;
    private String subjectsName;
    /**
     * Boolean with three states, null, TRUE and FALSE; a test such as if (getSwitchFlag()) unboxes
     * it and throws on null.
     */
    private Boolean switchFlag;
    private String title;
    private String unCheckChannelLogo;
    private Long updateTime;
    private String updateUser;

    /**
     * Primitive, so it is never null and starts false. It is read through isCheck() and written
     * through setCheck(), so bean tools see this property as "check", not "isCheck".
     */
    private boolean isCheck = false;//是否选中了按钮
    /**
     * Both int fields hold 0 until their setters run, since no constructor assigns them.
     */
    private int channelLocalFalseLogo;
    private int channelLocalTrueLogo;

    public String getActivityName() {
        return activityName;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getBigLogo() {
        return bigLogo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getChannelLocalFalseLogo() {
        return channelLocalFalseLogo;
    }

    public int getChannelLocalTrueLogo() {
        return channelLocalTrueLogo;
    }

    public String getChannelLogo() {
        return channelLogo;
    }

    public String getChannelName() {
        return channelName;
    }

    public Integer getChannelType() {
        return channelType;
    }

    public Integer getChildColumnId() {
        return childColumnId;
    }

    public String getChildColumnTitle() {
        return childColumnTitle;
    }

    public Integer getChildId() {
        return childId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public Integer getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getLineColor() {
        return lineColor;
    }

    public String getLinePartitionColor() {
        return linePartitionColor;
    }

    public Object getLogo() {
        return logo;
    }

    public String getProductLabelId() {
        return productLabelId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSearchBoxImg() {
        return searchBoxImg;
    }

    public String getShoppingCartImg() {
        return shoppingCartImg;
    }

    public String getSort() {
        return sort;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public String getSubjectsIdNew() {
        return subjectsIdNew;
    }

    public String getSubjectsName() {
        return subjectsName;
    }

    /**
     * Returns the stored Boolean as is, possibly null, with no default applied.
     */
    public Boolean getSwitchFlag() {
        return switchFlag;
    }

    public String getTitle() {
        return title;
    }

    public String getUnCheckChannelLogo() {
        return unCheckChannelLogo;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setBigLogo(String bigLogo) {
        this.bigLogo = bigLogo;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChannelLocalFalseLogo(int channelLocalFalseLogo) {
        this.channelLocalFalseLogo = channelLocalFalseLogo;
    }

    public void setChannelLocalTrueLogo(int channelLocalTrueLogo) {
        this.channelLocalTrueLogo = channelLocalTrueLogo;
    }

    public void setChannelLogo(String channelLogo) {
        this.channelLogo = channelLogo;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    /**
     * The parameter is named check and the field is isCheck, so no this. qualifier is needed to
     * tell them apart.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setChildColumnId(Integer childColumnId) {
        this.childColumnId = childColumnId;
    }

    public void setChildColumnTitle(String childColumnTitle) {
        this.childColumnTitle = childColumnTitle;
    }

    public void setChildId(Integer childId) {
        this.childId = childId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
    }

    public void setLinePartitionColor(String linePartitionColor) {
        this.linePartitionColor = linePartitionColor;
    }

    public void setLogo(Object logo) {
        this.logo = logo;
    }

    public void setProductLabelId(String productLabelId) {
        this.productLabelId = productLabelId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSearchBoxImg(String searchBoxImg) {
        this.searchBoxImg = searchBoxImg;
    }

    public void setShoppingCartImg(String shoppingCartImg) {
        this.shoppingCartImg = shoppingCartImg;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public void setSubjectsIdNew(String subjectsIdNew) {
        this.subjectsIdNew = subjectsIdNew;
    }

    public void setSubjectsName(String subjectsName) {
        this.subjectsName = subjectsName;
    }

    public void setSwitchFlag(Boolean switchFlag) {
        this.switchFlag = switchFlag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnCheckChannelLogo(String unCheckChannelLogo) {
        this.unCheckChannelLogo = unCheckChannelLogo;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }
}

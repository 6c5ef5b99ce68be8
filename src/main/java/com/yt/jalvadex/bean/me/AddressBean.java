/*
 * Holds one address record and lets Android pass it between components as a Parcelable. The
 * eleven-argument constructor fills every field except the selection flag, which keeps its false
 * default. The Parcel constructor and writeToParcel move all twelve fields in one fixed order, and
 * CREATOR is the hook the platform calls to rebuild an instance from a Parcel.
 */
package com.yt.jalvadex.bean.me;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressBean implements Parcelable {

    private String address;
    private String area;
    private String city;
    private Long createTime;
    private Integer id;
    private String name;
    private String province;
    /**
     * Starts false and is set only through setSelector, yet it still goes into the parcel, first
     * of all the fields.
     */
    private boolean selector = false;//用来选中地址
    private String sort;
    private Integer status;
    private String tel;
    private Long updateTime;

    public AddressBean(Integer id, String name, String tel, String sort, String province, String city, String area, String address, Integer status, Long createTime, Long updateTime) {
        this.id = id;
        this.name = name;
        this.tel = tel;
        this.sort = sort;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.status = status;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public AddressBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel stores no field
     * names, so changing the order on one side alone shifts every later value into the wrong
     * field. Any nonzero byte reads as true.
     */
    protected AddressBean(Parcel in) {
        selector = in.readByte() != 0;
        address = in.readString();
        area = in.readString();
        city = in.readString();
        // readLong and readInt return primitives, so these boxed fields always come back non-null
        // after a round trip.
        createTime = in.readLong();
        id = in.readInt();
        tel = in.readString();
        province = in.readString();
        sort = in.readString();
        status = in.readInt();
        updateTime = in.readLong();
        name = in.readString();
    }

    /**
     * Both methods hand off at once: createFromParcel to the Parcel constructor, and newArray to a
     * plain array of the given size whose slots are all null.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            return new AddressBean[size];
        }
    };

    /**
     * Returns 0, telling the platform that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getSort() {
        return sort;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as 1 and false as 0, which matches the != 0 test on the read side.
        dest.writeByte((byte) (selector ? 1 : 0));
        dest.writeString(address);
        dest.writeString(area);
        dest.writeString(city);
        dest.writeLong(createTime);
        dest.writeInt(id);
        dest.writeString(tel);
        dest.writeString(province);
        dest.writeString(sort);
        dest.writeInt(status);
        dest.writeLong(updateTime);
        dest.writeString(name);
    }
}

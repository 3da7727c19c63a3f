/*
 * Shipping address used both for reading and for submitting. For lists, Gson fills the whole
 * record. When adding an address, the caller creates an instance and sets the ids, receiver, phone
 * and detail address. Province, city and area names have getters only, so code here can set only
 * the region ids. isDefault comes from the server, while isChecked is a client marker set to "1"
 * or "0" while choosing.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 收货地址。列表由 Gson 填充；新增时 new 出来并 set 提交参数。
 * isChecked 只在客户端使用（选择地址时标记 "1"/"0"）。
 */
public class UserAddressRemote implements Serializable {
    private String id;  //地址id
    private String userId;  //用户id
    private String receiver;  //收货人
    private String receiveMobile;  //收货人电话
    /**
     * The three ids and the three names describe the same region; only the ids have setters.
     */
    private String provinceId;  //省编号
    private String cityId;  //市编号
    private String areaId;  //区编号
    private String province;  //省
    private String city;  //市
    private String area;  //区
    private String detailAddress;  //详细地址
    /**
     * Both flags are strings compared with "1", not booleans. isChecked stays null until something
     * sets it locally.
     */
    private String isDefault;  //是否默认地址 1 是
    private String isChecked;  //是否当前选中 1 是

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public void setReceiveMobile(String receiveMobile) {
        this.receiveMobile = receiveMobile;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }
}

/*
 * Identity verification submission: user id, name on the ID card, card number, phone, and the
 * front and back card images. Each value is a string with a plain getter and setter and no checks.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 身份认证提交的数据。
 */
public class UserAuthInfo implements Serializable {
    private String userId;  //用户id
    private String idCardName;  //身份证姓名
    private String idCard;  //身份证号
    private String idCardPhone;  //身份证电话
    /**
     * These two fields hold a string reference to each image, not the image data itself.
     */
    private String idCardFrontURL;  //身份证正面图
    private String idCardBackURL;  //身份证背面图

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardPhone() {
        return idCardPhone;
    }

    public void setIdCardPhone(String idCardPhone) {
        this.idCardPhone = idCardPhone;
    }

    public String getIdCardFrontURL() {
        return idCardFrontURL;
    }

    public void setIdCardFrontURL(String idCardFrontURL) {
        this.idCardFrontURL = idCardFrontURL;
    }

    public String getIdCardBackURL() {
        return idCardBackURL;
    }

    public void setIdCardBackURL(String idCardBackURL) {
        this.idCardBackURL = idCardBackURL;
    }
}

/*
 * Form data submitted when completing a user profile or exchange account profile. All twelve
 * fields are strings with plain getters and setters and no validation, so any field the form
 * leaves unset stays null. The bank is described across three fields: the bank name, the card
 * number and the branch.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 完善资料 / 文交所资料提交的数据。
 */
public class UserInfo implements Serializable {
    private String userId;  //用户id
    private String realName;  //真实姓名
    private String customType;  //人群类型
    private String openBank;  //开户银行
    private String bankCard;  //银行卡号
    /**
     * The branch goes here, separate from openBank, which holds the bank itself.
     */
    private String bankRemark;  //开户支行
    private String idCardType;  //证件类型
    private String idCard;  //证件号
    private String corporateAgent;  //企业代理类型
    private String email;  //邮箱
    private String detailAddress;  //详细地址
    /**
     * A phone number string, filling the same inviter role as RegisterUser.member.
     */
    private String inviterMobile;  //邀请人电话

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getCustomType() {
        return customType;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getBankRemark() {
        return bankRemark;
    }

    public void setBankRemark(String bankRemark) {
        this.bankRemark = bankRemark;
    }

    public String getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCorporateAgent() {
        return corporateAgent;
    }

    public void setCorporateAgent(String corporateAgent) {
        this.corporateAgent = corporateAgent;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getInviterMobile() {
        return inviterMobile;
    }

    public void setInviterMobile(String inviterMobile) {
        this.inviterMobile = inviterMobile;
    }
}

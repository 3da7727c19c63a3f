/*
 * Bank-card binding submission: user id, real name, card number, opening bank and an Alipay
 * account. Each value is a string with a plain getter and setter and no validation.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 绑定银行卡提交的数据。
 */
public class UserBankInfo implements Serializable {
    private String userId;  //用户id
    private String realName;  //真实姓名
    /**
     * Kept as a string so long card numbers and leading zeros survive unchanged.
     */
    private String bankCard;  //银行卡号
    private String openBank;  //开户银行
    private String alipayAccount;  //支付宝账号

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

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }
}

/*
 * Holds a user's balances, point counts, voucher counts and work-room figures as one serializable
 * bean of seventeen String fields with matching getters and setters. Every value, numeric or not,
 * is kept as text, so callers parse and format it themselves, and an unset field reads as null
 * rather than zero. The class implements Serializable without a declared serialVersionUID, so the
 * JVM derives one from the class shape. Adding, removing or renaming a field therefore changes
 * that id.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

public class UserAsset implements Serializable {
    private String allowanceMoney;//余额
    private String integral;//积分
    private String quota;//额度
    private String frozenMoney;//冻结现金
    private String frozenQuota;//冻结额度
    private String pickupVoucherNumber;/*拿货券数量*/
    private String frozengoldNumber;//冻结金券数量
    private String goldNumber;//金券数量
    private String commissionRobNumber;//通道收益可抢
    private String commissionVoucherNumber;//通道收益券
    /**
     * The names deliveryIngegral, goodsIngegral and passcardIngegral are spelled the same way in
     * their accessors, so the bean property names match them. A rename has to change the field,
     * getter and setter together.
     */
    private String deliveryIngegral;//发货积分
    private String goodsIngegral;//商品积分
    private String passcardIngegral;//通道积分
    private String money;
    private String sumWorkroomImcome;
    /**
     * Unlike the other fields, this one starts with a capital letter, while its accessors are
     * getWorkroomOpentime and setWorkroomOpentime, so the bean property is workroomOpentime. A
     * mapper that reads fields directly would see a different name than one that uses the
     * accessors.
     */
    private String WorkroomOpentime;
    private String isWorkroomUser;

    public String getDeliveryIngegral() {
        return deliveryIngegral;
    }

    public void setDeliveryIngegral(String deliveryIngegral) {
        this.deliveryIngegral = deliveryIngegral;
    }

    public String getGoodsIngegral() {
        return goodsIngegral;
    }

    public void setGoodsIngegral(String goodsIngegral) {
        this.goodsIngegral = goodsIngegral;
    }

    public String getPasscardIngegral() {
        return passcardIngegral;
    }

    public void setPasscardIngegral(String passcardIngegral) {
        this.passcardIngegral = passcardIngegral;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getFrozenMoney() {
        return frozenMoney;
    }

    public void setFrozenMoney(String frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public String getFrozenQuota() {
        return frozenQuota;
    }

    public void setFrozenQuota(String frozenQuota) {
        this.frozenQuota = frozenQuota;
    }

    public String getAllowanceMoney() {
        return allowanceMoney;
    }

    public void setAllowanceMoney(String allowanceMoney) {
        this.allowanceMoney = allowanceMoney;
    }

    public String getPickupVoucherNumber() {
        return pickupVoucherNumber;
    }

    public void setPickupVoucherNumber(String pickupVoucherNumber) {
        this.pickupVoucherNumber = pickupVoucherNumber;
    }

    public String getFrozengoldNumber() {
        return frozengoldNumber;
    }

    public void setFrozengoldNumber(String frozengoldNumber) {
        this.frozengoldNumber = frozengoldNumber;
    }

    public String getGoldNumber() {
        return goldNumber;
    }

    public void setGoldNumber(String goldNumber) {
        this.goldNumber = goldNumber;
    }

    public String getCommissionRobNumber() {
        return commissionRobNumber;
    }

    public void setCommissionRobNumber(String commissionRobNumber) {
        this.commissionRobNumber = commissionRobNumber;
    }

    public String getCommissionVoucherNumber() {
        return commissionVoucherNumber;
    }

    public void setCommissionVoucherNumber(String commissionVoucherNumber) {
        this.commissionVoucherNumber = commissionVoucherNumber;
    }

    public String getSumWorkroomImcome() {
        return sumWorkroomImcome;
    }

    public void setSumWorkroomImcome(String sumWorkroomImcome) {
        this.sumWorkroomImcome = sumWorkroomImcome;
    }

    public String getWorkroomOpentime() {
        return WorkroomOpentime;
    }

    /**
     * No this. is needed because the parameter workroomOpentime differs from the field only in the
     * case of its first letter, and Java names are case sensitive.
     */
    public void setWorkroomOpentime(String workroomOpentime) {
        WorkroomOpentime = workroomOpentime;
    }

    public String getIsWorkroomUser() {
        return isWorkroomUser;
    }

    public void setIsWorkroomUser(String isWorkroomUser) {
        this.isWorkroomUser = isWorkroomUser;
    }
}

/*
 * Describes one user record as a serializable bean: identity and login data, bank and
 * identity-card details, inviter links, rank and status flags, balances and quotas, agent and team
 * figures, and a nested list of UserFansExp entries. Each field has a plain getter and setter, and
 * no method reads any other field. The class therefore enforces no relation between values such as
 * idCard and isAuth, or quota and frozenQuota. All fields are Strings except consumeAmount, which
 * is a float, and fansExpList.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable with no declared serialVersionUID, so the JVM derives the stream id from
 * the class shape. Adding or renaming any field changes that id.
 */
public class UserFans implements Serializable {

    private String id;
    private String userName;
    private String mobile;
    private String nickName;
    private String bankCard;
    private String realName;
    private String openBank;
    private String idCard;//身份证
    private String idCardName;//真实姓名
    private String idCardPhone;//手机号
    /**
     * The identity-card image fields are spelled idCart, and their accessors getIdCartFront and
     * getIdCartBack follow that spelling. The bean properties are therefore idCartFront and
     * idCartBack.
     */
    private String idCartFront;//身份证正面
    private String idCartBack;//身份证反面
    private String isAuth;//是否通过认证
    private String inviterMobile;//邀请人手机号
    private String inviterUserId;//邀请人用户ID
    /**
     * Rank is stored as text, so a check such as "rank at least 3" has to parse it first.
     * Comparing the strings directly gives the right order only while every rank is a single
     * digit.
     */
    private String userRank;/*1大众，2普通股东，3优惠股东，4特惠股东,5千杀股东,6万达股东*/
    /**
     * createTime, updateTime and lastLoginTime are plain strings that are never parsed here, so
     * their format is whatever the setter was given. Sorting them as text gives time order only if
     * every value uses the same fixed-width layout.
     */
    private String createTime;
    private String updateTime;
    private String integral;/*积分*/
    private String frozenMoney;/*冻结现金*/
    /**
     * loginPsw and payPsw are stored and returned exactly as set. This class does no
     * transformation, so whatever form the caller supplies is what gets serialized with the
     * object.
     */
    private String loginPsw;
    private String payPsw;
    private String unionId;
    private String sessionId;
    private String money;
    private String alipayAccount;//支付宝账号
    //拿货宝
    private String frozenQuota;//冻结额度
    /**
     * quota and frozenQuota are independent Strings, and nothing here relates the frozen amount to
     * the total.
     */
    private String quota ;//额度

    private String isOnLine;//是否在线（普通用户 0 股东 1）；
    private String lastLoginTime;//上次在线时间
    private String inviteCodeNumber;
    private String retailVoucherNumber;

    /**
     * agentLever, commissionCount and teamPerformance are text like the other figures, so any sum
     * or comparison needs parsing first.
     */
    private String agentLever;//代理等级
    private String commissionCount;//管理佣金
    private String teamPerformance;//团队业绩
    /**
     * This is the only primitive field, so it defaults to 0.0 rather than null, and an unset
     * amount cannot be told apart from zero. As a float it holds about seven significant digits,
     * so for example 123456.78 is stored as 123456.78125.
     */
    private float consumeAmount;
    /**
     * The list is passed by reference: setFansExpList stores the caller's list and getFansExpList
     * returns that same object. Changes made through either side therefore show up in this bean.
     */
    private List<UserFansExp> fansExpList;
    private String bankRemark;//银行备注

    private String isActive;//是否激活米豆（普通用户 0 股东 1）；

    public String getId () {
        return id;
    }

    public void setId (String id) {
        this.id = id;
    }

    public String getUserName () {
        return userName;
    }

    public void setUserName (String userName) {
        this.userName = userName;
    }

    public String getMobile () {
        return mobile;
    }

    public void setMobile (String mobile) {
        this.mobile = mobile;
    }

    public String getNickName () {
        return nickName;
    }

    public void setNickName (String nickName) {
        this.nickName = nickName;
    }

    public String getBankCard () {
        return bankCard;
    }

    public void setBankCard (String bankCard) {
        this.bankCard = bankCard;
    }

    public String getRealName () {
        return realName;
    }

    public void setRealName (String realName) {
        this.realName = realName;
    }

    public String getOpenBank () {
        return openBank;
    }

    public void setOpenBank (String openBank) {
        this.openBank = openBank;
    }

    public String getBankRemark () {
        return bankRemark;
    }

    public void setBankRemark (String bankRemark) {
        this.bankRemark = bankRemark;
    }

    public String getIdCard () {
        return idCard;
    }

    public void setIdCard (String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardName () {
        return idCardName;
    }

    public void setIdCardName (String idCardName) {
        this.idCardName = idCardName;
    }

    public String getIdCardPhone () {
        return idCardPhone;
    }

    public void setIdCardPhone (String idCardPhone) {
        this.idCardPhone = idCardPhone;
    }

    public String getIdCartFront () {
        return idCartFront;
    }

    public void setIdCartFront (String idCartFront) {
        this.idCartFront = idCartFront;
    }

    public String getIdCartBack () {
        return idCartBack;
    }

    public void setIdCartBack (String idCartBack) {
        this.idCartBack = idCartBack;
    }

    public String getIsAuth () {
        return isAuth;
    }

    public void setIsAuth (String isAuth) {
        this.isAuth = isAuth;
    }

    public String getInviterMobile () {
        return inviterMobile;
    }

    public void setInviterMobile (String inviterMobile) {
        this.inviterMobile = inviterMobile;
    }

    public String getInviterUserId () {
        return inviterUserId;
    }

    public void setInviterUserId (String inviterUserId) {
        this.inviterUserId = inviterUserId;
    }

    public String getUserRank () {
        return userRank;
    }

    public void setUserRank (String userRank) {
        this.userRank = userRank;
    }

    public String getCreateTime () {
        return createTime;
    }

    public void setCreateTime (String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime () {
        return updateTime;
    }

    public void setUpdateTime (String updateTime) {
        this.updateTime = updateTime;
    }

    public String getIntegral () {
        return integral;
    }

    public void setIntegral (String integral) {
        this.integral = integral;
    }

    public String getFrozenMoney () {
        return frozenMoney;
    }

    public void setFrozenMoney (String frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public String getLoginPsw () {
        return loginPsw;
    }

    public void setLoginPsw (String loginPsw) {
        this.loginPsw = loginPsw;
    }

    public String getPayPsw () {
        return payPsw;
    }

    public void setPayPsw (String payPsw) {
        this.payPsw = payPsw;
    }

    public String getUnionId () {
        return unionId;
    }

    public void setUnionId (String unionId) {
        this.unionId = unionId;
    }

    public String getSessionId () {
        return sessionId;
    }

    public void setSessionId (String sessionId) {
        this.sessionId = sessionId;
    }

    public String getMoney () {
        return money;
    }

    public void setMoney (String money) {
        this.money = money;
    }

    public String getAlipayAccount () {
        return alipayAccount;
    }

    public void setAlipayAccount (String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getFrozenQuota () {
        return frozenQuota;
    }

    public void setFrozenQuota (String frozenQuota) {
        this.frozenQuota = frozenQuota;
    }

    public String getQuota () {
        return quota;
    }

    public void setQuota (String quota) {
        this.quota = quota;
    }

    public String getIsOnLine () {
        return isOnLine;
    }

    public void setIsOnLine (String isOnLine) {
        this.isOnLine = isOnLine;
    }

    public String getLastLoginTime () {
        return lastLoginTime;
    }

    public void setLastLoginTime (String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getInviteCodeNumber () {
        return inviteCodeNumber;
    }

    public void setInviteCodeNumber (String inviteCodeNumber) {
        this.inviteCodeNumber = inviteCodeNumber;
    }

    public String getRetailVoucherNumber () {
        return retailVoucherNumber;
    }

    public void setRetailVoucherNumber (String retailVoucherNumber) {
        this.retailVoucherNumber = retailVoucherNumber;
    }

    public String getAgentLever () {
        return agentLever;
    }

    public void setAgentLever (String agentLever) {
        this.agentLever = agentLever;
    }

    public String getCommissionCount () {
        return commissionCount;
    }

    public void setCommissionCount (String commissionCount) {
        this.commissionCount = commissionCount;
    }

    public String getTeamPerformance () {
        return teamPerformance;
    }

    public void setTeamPerformance (String teamPerformance) {
        this.teamPerformance = teamPerformance;
    }

    public float getConsumeAmount () {
        return consumeAmount;
    }

    public void setConsumeAmount (float consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public List<UserFansExp> getFansExpList () {
        return fansExpList;
    }

    public void setFansExpList (List<UserFansExp> fansExpList) {
        this.fansExpList = fansExpList;
    }

    public String getIsActive () {
        return isActive;
    }

    public void setIsActive (String isActive) {
        this.isActive = isActive;
    }

}

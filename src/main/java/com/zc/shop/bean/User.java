/*
 * Holds one shop user's account, identity, banking, referral, balance, agent-region and
 * external-account data as a plain serializable bean. Every field is a String, so numbers,
 * amounts, flags and times arrive and leave as text, and any parsing or arithmetic happens in
 * calling code. Each field has a matching getter and setter pair that neither validates nor
 * converts. Three package-private fields can also be touched directly by code in the same package.
 * Nothing is initialised, so a field stays null until a caller sets it, and no setter depends on
 * another having run first.
 */
package com.zc.shop.bean;

import java.io.Serializable;

/**
 * Description:用户实体类
 */
public class User implements Serializable {
    /**
     * No serialVersionUID is declared, so Java serialization derives one from the class structure.
     * Adding, removing or renaming a field changes that value, and streams written before the
     * change then fail to read back with an InvalidClassException. No field is transient, so
     * default serialization writes every value below.
     */
    private String id;  //主键 用户id
    private String userName;  //登录用户名
    /**
     * The setters store exactly the String they receive, so any transformation of these two values
     * must happen before setLoginPsw or setPayPsw is called.
     */
    private String loginPsw;  //登录密码
    private String payPsw;  //支付密码
    private String nickName;  //别名或者昵称
    private String bankCard;  //银行卡号
    private String realName;  //真实姓名
    private String openBank;  //开户银行
    private String bankRemark;  //开户支行
    private String alipayAccount;  //支付宝账号
    private String idCard;  //身份证号
    private String idCardName;  //身份证姓名
    private String idCardPhone;  //身份证电话
    private String idCartFront;  //身份证正面图
    private String idCartBack;  //背面图
    /**
     * This flag is a String rather than a boolean, as are isOnLine, isActive, isNew, isOfficeUser
     * and isRegWjs. Each can hold null as a third state apart from the yes and no texts callers
     * use, and must be compared with equals, not ==.
     */
    private String isAuth;  //是否认证
    private String inviterMobile;  //邀请人电话
    private String inviterUserId;  //邀请人用户id
    private String inviteCodeNumber;  //邀请码
    private String retailVoucherNumber;  //零售券数量
    private String userRank;  //用户等级
    /**
     * Times are text with no format enforced here. String.compareTo yields chronological order
     * only if every caller writes the same fixed-width pattern.
     */
    private String createTime;  //创建时间
    private String updateTime;  //修改时间
    /**
     * Balances and amounts from here down are Strings, so comparing them as text misleads:
     * "9".compareTo("10") is positive, ranking 9 above 10. Parse them first, for example with new
     * BigDecimal(getMoney()), and guard for null, which that constructor rejects with a
     * NullPointerException.
     */
    private String integral;  //积分
    /**
     * Nothing in this class links a frozen amount to its base amount. Setting frozenMoney leaves
     * money unchanged, and the same holds for frozenQuota against quota and frozenGoldNumber
     * against goldNumber.
     */
    private String frozenMoney;  //冻结金额
    private String money;  //金额
    private String quota;  //额度
    private String frozenQuota;  //冻结额度

    private String isOnLine;  //是否在线
    private String lastLoginTime;  //最后一次登录时间
    private String agentLever;  //代理等级
    private String commissionCount;  //累计佣金
    private String sumRetailOrderAmount;  //累计零售单总额
    private String mobile;  //手机号
    private String unionId;  //微信登录 ID
    /**
     * A session identifier kept alongside the stored profile; as an ordinary field it is
     * serialized with the rest.
     */
    private String sessionId;
    private String teamPerformance;  //业绩
    private String consumeAmount;  //消费总额
    private String headImg;  //用户头像
    private String isActive;  //会员是否激活
    private String inviteQrcodeImg;  //邀请二维码
    private String commissionMoreTimes;  //佣金翻倍控制
    private String customType;  //人群类型
    private String corporateAgent;   // 企业代理类型
    private String email;
    private String detailAddress;  //详细地址
    private String goldNumber;  //黄金积分
    private String frozenGoldNumber;  //冻结黄金积分
    private String isNew;  //是否新用户

    /**
     * These three fields have no access modifier. Any class in com.zc.shop.bean can read or assign
     * them directly, bypassing their getters and setters, while subclasses in other packages
     * cannot see them.
     */
    String fansNumber;  //粉丝数量

    String sumFansRetailMoney;  //累计粉丝零售额


    String dailyRetailMoney;  //日零售额

    private String idCardType;  //证件类型
    private String isOfficeUser;  // 是否办公用品人员

    /**
     * The four agent ids cover the county, city, province and company levels. The class stores
     * each independently and never checks them against agentLever or against each other.
     */
    private String countyAgentId;  //区县代理商id
    private String cityAgentId;  //市 代理商id
    private String provinceAgentId; //省代理商id
    private String companyAgentId;  //公司代理商id
    /**
     * 积分
     */
    private String deliveryIntegral;
    /**
     * Stored beside integral and goldNumber as a separate text balance; none of these totals is
     * derived from another here.
     */
    private String goodsIntegral;


    /**
     *旺金所账号、密码
     */
    private String wjsAccount;
    /**
     * Account details for the external service are plain fields like the rest, so they travel with
     * the bean wherever it is serialized or copied.
     */
    private String wjsPwd;

    private String wjsBank;//绑定银行卡

    private String wjsRejectReason;//旺金所驳回原因

    private String wjsMsgImg;//旺金所驳回时信息图片

    private String isRegWjs; //是否已注册旺金所

    /**
     * Accessor order does not follow field order. Each pair touches only its own field, so methods
     * can be moved or regrouped freely.
     */
    public String getDeliveryIntegral() {
        return deliveryIntegral;
    }

    public void setDeliveryIntegral(String deliveryIntegral) {
        this.deliveryIntegral = deliveryIntegral;
    }

    public String getGoodsIntegral() {
        return goodsIntegral;
    }

    public void setGoodsIntegral(String goodsIntegral) {
        this.goodsIntegral = goodsIntegral;
    }

    public String getWjsAccount() {
        return wjsAccount;
    }

    public void setWjsAccount(String wjsAccount) {
        this.wjsAccount = wjsAccount;
    }

    public String getWjsPwd() {
        return wjsPwd;
    }

    public void setWjsPwd(String wjsPwd) {
        this.wjsPwd = wjsPwd;
    }

    public String getWjsBank() {
        return wjsBank;
    }

    public void setWjsBank(String wjsBank) {
        this.wjsBank = wjsBank;
    }

    /**
     * JavaBeans introspection treats the "is" prefix specially only for boolean getters. A String
     * getter named getIsNew therefore exposes a property called isNew, and tooling that binds
     * through bean introspection sees that key.
     */
    public String getIsNew() {
        return isNew;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public String getCountyAgentId() {
        return countyAgentId;
    }

    public void setCountyAgentId(String countyAgentId) {
        this.countyAgentId = countyAgentId;
    }

    public String getCityAgentId() {
        return cityAgentId;
    }

    public void setCityAgentId(String cityAgentId) {
        this.cityAgentId = cityAgentId;
    }

    public String getProvinceAgentId() {
        return provinceAgentId;
    }

    public void setProvinceAgentId(String provinceAgentId) {
        this.provinceAgentId = provinceAgentId;
    }

    public String getCompanyAgentId() {
        return companyAgentId;
    }

    public void setCompanyAgentId(String companyAgentId) {
        this.companyAgentId = companyAgentId;
    }

    public String getIsOfficeUser() {
        return isOfficeUser;
    }

    public void setIsOfficeUser(String isOfficeUser) {
        this.isOfficeUser = isOfficeUser;
    }

    public String getIdCardType() {
        return idCardType;
    }

    public void setIdCardType(String idCardType) {
        this.idCardType = idCardType;
    }

    /**
     * Returns the package-private field, so a direct assignment from another class in the package
     * shows up here just as a setter call would.
     */
    public String getFansNumber() {
        return fansNumber;
    }

    public void setFansNumber(String fansNumber) {
        this.fansNumber = fansNumber;
    }

    public String getSumFansRetailMoney() {
        return sumFansRetailMoney;
    }

    public void setSumFansRetailMoney(String sumFansRetailMoney) {
        this.sumFansRetailMoney = sumFansRetailMoney;
    }

    public String getDailyRetailMoney() {
        return dailyRetailMoney;
    }

    public void setDailyRetailMoney(String dailyRetailMoney) {
        this.dailyRetailMoney = dailyRetailMoney;
    }

    /**
     * The primary key is a String, so an empty string and null are distinct values and either can
     * be stored. Callers testing for an unset id must check both.
     */
    public String getId() {
        return id;
    }

    /**
     * Setters replace the value outright, and passing null clears the field. Nothing records the
     * previous value or touches updateTime.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginPsw() {
        return loginPsw;
    }

    public void setLoginPsw(String loginPsw) {
        this.loginPsw = loginPsw;
    }

    public String getPayPsw() {
        return payPsw;
    }

    public void setPayPsw(String payPsw) {
        this.payPsw = payPsw;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getOpenBank() {
        return openBank;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public String getBankRemark() {
        return bankRemark;
    }

    public void setBankRemark(String bankRemark) {
        this.bankRemark = bankRemark;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getIdCardPhone() {
        return idCardPhone;
    }

    public void setIdCardPhone(String idCardPhone) {
        this.idCardPhone = idCardPhone;
    }

    /**
     * Property names follow the field spelling, so bean tooling sees idCartFront and idCartBack.
     * Renaming the field without its accessor pair, or the reverse, splits the property.
     */
    public String getIdCartFront() {
        return idCartFront;
    }

    public void setIdCartFront(String idCartFront) {
        this.idCartFront = idCartFront;
    }

    public String getIdCartBack() {
        return idCartBack;
    }

    public void setIdCartBack(String idCartBack) {
        this.idCartBack = idCartBack;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getInviterMobile() {
        return inviterMobile;
    }

    public void setInviterMobile(String inviterMobile) {
        this.inviterMobile = inviterMobile;
    }

    public String getInviterUserId() {
        return inviterUserId;
    }

    public void setInviterUserId(String inviterUserId) {
        this.inviterUserId = inviterUserId;
    }

    public String getUserRank() {
        return userRank;
    }

    public void setUserRank(String userRank) {
        this.userRank = userRank;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getFrozenMoney() {
        return frozenMoney;
    }

    public void setFrozenMoney(String frozenMoney) {
        this.frozenMoney = frozenMoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getIsOnLine() {
        return isOnLine;
    }

    public void setIsOnLine(String isOnLine) {
        this.isOnLine = isOnLine;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public String getInviteCodeNumber() {
        return inviteCodeNumber;
    }

    public void setInviteCodeNumber(String inviteCodeNumber) {
        this.inviteCodeNumber = inviteCodeNumber;
    }

    public String getRetailVoucherNumber() {
        return retailVoucherNumber;
    }

    public void setRetailVoucherNumber(String retailVoucherNumber) {
        this.retailVoucherNumber = retailVoucherNumber;
    }

    /**
     * Returned exactly as stored. Ranking users by this level needs parsing, because text order
     * and numeric order differ once values reach two digits, with "10" sorting before "2".
     */
    public String getAgentLever() {
        return agentLever;
    }

    public void setAgentLever(String agentLever) {
        this.agentLever = agentLever;
    }

    public String getCommissionCount() {
        return commissionCount;
    }

    public void setCommissionCount(String commissionCount) {
        this.commissionCount = commissionCount;
    }

    public String getSumRetailOrderAmount() {
        return sumRetailOrderAmount;
    }

    public void setSumRetailOrderAmount(String sumRetailOrderAmount) {
        this.sumRetailOrderAmount = sumRetailOrderAmount;
    }

    public String getFrozenQuota() {
        return frozenQuota;
    }

    public void setFrozenQuota(String frozenQuota) {
        this.frozenQuota = frozenQuota;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    /**
     * Getter and setter pass only the reference. Since String is immutable, sharing it between
     * beans cannot let one bean change another's value.
     */
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTeamPerformance() {
        return teamPerformance;
    }

    public void setTeamPerformance(String teamPerformance) {
        this.teamPerformance = teamPerformance;
    }

    public String getConsumeAmount() {
        return consumeAmount;
    }

    public void setConsumeAmount(String consumeAmount) {
        this.consumeAmount = consumeAmount;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getInviteQrcodeImg() {
        return inviteQrcodeImg;
    }

    public void setInviteQrcodeImg(String inviteQrcodeImg) {
        this.inviteQrcodeImg = inviteQrcodeImg;
    }

    public String getCommissionMoreTimes() {
        return commissionMoreTimes;
    }

    public void setCommissionMoreTimes(String commissionMoreTimes) {
        this.commissionMoreTimes = commissionMoreTimes;
    }

    public String getCustomType() {
        return customType;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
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

    public String getGoldNumber() {
        return goldNumber;
    }

    public void setGoldNumber(String goldNumber) {
        this.goldNumber = goldNumber;
    }

    public String getFrozenGoldNumber() {
        return frozenGoldNumber;
    }

    public void setFrozenGoldNumber(String frozenGoldNumber) {
        this.frozenGoldNumber = frozenGoldNumber;
    }

    /**
     * The registration flag for the external service is kept as text alongside the reject reason
     * and message image. This class sets none of them in response to another.
     */
    public String getIsRegWjs() {
        return isRegWjs;
    }

    public void setIsRegWjs(String isRegWjs) {
        this.isRegWjs = isRegWjs;
    }

    public String getWjsRejectReason() {
        return wjsRejectReason;
    }

    public void setWjsRejectReason(String wjsRejectReason) {
        this.wjsRejectReason = wjsRejectReason;
    }

    public String getWjsMsgImg() {
        return wjsMsgImg;
    }

    /**
     * Like every setter here, this one accepts any String, including null or empty, and returns
     * void, so calls cannot be chained.
     */
    public void setWjsMsgImg(String wjsMsgImg) {
        this.wjsMsgImg = wjsMsgImg;
    }
}

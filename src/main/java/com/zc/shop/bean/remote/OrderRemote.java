/*
 * Order record used in two directions. For lists, Gson fills every field, including the nested
 * goodsList. For placing an order, a new instance carries the submit parameters that have setters:
 * userId, goodsId, goodsNumber, payPw, addressId and userIntegral. Every other field has only a
 * getter and comes from the server. All scalar values are strings, so amounts, counts and codes
 * need parsing or comparing as text.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;
import java.util.List;

/**
 * 订单。列表由 Gson 填充；下单时 new 出来并 set 提交参数。
 */
public class OrderRemote implements Serializable {
    private String id;  //订单id
    private String userId;  //用户id
    private String goodsId;  //商品id
    /**
     * A string even though it is a count, so the caller converts it before any arithmetic.
     */
    private String goodsNumber;  //商品数量
    private String payPw;  //支付密码
    private String addressId;  //收货地址id
    /**
     * The points amount sent with the order, also as a string.
     */
    private String userIntegral;  //用户交割积分数量
    private String orderCode;  //订单编号
    private String orderType;  //订单类型
    private String orderStatus;  //订单状态
    private String createTime;  //下单时间
    private String goodsImg;  //商品图
    private String goodsName;  //商品名称
    private String goodsAmount;  //商品金额
    private String orderMoney;  //订单金额
    private String orderIntegral;  //订单积分
    private String ticketAmount;  //券金额
    /**
     * commissionStatus and the three times that follow track one consign-sale cycle: queued,
     * completed or cancelled. Each time is present only for the stage it names.
     */
    private String commissionStatus;  //代卖状态
    private String commissionTime;  //申请排队时间
    private String completeCommissionTime;  //代卖完成时间
    private String cancelCommissionTime;  //取消时间
    private String remark;  //备注
    /**
     * Null when the response has no such key. The getter returns this same list.
     */
    private List<OrderItemRemote> goodsList;  //订单商品

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public String getPayPw() {
        return payPw;
    }

    public void setPayPw(String payPw) {
        this.payPw = payPw;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(String userIntegral) {
        this.userIntegral = userIntegral;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public String getOrderIntegral() {
        return orderIntegral;
    }

    public String getTicketAmount() {
        return ticketAmount;
    }

    public String getCommissionStatus() {
        return commissionStatus;
    }

    public String getCommissionTime() {
        return commissionTime;
    }

    public String getCompleteCommissionTime() {
        return completeCommissionTime;
    }

    public String getCancelCommissionTime() {
        return cancelCommissionTime;
    }

    public String getRemark() {
        return remark;
    }

    public List<OrderItemRemote> getGoodsList() {
        return goodsList;
    }
}

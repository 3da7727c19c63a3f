/*
 * Recharge order from a response: id, order code, amount and creation time. All four are strings
 * with getters only, so they are set by deserialization and never changed here.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 充值订单（data.order）。
 */
public class MoneyOrder implements Serializable {
    private String id;  //充值订单id
    private String rechargeOrderCode;  //充值单号
    private String rechargeMoney;  //充值金额
    private String createTime;  //创建时间

    public String getId() {
        return id;
    }

    public String getRechargeOrderCode() {
        return rechargeOrderCode;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public String getCreateTime() {
        return createTime;
    }
}

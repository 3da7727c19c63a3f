/*
 * Withdrawal record: bank name, amount, status and request time, all read-only strings.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 提现记录。
 */
public class UserWithdrawRecord implements Serializable {
    private String bankName;  //提现银行
    private String withdrawMoney;  //提现金额
    private String status;  //提现状态
    private String createTime;  //申请时间

    public String getBankName() {
        return bankName;
    }

    public String getWithdrawMoney() {
        return withdrawMoney;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}

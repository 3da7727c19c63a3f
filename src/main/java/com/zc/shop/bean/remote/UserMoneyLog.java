/*
 * Record of a fund or points change: time, change reason, signed direction and amount. For
 * withdrawals it also carries the withdrawn sum and its review status.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 资金 / 积分变动记录。
 */
public class UserMoneyLog implements Serializable {
    private String createTime;  //时间
    private String withdrawMoney;  //提现金额
    /**
     * A string code, so compare it as text ("0" or "1"), not as a number.
     */
    private String status;  //提现状态 0 审核中 1 已完成
    private String changeReason;  //变动原因
    /**
     * An int where only 1 means income. Every other value, including the 0 left when the key is
     * absent, counts as expense.
     */
    private int incomeFlag;  //1 收入，其他 支出
    private String amount;  //变动金额

    public String getCreateTime() {
        return createTime;
    }

    public String getWithdrawMoney() {
        return withdrawMoney;
    }

    public String getStatus() {
        return status;
    }

    public String getChangeReason() {
        return changeReason;
    }

    public int getIncomeFlag() {
        return incomeFlag;
    }

    public String getAmount() {
        return amount;
    }
}

/*
 * Holds one record tied to a userId as a serializable bean. It carries an id, start, end, creation
 * and last-update times, and amount, income, settlement-rate and withdrawal-status values, all as
 * Strings with plain accessors. The class computes nothing from these values, so any income
 * derived from amount and rate, or any check of the withdraw flag, happens in the code that reads
 * the bean.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

public class UserWorkHouse implements Serializable {
    private String id;
    private String userId;
    private String startTime;
    private String endTime;
    private String lastUpdatetime;
    private String createTime;
    private String workroomAmount;
    /**
     * The flag is a String, so callers compare it with the exact text rather than a number.
     */
    private String withdrawStatus;//1可以提现
    private String workroomImcome;
    /**
     * settlementRate is kept as text with no scale attached here, so parsing it and rounding when
     * applying it are left entirely to the caller.
     */
    private String settlementRate;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getWorkroomAmount() {
        return workroomAmount;
    }

    public void setWorkroomAmount(String workroomAmount) {
        this.workroomAmount = workroomAmount;
    }

    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setWithdrawStatus(String withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }

    public String getWorkroomImcome() {
        return workroomImcome;
    }

    public void setWorkroomImcome(String workroomImcome) {
        this.workroomImcome = workroomImcome;
    }

    public String getSettlementRate() {
        return settlementRate;
    }

    public void setSettlementRate(String settlementRate) {
        this.settlementRate = settlementRate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLastUpdatetime() {
        return lastUpdatetime;
    }

    public void setLastUpdatetime(String lastUpdatetime) {
        this.lastUpdatetime = lastUpdatetime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}

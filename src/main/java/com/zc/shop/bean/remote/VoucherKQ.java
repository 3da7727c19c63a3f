/*
 * Commission voucher with its status, receive time and use time, all read-only strings.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 投豆券（抢到的佣金券）。voucherStatus 为 "2" 表示已使用。
 */
public class VoucherKQ implements Serializable {
    /**
     * Compare against the string "2" to detect a used voucher.
     */
    private String voucherStatus;  //券状态
    private String receiveTime;  //领券时间
    private String qualificationTime;  //使用时间

    public String getVoucherStatus() {
        return voucherStatus;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getQualificationTime() {
        return qualificationTime;
    }
}

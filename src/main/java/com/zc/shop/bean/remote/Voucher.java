/*
 * Pickup voucher with its face value and the time it was used, both read-only strings.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 提货券。
 */
public class Voucher implements Serializable {
    private String voucherAmount;  //券面额
    private String useTime;  //用券时间

    public String getVoucherAmount() {
        return voucherAmount;
    }

    public String getUseTime() {
        return useTime;
    }
}

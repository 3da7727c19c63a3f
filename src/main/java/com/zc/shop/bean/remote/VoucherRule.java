/*
 * Holds one voucher rule as a serializable bean: an id, start and end time strings, a limit
 * number, a voucher type and a manual-setting flag, each with a plain getter and setter.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

public class VoucherRule implements Serializable {


    private String id;
    /**
     * Start and end are stored as given. The bean neither parses them nor checks that start comes
     * before end.
     */
    private String robStartTime;
    private String robEndTime;
    /**
     * robLimitNumber is text, so a caller needs Integer.parseInt or similar before comparing a
     * count against it.
     */
    private String robLimitNumber;
    private String voucherType;//1 拿货券，金券
    private String isHanding;//是否手动设置 0 是


    public String getId () {
        return id;
    }

    public void setId (String id) {
        this.id = id;
    }

    public String getRobStartTime () {
        return robStartTime;
    }

    public void setRobStartTime (String robStartTime) {
        this.robStartTime = robStartTime;
    }

    public String getRobEndTime () {
        return robEndTime;
    }

    public void setRobEndTime (String robEndTime) {
        this.robEndTime = robEndTime;
    }

    public String getRobLimitNumber () {
        return robLimitNumber;
    }

    public void setRobLimitNumber (String robLimitNumber) {
        this.robLimitNumber = robLimitNumber;
    }

    public String getVoucherType () {
        return voucherType;
    }

    public void setVoucherType (String voucherType) {
        this.voucherType = voucherType;
    }

    public String getIsHanding () {
        return isHanding;
    }

    public void setIsHanding (String isHanding) {
        this.isHanding = isHanding;
    }
}

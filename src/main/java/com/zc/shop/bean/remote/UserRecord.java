/*
 * Recharge record as shown in history and detail screens: order code, requested and credited
 * amounts, status code, rejection remark and voucher image. All values are read-only strings.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 充值记录。isPay：0、1 审核中，2 充值成功，3 审核不通过（见 MyRecordDetailActivity）。
 */
public class UserRecord implements Serializable {
    private String id;  //充值订单id
    private String createTime;  //创建时间
    private String rechargeOrderCode;  //充值单号
    /**
     * Compare as strings. Both "0" and "1" mean pending, so a check for just one of them misses
     * the other.
     */
    private String isPay;  //支付状态
    private String rechargeMoney;  //充值金额
    private String realRechargeMoney;  //实际到账金额
    private String remark;  //审核不通过原因
    private String voucherImg;  //转账凭证图

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRechargeOrderCode() {
        return rechargeOrderCode;
    }

    public String getIsPay() {
        return isPay;
    }

    public String getRechargeMoney() {
        return rechargeMoney;
    }

    public String getRealRechargeMoney() {
        return realRechargeMoney;
    }

    public String getRemark() {
        return remark;
    }

    public String getVoucherImg() {
        return voucherImg;
    }
}

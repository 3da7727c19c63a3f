/*
 * A bank from the bank list; the id can only be written and the name can only be read.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 银行（开户行列表 data.banklist 的元素）。
 */
public class BankInfo implements Serializable {
    private String id;  //银行id
    private String bankName;  //银行名称

    public void setId(String id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }
}

/*
 * Holds a cart summary as a plain serializable bean: three totals, an item count and two separate
 * item lists, each with its own getter and setter. Nothing here computes the totals from the
 * lists, so whoever fills the bean must keep the totals and lists consistent.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;
import java.util.List;

public class RetailOrderCart implements Serializable {
    private String totalMoney;
    private String totalQuota;
    private String totalGetQuota;
    /**
     * Both lists use the RetailOrderItemCart type. Which list an item ends up in depends only on
     * which setter the caller uses.
     */
    private List<RetailOrderItemCart> retailList;//拿货宝列表
    private List<RetailOrderItemCart> wholesaleList;//批发宝列表
    private String totalNumber;//订单商品总数量

    public String getTotalGetQuota() {
        return totalGetQuota;
    }

    public void setTotalGetQuota(String totalGetQuota) {
        this.totalGetQuota = totalGetQuota;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getTotalQuota() {
        return totalQuota;
    }

    public void setTotalQuota(String totalQuota) {
        this.totalQuota = totalQuota;
    }

    public List<RetailOrderItemCart> getRetailList() {
        return retailList;
    }

    public void setRetailList(List<RetailOrderItemCart> retailList) {
        this.retailList = retailList;
    }

    public List<RetailOrderItemCart> getWholesaleList() {
        return wholesaleList;
    }

    public void setWholesaleList(List<RetailOrderItemCart> wholesaleList) {
        this.wholesaleList = wholesaleList;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }
}

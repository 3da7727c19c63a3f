/*
 * One shopping-cart line: id, name, image, price, quantity and quota, all strings read from a
 * response. Only the selection flag can be changed locally.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 购物车中的一件商品。isSelect 为 "1" 表示勾选。
 */
public class RetailOrderItemCart implements Serializable {
    private String id;  //购物车id
    private String goodsName;  //商品名称
    private String goodsImg;  //商品图
    private String goodsPrice;  //商品价格
    private String goodsNumber;  //商品数量
    private String goodsQuota;  //商品额度
    /**
     * Test this against the string "1". setIsSelect changes only this flag, leaving price and
     * quantity as received.
     */
    private String isSelect;  //是否勾选 1 是

    public String getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getGoodsQuota() {
        return goodsQuota;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }
}

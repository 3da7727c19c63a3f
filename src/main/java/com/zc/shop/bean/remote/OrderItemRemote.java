/*
 * One product line inside an order: image, name and price as read-only strings.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 订单中的一件商品（goodsList 的元素）。
 */
public class OrderItemRemote implements Serializable {
    /**
     * Several image addresses share one string; split on commas to get them individually.
     */
    private String goodsImg;  //商品图，多张以逗号分隔
    private String goodsName;  //商品名称
    private String goodsPrice;  //商品价格

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }
}

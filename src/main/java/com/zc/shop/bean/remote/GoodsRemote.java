/*
 * Read-only product record that Gson fills by matching field names to JSON keys. There are no
 * setters, so values come only from deserialization. Prices, points, sales and quota figures are
 * strings that callers must parse. Only stock is numeric.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 商品，Gson 按字段名从 data.goods / goodsList 填充。
 */
public class GoodsRemote implements Serializable {
    private String id;  //商品id
    private String goodsName;  //商品名称
    private String goodsSmallName;  //副标题
    private String goodsImg;  //主图
    /**
     * Null when the key is absent. The getter returns this same array, so a caller's changes alter
     * this object.
     */
    private String[] goodsImgList;  //轮播图
    private String goodsPrice;  //价格
    private String marketPrice;  //市场价
    private String goodsIntegral;  //所需积分
    /**
     * A primitive int, so it reads 0 when the JSON omits it.
     */
    private int goodsStock;  //库存
    private String retailSaleNumber;  //销量
    /**
     * Holds HTML, so showing it as plain text prints the tags.
     */
    private String goodsDesc;  //商品详情 html
    private String retailReceiveQuota;  //零售返还额度
    private String wholesaleConsumeQuota;  //批发消耗额度
    private String goodsQuotaRate;  //额度比例
    /**
     * "1" marks a first order; any other value, including null, does not.
     */
    private String isFirstOrder;  //是否首单 1 是

    public String getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsSmallName() {
        return goodsSmallName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String[] getGoodsImgList() {
        return goodsImgList;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getGoodsIntegral() {
        return goodsIntegral;
    }

    public int getGoodsStock() {
        return goodsStock;
    }

    public String getRetailSaleNumber() {
        return retailSaleNumber;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public String getRetailReceiveQuota() {
        return retailReceiveQuota;
    }

    public String getWholesaleConsumeQuota() {
        return wholesaleConsumeQuota;
    }

    public String getGoodsQuotaRate() {
        return goodsQuotaRate;
    }

    public String getIsFirstOrder() {
        return isFirstOrder;
    }
}

/*
 * One carousel slide holding only its image address, readable through a getter only.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 轮播图（data.bannerList 的元素）。
 */
public class BannerBean implements Serializable {
    private String contentImg;  //图片地址

    public String getContentImg() {
        return contentImg;
    }
}

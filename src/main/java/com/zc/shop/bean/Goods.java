/*
 * Serializable holder for a single product name, with a plain getter and setter and no other
 * state.
 */
package com.zc.shop.bean;

import java.io.Serializable;

/**
 * Description:列表占位用的商品，只有名称
 */
public class Goods implements Serializable {
    private String name;  //名称

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Product category as parsed from a response, with an id, a display name and a leaf flag stored as
 * a string. checked is the client's own selection state: the server never sends it, so it starts
 * false.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 商品分类。checked 只在客户端使用（当前选中的分类）。
 */
public class Category implements Serializable {
    private String id;  //分类id
    private String categoryName;  //分类名称
    /**
     * A string rather than a boolean, so test it against "1". Gson leaves it null when the key is
     * absent.
     */
    private String isLeaf;  //是否末级分类 1 是
    private boolean checked;  //是否选中

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(String isLeaf) {
        this.isLeaf = isLeaf;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

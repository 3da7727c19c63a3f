/*
 * Holds one province for the region picker. getPickerViewText supplies the same name that getName
 * returns. Each CityBean nests its areas as plain strings.
 */
package com.zc.shop.utils;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区选择器的数据（assets/all.json 的一个省份）。
 * 每个名称都写成 "名称-编号"，调用方按 "-" 拆分。
 */
public class JsonBean implements IPickerViewData {
    private String name;  //省份名称
    private List<CityBean> city;  //该省的城市

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the list held in the city field itself, not a copy, so changes to it change this
     * bean.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    // PickerView 通过此方法取得要显示的字符串
    @Override
    public String getPickerViewText() {
        return this.name;
    }

    /**
     * Static so city entries can be created without a province instance.
     */
    public static class CityBean {
        private String name;  //城市名称
        private List<String> area;  //该城市的区县

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}

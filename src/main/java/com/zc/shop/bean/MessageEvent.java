package com.zc.shop.bean;

import java.io.Serializable;

/**
 * EventBus 消息：type 为事件码（999 会话失效、889 打开分类、900 关闭分区页等），
 * data 为附带的字符串（如分类 id）。
 */
public class MessageEvent implements Serializable {
    private int type;  //事件码
    private String data;  //附带数据

    public MessageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

/*
 * System notice with an id, title, content and publish time, all strings. It has getters only, so
 * values come from deserialization and stay fixed.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 系统公告。
 */
public class Notice implements Serializable {
    private String id;  //公告id
    private String noticeTitle;  //标题
    private String noticeContent;  //内容
    private String createTime;  //发布时间

    public String getId() {
        return id;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getCreateTime() {
        return createTime;
    }
}

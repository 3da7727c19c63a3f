/*
 * One fan entry in a fans list: user name, mobile, rank and registration time, all read-only
 * strings filled by deserialization.
 */
package com.zc.shop.bean.remote;

import java.io.Serializable;

/**
 * 粉丝明细（UserFans.fansExpList 的元素）。
 */
public class UserFansExp implements Serializable {
    private String userName;  //用户名
    private String mobile;  //手机号
    private String userRank;  //用户等级
    private String createTime;  //注册时间

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserRank() {
        return userRank;
    }

    public String getCreateTime() {
        return createTime;
    }
}

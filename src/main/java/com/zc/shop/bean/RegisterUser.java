/*
 * Holds registration form data as strings: phone, SMS code, inviter phone, login password and
 * trade password. Each field has a plain getter and setter, with no validation or conversion here.
 */
package com.zc.shop.bean;

import java.io.Serializable;

/**
 * Description:注册提交的数据
 */
public class RegisterUser implements Serializable {
    private String tel;  //手机号
    private String code;  //短信验证码
    private String member;  //邀请人手机号
    /**
     * Both passwords are kept exactly as set; nothing in this class hashes, trims or clears them.
     */
    private String pass;  //登录密码
    private String tradePass;  //交易密码

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public String getTradePass() {
        return tradePass;
    }

    public void setTradePass(String tradePass) {
        this.tradePass = tradePass;
    }
}

/*
 * Base for the API singletons: builds request URLs from the server_url string resource and reads
 * or clears the cookies held by the shared OkHttpUtils client's cookie jar.
 */
package com.zc.shop.api;

import android.content.Context;

import com.zc.shop.R;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.cookie.CookieJarImpl;

import okhttp3.Cookie;
import okhttp3.CookieJar;

public class BaseApi {

    protected Context context;

    public final String charset = "GBK";

    /**
     * Needs context to be set by the subclass first. The path is appended as it is, right after
     * the resource value.
     */
    protected String getSpcyUrl(String path) {
		return context.getString(R.string.server_url) + path;
	}
    

    /**
     * Joins each stored cookie as name:value; so cookies named a and b with values 1 and 2 give
     * "a:1;b:2;". Returns an empty string when the jar is not a CookieJarImpl or holds no cookies.
     */
    public static String getCookiesStr() {
        String cookiesStr = "";
        CookieJar cookieJar = OkHttpUtils.getInstance().getOkHttpClient().cookieJar();
        if (cookieJar instanceof CookieJarImpl) {
            for (Cookie cookie : ((CookieJarImpl) cookieJar).getCookieStore().getCookies()) cookiesStr += (cookie.name() + ":" + cookie.value() + ";");
        }
        return cookiesStr;
    }

    public static void clearCookies() {
        CookieJar cookieJar = OkHttpUtils.getInstance().getOkHttpClient().cookieJar();
        if (cookieJar instanceof CookieJarImpl) ((CookieJarImpl) cookieJar).getCookieStore().removeAll();
    }
}

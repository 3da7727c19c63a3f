/*
 * Sends cart requests to the server as form POSTs through OkHttpUtils, with each method posting to
 * one server path. The single instance is created on the first call to Instance and uses the
 * application object as its context, which getSpcyUrl needs to read the server address. Every
 * method hands its StringCallback to execute and returns an empty string at once, so results reach
 * the caller only through the callback.
 */
package com.zc.shop.api;

import com.zc.shop.ZcApplication;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

// 购物车管理
public class CartApi extends BaseApi {

    private static CartApi _Instance;

    /**
     * Creates the instance on first use; later calls return that same object.
     */
    public static CartApi Instance() {
        if (_Instance == null) {
            _Instance = new CartApi();
        }

        return _Instance;
    }

    private CartApi() {
        context = ZcApplication.getInstance();
    }

    // 商品加入购物车
    public String addUserCart(String userId, String goodsId,String addNum, String addType,StringCallback stringCallback) {

        // The request is tagged with the application context, the same tag that every request in
        // this class uses. The returned empty string carries no result; the server's reply goes to
        // stringCallback.
        OkHttpUtils.post()
                .url(getSpcyUrl("/cart/addUserCart"))
                .addParams("userId", userId)
                .addParams("goodsId", goodsId)
                .addParams("addNum", addNum)
                .addParams("addType", addType)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 商品获取购物车
    public String getUserCart(String userId, StringCallback stringCallback) {

        OkHttpUtils.post()
                .url(getSpcyUrl("/cart/getUserCart"))
                .addParams("userId", userId)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 选择单个商品
    public String selectUserCart(String cartId, String isSelect, StringCallback stringCallback) {

        // cartId and isSelect are forwarded as strings exactly as given, with no checks here.
        OkHttpUtils.post()
                .url(getSpcyUrl("/cart/selectUserCart"))
                .addParams("cartId", cartId)
                .addParams("isSelect", isSelect)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 购物车清空
    public String deleteUserCart(String userId, StringCallback stringCallback) {
        OkHttpUtils.post()
                .url(getSpcyUrl("/cart/deleteUserCart"))
                .addParams("userId", userId)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 修改数量
    public String modifyUserCart(String cartId,String modifyNumber,StringCallback stringCallback){
        // modifyNumber is sent as text, so the caller converts the count to a string before
        // calling.
        OkHttpUtils.post()
                .url(getSpcyUrl("/cart/modifyUserCart"))
                .addParams("cartId", cartId)
                .addParams("modifyNumber", modifyNumber)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    /**
     * Posts userId and selectFlag unchanged to the select-all cart path. As with the other
     * methods, the reply arrives only through stringCallback.
     */
    public String selectAllUserCart(String userId,String selectFlag,StringCallback stringCallback){

        OkHttpUtils.post()
                .url(getSpcyUrl("/cart/selectAllUserCart "))
                .addParams("userId", userId)
                .addParams("selectFlag", selectFlag)
                .tag(context)
                .build()
                .execute(stringCallback);
        return "";
    }
}

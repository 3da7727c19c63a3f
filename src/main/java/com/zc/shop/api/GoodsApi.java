/*
 * Issues goods and order queries to the server as form POSTs through OkHttpUtils, each method
 * filling one server path with its parameters. Like the other API classes, it is a lazily created
 * single instance. Its context is the application object, used both to build URLs and as the
 * request tag. Every method returns an empty string at once, and the server's answer is delivered
 * only through the StringCallback passed in. getMyOrder alone branches: it picks the path from
 * orderType and takes the user id from the logged-in user rather than from an argument.
 */
package com.zc.shop.api;

import com.zc.shop.ZcApplication;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

// 商品管理
public class GoodsApi extends BaseApi {

    private static GoodsApi _Instance;

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static GoodsApi Instance() {
        if (_Instance == null) {
            _Instance = new GoodsApi();
        }

        return _Instance;
    }

    private GoodsApi() {
        context = ZcApplication.getInstance();
    }

    // 各种商品的请求接口统一记录
    // TabLayout 下面的商品
    // 获取分类
    public String getCommonCategory(String categoryId, StringCallback stringCallback) {
        // Posts categoryId to the /goods/getNormalCagegory path; the answer comes back through
        // stringCallback.
        OkHttpUtils.post()
                .url(getSpcyUrl("/goods/getNormalCagegory"))
                .addParams("categoryId", categoryId)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 获取普通商品
    // 获取零售商品，新零售商品
    public String getGoodsByCategory(String categoryId, String goodsType,String offset,String limit, StringCallback stringCallback) {
        // categoryId, goodsType, offset and limit are sent as strings exactly as given; nothing
        // here checks or converts them.
        OkHttpUtils.post()
                .url(getSpcyUrl("/goods/getGoodsByCategoryId"))
                .addParams("categoryId", categoryId)
                .addParams("goodsType",goodsType)
                .addParams("offset",offset)
                .addParams("limit",limit)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 商品详情
    public String getGoodsDetail(String goodsId,String goodsType,StringCallback stringCallback){
        // goodsType goes along with goodsId, so the same path serves the different goods types.
        OkHttpUtils.post()
                .url(getSpcyUrl("/goods/getGoodsDetail"))
                .addParams("goodsId",goodsId)
                .addParams("goodsType",goodsType)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 各种商品的请求接口统一记录
    // 易货通商品详情
    public String getYhtGoodsDetail(String goodsId, StringCallback stringCallback){
        // Posts under /goodsv1 rather than /goods and, unlike getGoodsDetail, sends no goodsType.
        OkHttpUtils.post()
                .url(getSpcyUrl("/goodsv1/getSampleGoodsDetail"))
                .addParams("goodsId",goodsId)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }


    // 各种商品的请求接口统一记录
    // TabLayout 下面的商品
    // 获取提货商品列表
    public String getRetailGoodsList(String pickupCategory, String offset, String limit, StringCallback stringCallback) {

        // Posts to the pickup goods list path, with pickupCategory as the category field next to
        // offset and limit.
        OkHttpUtils.post()
                .url(getSpcyUrl("/goods/getPickupGoodsList"))
                .addParams("offset", offset)
                .addParams("limit", limit)
                .addParams("pickupCategory", pickupCategory)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    // 各种商品的请求接口统一记录
    // TabLayout 下面的商品
    // 获取易货通商品列表
    public String getYiHuoTongGoodsList(String userId, String categoryId, String offset, String limit, StringCallback stringCallback) {

        // Sends userId along with the paging and category fields to the /goodsv1 sample-goods
        // path.
        OkHttpUtils.post()
                .url(getSpcyUrl("/goodsv1/getSampleGoodsByCategoryId"))
                .addParams("offset", offset)
                .addParams("limit", limit)
                .addParams("categoryId",categoryId)
                .addParams("userId",userId)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }


    // 各种商品的请求接口统一记录
    // 搜索商品接口
    public String searchGoodsByKeywords(String keywords,String searchType,String offset, String limit,StringCallback stringCallback){
        // keywords and searchType are forwarded unchanged with the paging fields.
        OkHttpUtils.post()
                .url(getSpcyUrl("/goods/searchGoodsByKeywords"))
                .addParams("offset", offset)
                .addParams("limit", limit)
                .addParams("searchType",searchType)
                .addParams("keywords",keywords)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }

    /**
     * Posts to /neworder/getTicketList, sending categoryId under the form key caegoryId.
     */
    public String getWholesaleGoodsList(String categoryId, String offset, String limit, StringCallback stringCallback) {

        OkHttpUtils.post()
                .url(getSpcyUrl("/neworder/getTicketList"))
                .addParams("offset", offset)
                .addParams("limit", limit)
                .addParams("caegoryId",categoryId)
                .tag(context)
                .build()
                .execute(stringCallback);

        return "";
    }


    // 订单列表
    public String getMyOrder(int orderStatus,int orderType,String offset,String limit,StringCallback stringCallback){
        // orderType 1 selects the pickup order list, 2 the ticket order list and 3 the ticket
        // commission orders. Any other value, such as 0, falls back to the normal order list.
        String url = "";
        if (orderType == 1){
            // 易货通提货订单列表
            url = getSpcyUrl("/neworder/getPickupOrderList");
        } else if (orderType == 2) {
            // 获取新零售订单列表
            url = getSpcyUrl("/neworder/getTicketOrderList");
        } else if (orderType == 3){
            // 新零售提成订单
            url = getSpcyUrl("/neworder/getTicketCommissonOrder");
        } else {
            // 零售订单列表
            url = getSpcyUrl("/order/getNormalOrderList");
        }

        // Only orderType 3 leaves out orderStatus. Both branches call getId directly on
        // getLoginUser's result, so a logged-in user must be present before this runs.
        if (orderType != 3){
            OkHttpUtils.post()
                    .url(url)
                    .addParams("offset", offset)
                    .addParams("limit", limit)
                    .addParams("orderStatus",""+orderStatus)
                    .addParams("userId", ZcApplication.getInstance().getLoginUser().getId())
                    .tag(context)
                    .build()
                    .execute(stringCallback);
        } else {
            // 新零售提成订单
            OkHttpUtils.post()
                    .url(url)
                    .addParams("offset", offset)
                    .addParams("limit", limit)
                    .addParams("userId", ZcApplication.getInstance().getLoginUser().getId()) // 用户id
                    .tag(context)
                    .build()
                    .execute(stringCallback);
        }

        // The order list arrives through stringCallback; this empty string carries no result.
        return "";
    }
}
